package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivityAddNewFestivalCalYearBinding;

public class AddNewFestivalCalYearActivity extends BaseActivity {
    ActivityAddNewFestivalCalYearBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewFestivalCalYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void removeImages(int position) {
    }
}
