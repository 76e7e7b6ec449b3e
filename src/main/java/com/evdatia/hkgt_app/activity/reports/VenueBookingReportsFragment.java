/*
 * Lists venue bookings for one month of the current year and downloads that month's report.
 * monthStart is the shared state: selectMonth moves it to the first of the picked month and
 * reloads, and monthParams derives the from/to range from it at call time, so the list and the
 * download use the same month. The list response is handled here by HTTP code and errorCode; the
 * download goes through Reports.request into the web view. Row taps come back from the adapter to
 * gotoVenueBookingdetails.
 */
package com.evdatia.hkgt_app.activity.reports;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityVenueBookingDetails;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.adapter.VenueBookingReportsAdapter;
import com.evdatia.hkgt_app.api_interface.MonthlyReportsInterface;
import com.evdatia.hkgt_app.databinding.ActivityVenueBookingReportsBinding;
import com.evdatia.hkgt_app.fragments.BaseFragment;
import com.evdatia.hkgt_app.modal.VenueBookingReportsModal;
import com.evdatia.hkgt_app.modal.VenueMonthlyReportPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Reports;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Venue booking reports: the bookings of one month of the current year (the current month first),
 * picked from the month list. Generate Report downloads that month's report file.
 */
public class VenueBookingReportsFragment extends BaseFragment {

    ActivityVenueBookingReportsBinding binding;
    ArrayList<VenueBookingReportsModal> reports = new ArrayList<>();
    /**
     * Starts at now; only its day and month are ever changed, so the year stays the current one.
     */
    Calendar monthStart = Calendar.getInstance();
    /**
     * Server date format for both ends of the range.
     */
    SimpleDateFormat send_df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityVenueBookingReportsBinding.inflate(inflater, container, false);
        binding.recyclarview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Calendar months are zero-based; this value selects the current month in the list and
        // drives the first load.
        int month = monthStart.get(Calendar.MONTH);
        Reports.months(binding.recyclarViewMonthList, month, this::selectMonth);
        binding.txtGenerateRpt.setOnClickListener(v -> serviceCallReportDownload());
        selectMonth(month);
        return binding.getRoot();
    }

    private void selectMonth(int month) {
        // The day is set first, so a 31st does not roll a shorter month over into the next one.
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        monthStart.set(Calendar.MONTH, month);
        serviceCallReportList();
    }

    /**
     * The selected month as a from/to range; all rows on one page, any devotee and status.
     */
    private VenueMonthlyReportPostParams monthParams() {
        // Cloned so setting the last day does not move monthStart itself.
        Calendar monthEnd = (Calendar) monthStart.clone();
        // The range ends on the month's real last day, e.g. month 5 (June) runs from the 1st to
        // the 30th.
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new VenueMonthlyReportPostParams(send_df.format(monthStart.getTime()), send_df.format(monthEnd.getTime()), "ALL", "1", "", "");
    }

    private MonthlyReportsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.venues.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MonthlyReportsInterface.class);
    }

    private void serviceCallReportList() {
        showLoaderNew();
        service().venueMonthlyReport(authorityKey, UserId, monthParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    // Cleared before parsing, so a parse error or non-zero errorCode leaves an
                    // empty list and the message below.
                    reports.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObj = jsonObject.getJSONObject("info");
                        if (infoObj.getString("errorCode").equals("0")) {
                            // Gson maps each result object onto a VenueBookingReportsModal by
                            // field name.
                            reports.addAll(new Gson().fromJson(jsonObject.getJSONArray("result").toString(), new TypeToken<ArrayList<VenueBookingReportsModal>>() {
                            }.getType()));
                        }
                        // A new adapter is built each time and given this fragment so a row tap
                        // can call gotoVenueBookingdetails.
                        binding.recyclarview.setAdapter(new VenueBookingReportsAdapter(getActivity(), reports, VenueBookingReportsFragment.this));
                        // An empty month shows the server's message in place of the table.
                        if (reports.size() > 0) {
                            binding.tvDataNotFound.setVisibility(View.GONE);
                            binding.llMainlayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.llMainlayout.setVisibility(View.GONE);
                            binding.tvDataNotFound.setVisibility(View.VISIBLE);
                            binding.tvDataNotFound.setText(infoObj.getString("errorMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // The flag is stored before TokenExpireActivity opens.
                    MApplication.setBoolean(getActivity(), "IsSessionExpired", true);
                    startActivity(new Intent(getActivity(), TokenExpireActivity.class));
                } else {
                    hideLoader();
                    // Any other HTTP code shows the generic message and leaves the previous list
                    // as it was.
                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure also leaves the previous list on screen.
                hideLoader();
                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * On success, result holds the report file's URL, loaded into the WebView, whose download
     * listener hands the file to DownloadManager.
     */
    private void serviceCallReportDownload() {
        showLoaderNew();
        // The download uses the same monthParams as the list, so the file covers the month on
        // screen.
        Reports.request(requireActivity(), service().getRptvenueMonthlyReportHistory(authorityKey, UserId, monthParams()),
                binding.mwebViews, this::hideLoader, () -> {
                });
    }

    /**
     * Called by the adapter for a row: opens that booking's details.
     */
    public void gotoVenueBookingdetails(int position) {
        Intent intent = new Intent(getActivity(), ActivityVenueBookingDetails.class);
        // position indexes reports, the list the adapter was given, so it names the tapped row's
        // booking.
        intent.putExtra("VENUECODE", reports.get(position).getVenueBookingCode());
        startActivity(intent);
    }
}
