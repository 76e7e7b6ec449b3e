package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityDevSadhanaReportHistoryBinding;
import com.evdatia.hkgt_app.modal.DevoteeSadhanaHistoryPostParams;
import com.evdatia.hkgt_app.utils.Reports;
import com.evdatia.hkgt_app.utils.Utils;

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
    /** yyyy-MM-dd of the day shown. */
    String sadhanaOnDate;
    Runnable serverError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevSadhanaReportHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        initViews();
    }

    private void initViews() {
        Reports.days(this, day -> {
            sadhanaOnDate = day;
            serviceCallDevoteesHistory();
        });
        sadhanaOnDate = Utils.getCurrentDate("yyyy-MM-dd");
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> Reports.popup(this, binding.mwebViews,
                params -> service().getRptdevoteeSadhanaHistory(authorityKey, UserId, params)));
        serverError = Reports.serverError(binding.llMainlayout, binding.rlServerError, binding.btnServerConnect, this::serviceCallDevoteesHistory);
        serviceCallDevoteesHistory();
    }

    private SadhanaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SadhanaDetailsInterface.class);
    }

    /** The day's table, devotees down the left. */
    private void serviceCallDevoteesHistory() {
        showLoaderNew();
        Reports.call(this, service().getDevoteeSadhanaHistory(authorityKey, UserId, new DevoteeSadhanaHistoryPostParams(sadhanaOnDate)),
                this::hideLoader, (res, info) -> Reports.table(binding.tableTime, binding.tableHeaders, binding.tableMain, binding.llTableData,
                        binding.tvDataNotFound, res.getJSONArray("result"), info, "Devotee", devotee -> devotee.getString("shortName")), serverError);
    }
}
