/*
 * Shows the event-request-progress page from the server in a WebView, with a back arrow that
 * closes the screen. Request, error and session handling all happen in
 * ActivityAllEvents.showMasterContent; this class only picks getEventRequestProgress as the
 * endpoint.
 */
package com.evdatia.hkgt_app.activity;

import android.os.Bundle;
import android.view.View;

import com.evdatia.hkgt_app.databinding.ActivityVenueDetailsHomePageBinding;

/**
 * Shows the master-content page of EVENT_REQUEST_PROGRESS in the WebView, like FestivalListActivity.
 */
public class ActivityVenueBookingHomePage extends BaseActivity {
    ActivityVenueDetailsHomePageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVenueDetailsHomePageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        statusBarAction();

        binding.imagBackArrow.setOnClickListener(v -> finish());

        serviceCallEventRequestProgress();
    }

    private void serviceCallEventRequestProgress() {
        ActivityAllEvents.showMasterContent(this, binding.webview, mci -> mci.getEventRequestProgress(authorityKey, UserId));
    }
}
