/*
 * Loads the signed-in user's readings for the month picked with the year spinner and month list,
 * turning the Reports.Period into a first-to-last-day date range for the request. Rows from the
 * response become SvadhyayaHistoryModal entries in historyList, the same list the adapter was
 * given, which is cleared and refilled in place before the adapter is notified. A failed request
 * goes to the serverError Runnable, which retries the same month.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdatia.hkgt_app.adapter.SvadhyayaHistoryAdapter;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaStatusHistoryBinding;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaHistoryModal;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The signed-in devotee's readings in a chosen year and month, one card each. Generate Report
 * opens a date-range popup; the report file's URL is loaded in the web view, whose downloads go
 * to DownloadManager.
 */
public class SvadhyayaStatusHistoryActivity extends BaseActivity {
    ActivitySvadhyayaStatusHistoryBinding binding;
    Context context;
    ArrayList<SvadhyayaHistoryModal> historyList = new ArrayList<>();
    /**
     * Year as a string and zero-based month; a change reruns serviceCallSvadhyayaHistory.
     */
    Reports.Period period;
    Runnable serverError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySvadhyayaStatusHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        initViews();
    }

    private void initViews() {
        context = this;
        period = Reports.period(binding.spinnerYear, binding.recyclarViewMonthList, this::serviceCallSvadhyayaHistory);
        binding.recycalrViewSavidya.setLayoutManager(new LinearLayoutManager(context));
        binding.recycalrViewSavidya.setAdapter(new SvadhyayaHistoryAdapter(context, historyList));
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptyourSvadhyayaHistory(authorityKey, UserId, params)));
        serverError = Reports.serverError(binding.llMainlayout, binding.rlServerError, binding.btnServerConnect, this::serviceCallSvadhyayaHistory);
        serviceCallSvadhyayaHistory();
    }

    private SvadhyayaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SvadhyayaDetailsInterface.class);
    }

    /** The readings from the first to the last day of the chosen month. */
    private void serviceCallSvadhyayaHistory() {
        showLoaderNew();
        Calendar month = Calendar.getInstance();
        // Calendar months are zero-based too, so period.month is used directly here, unlike the
        // one-based value SadhanaHistoryActivity sends.
        month.set(Integer.parseInt(period.year), period.month, 1);
        // An English locale keeps the digits and layout of yyyy-MM-dd fixed whatever the device
        // language.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String fromDate = serverFormat.format(month.getTime());
        // getActualMaximum gives the month's true length, e.g. month 3 (April) ends on the 30th
        // and month 1 (February) on the 28th or, in a leap year, the 29th.
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        SadhanaReportDetailsPostParams params = new SadhanaReportDetailsPostParams(fromDate, serverFormat.format(month.getTime()));
        Reports.call(this, service().getSvadhayayHistory(authorityKey, UserId, params), this::hideLoader, (res, info) -> {
            JSONArray result = res.getJSONArray("result");
            historyList.clear();
            for (int i = 0; i < result.length(); i++) {
                JSONObject reading = result.getJSONObject(i);
                SvadhyayaHistoryModal modal = new SvadhyayaHistoryModal();
                modal.setBookName(reading.getString("bookName"));
                // The server's "MMM dd, yyyy hh:mm:ss a" date is shown as "dd-MMM-yyyy".
                modal.setSvadhyayaOnDate(Utils.parseDateStringToString(reading.getString("svadhyayaOnDate"),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy"));
                modal.setCantoNo(reading.getString("cantoNo"));
                modal.setReadingTime(reading.getString("readingTime"));
                modal.setImgUrl(reading.getString("imgUrl"));
                historyList.add(modal);
            }
            // The adapter holds historyList itself, so a notify is enough to redraw it.
            binding.recycalrViewSavidya.getAdapter().notifyDataSetChanged();
            binding.tvDataNotFound.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
            // The message is set every time but is visible only when no readings came back.
            binding.tvDataNotFound.setText(info.getString("errorMessage"));
        }, serverError);
    }
}
