package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaStatusHistoryBinding;

public class SvadhyayaStatusHistoryActivity extends BaseActivity {
    ActivitySvadhyayaStatusHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySvadhyayaStatusHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
