/*
 * Loads the signed-in user's sadhana for the selected month in two chained requests: the day table
 * first, then the graph points for the same year and month, which are requested only after the
 * table has loaded. Reports.period ties the year spinner and month list to
 * serviceCallSadhanaHistory, so each change reloads both. The Runnable from Reports.serverError
 * gets that same method as its retry and is passed as the table request's failure handler. Every
 * request builds its own Retrofit client through service().
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySadhanaHistoryBinding;
import com.evdatia.hkgt_app.modal.SadhanaGraphPostParams;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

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
    /**
     * Holds the selected year as a string and the month as a zero-based number; a new selection
     * runs serviceCallSadhanaHistory through the callback given in initViews.
     */
    Reports.Period period;
    /**
     * The table request's failure handler; its retry button calls serviceCallSadhanaHistory again
     * for the month still selected.
     */
    Runnable serverError;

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
        period = Reports.period(binding.spinnerYear, binding.recyclarViewMonthList, this::serviceCallSadhanaHistory);
        binding.imagBackArrow.setOnClickListener(v -> finish());
        // The popup supplies the date-range params, and this lambda turns them into the report
        // call, so the popup decides when the request is built.
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptYourSadhanaHistory(authorityKey, UserId, params)));
        serverError = Reports.serverError(binding.llMainlayout, binding.rlServerError, binding.btnServerConnect, this::serviceCallSadhanaHistory);
        serviceCallSadhanaHistory();
    }

    /**
     * A fresh client is built for every call; the scalars converter is registered before Gson, and
     * Retrofit asks converters in that order.
     */
    private SadhanaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SadhanaDetailsInterface.class);
    }

    /** The month's table, dates down the left, one row per submitted day; the graph is loaded after it. */
    private void serviceCallSadhanaHistory() {
        showLoaderNew();
        // The month is stored zero-based but sent one-based, so January (0) goes out as "1".
        SadhanaGraphPostParams params = new SadhanaGraphPostParams(period.year, String.valueOf(period.month + 1));
        Reports.call(this, service().getSadhanaHistoryRpt(authorityKey, UserId, params), this::hideLoader, (res, info) -> {
            // Each day row is labelled by its sadhanaOnDate, turned from the server's "MMM dd,
            // yyyy hh:mm:ss a" form into "dd-MMM-yyyy"; "Date" heads that label column.
            Reports.table(binding.tableTime, binding.tableHeaders, binding.tableMain, binding.llTableData, binding.tvDataNotFound,
                    res.getJSONArray("result"), info, "Date", day -> Utils.parseDateStringToString(day.getString("sadhanaOnDate"),
                            "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy"));
            // The graph reuses the table's params, so both always show the same month, and it is
            // only requested when the table succeeded.
            serviceCallGraph(params);
        }, serverError);
    }

    /** One graph point per day of the month: the day and its total points. */
    private void serviceCallGraph(SadhanaGraphPostParams params) {
        // Nothing is run on completion here; the loader was handled by the table request.
        Reports.call(this, service().getGraphDtaValues(authorityKey, UserId, params), () -> {
        }, (res, info) -> {
            JSONArray result = res.getJSONArray("result");
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject point = result.getJSONObject(i);
                // Each point's x is the day of the month and its y the total, e.g. day 5 with 12.5
                // points becomes Entry(5, 12.5f).
                entries.add(new Entry(point.getInt("day"), (float) point.getDouble("totalPoints")));
            }
            LineDataSet dataSet = new LineDataSet(entries, "Total Points");
            dataSet.setColor(ContextCompat.getColor(context, R.color.gradient_start));
            binding.lineChart.setData(new LineData(dataSet));
            // The chart does not redraw on setData alone, so invalidate forces the new line to
            // show.
            binding.lineChart.invalidate();
            // A month with no points hides the graph section rather than showing an empty chart.
            binding.llGraphData.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
        }, () -> {
            // On failure the old month's line is cleared so it cannot stay under a new selection.
            binding.lineChart.clear();
            binding.llGraphData.setVisibility(View.GONE);
        });
    }
}
