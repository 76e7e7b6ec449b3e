package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivitySadhanaHistoryBinding;

public class SadhanaHistoryActivity extends BaseActivity {
    ActivitySadhanaHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySadhanaHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
