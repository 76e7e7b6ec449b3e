package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.SvadhyayaReportHistoryAdapter;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaHistoryBinding;
import com.evdatia.hkgt_app.modal.DevoteeSvadhyayaHistoryPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportHistoryModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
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
    ArrayList<SvadhyayaReportHistoryModal> historyList = new ArrayList<>();
    /** yyyy-MM-dd of the day shown. */
    String svadhyayaOnDate;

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
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, Calendar.getInstance())
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                svadhyayaOnDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
                serviceCallDevoteesSvadhyaya();
            }
        });
        svadhyayaOnDate = Utils.getCurrentDate("yyyy-MM-dd");
        binding.rcvRptHistory.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvRptHistory.setAdapter(new SvadhyayaReportHistoryAdapter(context, historyList, "HISTORY"));
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptdevoteeSvadhyayaHistory(authorityKey, UserId, params)));
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallDevoteesSvadhyaya();
        });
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
        service().getDevoteeSvadhyayaHistory(authorityKey, UserId, new DevoteeSvadhyayaHistoryPostParams(svadhyayaOnDate)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject info = res.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {
                            JSONArray result = res.getJSONArray("result");
                            historyList.clear();
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject reading = result.getJSONObject(i);
                                SvadhyayaReportHistoryModal modal = new SvadhyayaReportHistoryModal();
                                modal.setShortName(reading.getString("shortName"));
                                modal.setBookName(reading.getString("bookName") + " Canto " + reading.getString("cantoNo"));
                                modal.setReadingTime(reading.getString("readingTime") + " Mins");
                                historyList.add(modal);
                            }
                            binding.rcvRptHistory.getAdapter().notifyDataSetChanged();
                            binding.tvDataNotFound.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
                            binding.tvDataNotFound.setText(info.getString("errorMessage"));
                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
