package com.evdatia.hkgt_app.activity;

import android.os.Bundle;

import com.evdatia.hkgt_app.databinding.ActivityRequestNewPasswordBinding;

public class ActivityNewPassword extends BaseActivity {
    ActivityRequestNewPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
