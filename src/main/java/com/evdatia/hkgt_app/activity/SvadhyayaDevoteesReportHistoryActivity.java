package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaHistoryBinding;

public class SvadhyayaDevoteesReportHistoryActivity extends BaseActivity {
    ActivitySvadhyayaHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySvadhyayaHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
