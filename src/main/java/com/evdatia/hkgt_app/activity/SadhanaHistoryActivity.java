package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.MonthDataRcvAdapter;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySadhanaHistoryBinding;
import com.evdatia.hkgt_app.modal.MonthsObject;
import com.evdatia.hkgt_app.modal.SadhanaGraphPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The signed-in devotee's sadhana for a chosen year and month: a table of each submitted day's
 * points and a graph of the day's total points. Generate Report opens a date-range popup; the
 * report file's URL is loaded in the web view, whose downloads go to DownloadManager.
 */
public class SadhanaHistoryActivity extends BaseActivity {
    ActivitySadhanaHistoryBinding binding;
    Context context;
    ArrayList<String> yearsList = new ArrayList<>();
    ArrayList<MonthsObject> monthsList = new ArrayList<>();
    MonthDataRcvAdapter monthDataRcvAdapter;
    String selectedYear;
    /** Zero-based, as Calendar counts; the server gets it plus one. */
    int selectedMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySadhanaHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        initViews();
    }

    private void initViews() {
        context = this;
        Calendar now = Calendar.getInstance();
        // From this year back to 2022, the first year the date pickers allow.
        for (int year = now.get(Calendar.YEAR); year >= 2022; year--) {
            yearsList.add(String.valueOf(year));
        }
        selectedYear = yearsList.get(0);
        binding.spinnerYear.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_year, yearsList));
        binding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!yearsList.get(position).equals(selectedYear)) {
                    selectedYear = yearsList.get(position);
                    serviceCallSadhanaHistory();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        for (String month : new DateFormatSymbols().getShortMonths()) {
            if (!month.isEmpty()) monthsList.add(new MonthsObject(month));
        }
        selectedMonth = now.get(Calendar.MONTH);
        monthDataRcvAdapter = new MonthDataRcvAdapter(context, monthsList, selectedMonth);
        monthDataRcvAdapter.setDefaultSelection(selectedMonth);
        binding.recyclarViewMonthList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclarViewMonthList.setAdapter(monthDataRcvAdapter);
        binding.recyclarViewMonthList.scrollToPosition(selectedMonth);
        // The month rows take no clicks of their own, so each row gets one when it is attached.
        binding.recyclarViewMonthList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    selectedMonth = binding.recyclarViewMonthList.getChildAdapterPosition(v);
                    monthDataRcvAdapter.setDefaultSelection(selectedMonth);
                    monthDataRcvAdapter.notifyDataSetChanged();
                    serviceCallSadhanaHistory();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptYourSadhanaHistory(authorityKey, UserId, params)));
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallSadhanaHistory();
        });
        serviceCallSadhanaHistory();
    }

    private SadhanaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SadhanaDetailsInterface.class);
    }

    /** The month's table; the graph is loaded after it. */
    private void serviceCallSadhanaHistory() {
        showLoaderNew();
        SadhanaGraphPostParams params = new SadhanaGraphPostParams(selectedYear, String.valueOf(selectedMonth + 1));
        service().getSadhanaHistoryRpt(authorityKey, UserId, params).enqueue(new Callback<JsonElement>() {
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
                            serviceCallGraph(params);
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

    /** Dates down the left, the items' points across, one row per submitted day. */
    private void populateTable(JSONArray result) throws JSONException {
        JSONArray items = result.getJSONObject(0).getJSONArray("sadhanaDetails");
        binding.tableTime.addView(Reports.row(Reports.cell(context, "Date", true)));
        TableRow header = new TableRow(context);
        for (int i = 0; i < items.length(); i++) {
            header.addView(Reports.cell(context, items.getJSONObject(i).getString("sadhanaName"), true));
        }
        header.addView(Reports.cell(context, "Total", true));
        binding.tableHeaders.addView(header);
        for (int r = 0; r < result.length(); r++) {
            JSONObject day = result.getJSONObject(r);
            binding.tableTime.addView(Reports.row(Reports.cell(context, Utils.parseDateStringToString(day.getString("sadhanaOnDate"),
                    "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy"), false)));
            TableRow points = new TableRow(context);
            JSONArray details = day.getJSONArray("sadhanaDetails");
            for (int i = 0; i < details.length(); i++) {
                points.addView(Reports.cell(context, details.getJSONObject(i).getString("awardedPoint"), false));
            }
            points.addView(Reports.cell(context, day.getString("totalPoints"), false));
            binding.tableMain.addView(points);
        }
    }

    /** One graph point per day of the month: the day and its total points. */
    private void serviceCallGraph(SadhanaGraphPostParams params) {
        service().getGraphDtaValues(authorityKey, UserId, params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    try {
                        JSONObject res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject info = res.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {
                            JSONArray result = res.getJSONArray("result");
                            ArrayList<Entry> entries = new ArrayList<>();
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject point = result.getJSONObject(i);
                                entries.add(new Entry(point.getInt("day"), (float) point.getDouble("totalPoints")));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "Total Points");
                            dataSet.setColor(ContextCompat.getColor(context, R.color.gradient_start));
                            binding.lineChart.setData(new LineData(dataSet));
                            binding.lineChart.invalidate();
                            binding.llGraphData.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
