/*
 * Loads one day's readings by all devotees: svadhyayaOnDate starts as today and is replaced by
 * whatever day the Reports.days row passes back, each pick reloading the list. Fetched rows are
 * mapped into historyList, the list the adapter was given, so it is cleared and refilled in place
 * and the adapter notified rather than replaced. A failed request goes to the serverError
 * Runnable, whose retry reloads the same day.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdatia.hkgt_app.adapter.SvadhyayaReportHistoryAdapter;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaHistoryBinding;
import com.evdatia.hkgt_app.modal.DevoteeSvadhyayaHistoryPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportHistoryModal;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The devotees' readings on one day, picked in a row of the last month's days (today at first):
 * devotee, book and minutes of each. Generate Report gives a file of a date range, loaded in the
 * web view like SvadhyayaStatusHistoryActivity's.
 */
public class SvadhyayaDevoteesReportHistoryActivity extends BaseActivity {
    ActivitySvadhyayaHistoryBinding binding;
    Context context;
    /**
     * The adapter holds this same list object, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    ArrayList<SvadhyayaReportHistoryModal> historyList = new ArrayList<>();
    /** yyyy-MM-dd of the day shown. */
    String svadhyayaOnDate;
    Runnable serverError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySvadhyayaHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        initViews();
    }

    private void initViews() {
        context = this;
        // The day string passed back is stored as is and sent in the next request.
        Reports.days(this, day -> {
            svadhyayaOnDate = day;
            serviceCallDevoteesSvadhyaya();
        });
        // Today is set before the first request, so the first load shows today's readings.
        svadhyayaOnDate = Utils.getCurrentDate("yyyy-MM-dd");
        binding.rcvRptHistory.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvRptHistory.setAdapter(new SvadhyayaReportHistoryAdapter(context, historyList, "HISTORY"));
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptdevoteeSvadhyayaHistory(authorityKey, UserId, params)));
        serverError = Reports.serverError(binding.llMainlayout, binding.rlServerError, binding.btnServerConnect, this::serviceCallDevoteesSvadhyaya);
        serviceCallDevoteesSvadhyaya();
    }

    private SvadhyayaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SvadhyayaDetailsInterface.class);
    }

    private void serviceCallDevoteesSvadhyaya() {
        showLoaderNew();
        Reports.call(this, service().getDevoteeSvadhyayaHistory(authorityKey, UserId, new DevoteeSvadhyayaHistoryPostParams(svadhyayaOnDate)),
                this::hideLoader, (res, info) -> {
                    JSONArray result = res.getJSONArray("result");
                    // Cleared before filling, or rows from the previous day would stay above the
                    // new ones.
                    historyList.clear();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject reading = result.getJSONObject(i);
                        SvadhyayaReportHistoryModal modal = new SvadhyayaReportHistoryModal();
                        modal.setShortName(reading.getString("shortName"));
                        // Book and canto become one label, e.g. bookName "X" with cantoNo "3"
                        // gives "X Canto 3".
                        modal.setBookName(reading.getString("bookName") + " Canto " + reading.getString("cantoNo"));
                        // Minutes get a unit suffix, so "20" shows as "20 Mins".
                        modal.setReadingTime(reading.getString("readingTime") + " Mins");
                        historyList.add(modal);
                    }
                    binding.rcvRptHistory.getAdapter().notifyDataSetChanged();
                    binding.tvDataNotFound.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
                    // The server's message is set every time but is visible only when the list is
                    // empty.
                    binding.tvDataNotFound.setText(info.getString("errorMessage"));
                }, serverError);
    }
}
