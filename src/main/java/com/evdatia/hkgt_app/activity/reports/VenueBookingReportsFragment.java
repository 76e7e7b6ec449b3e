package com.evdatia.hkgt_app.activity.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evdatia.hkgt_app.databinding.ActivityVenueBookingReportsBinding;

public class VenueBookingReportsFragment extends Fragment {

    ActivityVenueBookingReportsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityVenueBookingReportsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void gotoVenueBookingdetails(int position) {
    }
}
