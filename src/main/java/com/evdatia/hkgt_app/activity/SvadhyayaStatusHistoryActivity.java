package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.MonthDataRcvAdapter;
import com.evdatia.hkgt_app.adapter.SvadhyayaHistoryAdapter;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaStatusHistoryBinding;
import com.evdatia.hkgt_app.modal.MonthsObject;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaHistoryModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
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
    ArrayList<String> yearsList = new ArrayList<>();
    ArrayList<MonthsObject> monthsList = new ArrayList<>();
    ArrayList<SvadhyayaHistoryModal> historyList = new ArrayList<>();
    MonthDataRcvAdapter monthDataRcvAdapter;
    String selectedYear;
    /** Zero-based, as Calendar counts. */
    int selectedMonth;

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
                    serviceCallSvadhyayaHistory();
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
                    serviceCallSvadhyayaHistory();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        binding.recycalrViewSavidya.setLayoutManager(new LinearLayoutManager(context));
        binding.recycalrViewSavidya.setAdapter(new SvadhyayaHistoryAdapter(context, historyList));
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptyourSvadhyayaHistory(authorityKey, UserId, params)));
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallSvadhyayaHistory();
        });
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
        month.set(Integer.parseInt(selectedYear), selectedMonth, 1);
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String fromDate = serverFormat.format(month.getTime());
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        SadhanaReportDetailsPostParams params = new SadhanaReportDetailsPostParams(fromDate, serverFormat.format(month.getTime()));
        service().getSvadhayayHistory(authorityKey, UserId, params).enqueue(new Callback<JsonElement>() {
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
                                SvadhyayaHistoryModal modal = new SvadhyayaHistoryModal();
                                modal.setBookName(reading.getString("bookName"));
                                modal.setSvadhyayaOnDate(Utils.parseDateStringToString(reading.getString("svadhyayaOnDate"),
                                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy"));
                                modal.setCantoNo(reading.getString("cantoNo"));
                                modal.setReadingTime(reading.getString("readingTime"));
                                modal.setImgUrl(reading.getString("imgUrl"));
                                historyList.add(modal);
                            }
                            binding.recycalrViewSavidya.getAdapter().notifyDataSetChanged();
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
