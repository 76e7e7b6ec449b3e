package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivityVenueDetailsHomePageBinding;

public class ActivityVenueBookingHomePage extends BaseActivity {
    ActivityVenueDetailsHomePageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVenueDetailsHomePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
