package com.evdatia.hkgt_app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdatia.hkgt_app.databinding.FragmentYourProfileBinding;

public class YourProfileFragment extends BaseFragment {

    FragmentYourProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentYourProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
