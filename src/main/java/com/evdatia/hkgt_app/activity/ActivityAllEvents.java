package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivityAllEventsBinding;

public class ActivityAllEvents extends BaseActivity {
    ActivityAllEventsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllEventsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
