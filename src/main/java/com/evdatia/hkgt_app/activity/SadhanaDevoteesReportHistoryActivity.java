package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivityDevSadhanaReportHistoryBinding;

public class SadhanaDevoteesReportHistoryActivity extends BaseActivity {
    ActivityDevSadhanaReportHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevSadhanaReportHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
