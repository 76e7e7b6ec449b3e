package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.Toast;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityDevSadhanaReportHistoryBinding;
import com.evdatia.hkgt_app.modal.DevoteeSadhanaHistoryPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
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
 * The devotees' sadhana on one day, picked in a row of the last month's days (today at first): a
 * table with a row per devotee who submitted. Generate Report gives a file of a date range, loaded
 * in the web view like SadhanaHistoryActivity's.
 */
public class SadhanaDevoteesReportHistoryActivity extends BaseActivity {
    ActivityDevSadhanaReportHistoryBinding binding;
    Context context;
    /** yyyy-MM-dd of the day shown. */
    String sadhanaOnDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevSadhanaReportHistoryBinding.inflate(getLayoutInflater());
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
                sadhanaOnDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
                serviceCallDevoteesHistory();
            }
        });
        sadhanaOnDate = Utils.getCurrentDate("yyyy-MM-dd");
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptdevoteeSadhanaHistory(authorityKey, UserId, params)));
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallDevoteesHistory();
        });
        serviceCallDevoteesHistory();
    }

    private SadhanaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SadhanaDetailsInterface.class);
    }

    private void serviceCallDevoteesHistory() {
        showLoaderNew();
        service().getDevoteeSadhanaHistory(authorityKey, UserId, new DevoteeSadhanaHistoryPostParams(sadhanaOnDate)).enqueue(new Callback<JsonElement>() {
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
                            binding.tableTime.removeAllViews();
                            binding.tableHeaders.removeAllViews();
                            binding.tableMain.removeAllViews();
                            if (result.length() > 0) {
                                binding.tvDataNotFound.setVisibility(View.GONE);
                                binding.llTableData.setVisibility(View.VISIBLE);
                                populateTable(result);
                            } else {
                                binding.llTableData.setVisibility(View.GONE);
                                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setText(info.getString("errorMessage"));
                            }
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

    /** Devotees down the left, the items' points across. */
    private void populateTable(JSONArray result) throws JSONException {
        JSONArray items = result.getJSONObject(0).getJSONArray("sadhanaDetails");
        binding.tableTime.addView(Reports.row(Reports.cell(context, "Devotee", true)));
        TableRow header = new TableRow(context);
        for (int i = 0; i < items.length(); i++) {
            header.addView(Reports.cell(context, items.getJSONObject(i).getString("sadhanaName"), true));
        }
        header.addView(Reports.cell(context, "Total", true));
        binding.tableHeaders.addView(header);
        for (int r = 0; r < result.length(); r++) {
            JSONObject devotee = result.getJSONObject(r);
            binding.tableTime.addView(Reports.row(Reports.cell(context, devotee.getString("shortName"), false)));
            TableRow points = new TableRow(context);
            JSONArray details = devotee.getJSONArray("sadhanaDetails");
            for (int i = 0; i < details.length(); i++) {
                points.addView(Reports.cell(context, details.getJSONObject(i).getString("awardedPoint"), false));
            }
            points.addView(Reports.cell(context, devotee.getString("totalPoints"), false));
            binding.tableMain.addView(points);
        }
    }
}
