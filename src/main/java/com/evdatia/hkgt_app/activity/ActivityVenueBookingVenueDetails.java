/*
 * Shows one venue's status and its bookings for a chosen date, and lets the user change the date,
 * open a booking's details or start a new booking. onCreate reads the venue and date from the
 * Intent, shows the booking bar when the stored roles allow it, wires the adapters and calls
 * getVenuesDetails. Changing the date updates allocatedFromDate and fetches again. Tapping a
 * booking row or a today chip calls getVenueBookingDetails, which opens a read-only popup; that
 * popup can open the full booking screen under request code 2, and the list is fetched again when
 * that screen returns.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.ChipAdapter;
import com.evdatia.hkgt_app.adapter.VenueDetailsAdapter;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityBookingVenueDetailsBinding;
import com.evdatia.hkgt_app.modal.BookingApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueSlotsVo;
import com.evdatia.hkgt_app.modal.venueDetails;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Acts as the listener for booking rows, today chips and its own clickable views, so every user
 * action comes back into this class.
 */
public class ActivityVenueBookingVenueDetails extends BaseActivity
        implements VenueDetailsAdapter.OnVenueSelectedListener, View.OnClickListener, ChipAdapter.OnChipClickListener {
    /**
     * View binding for the layout; it is set in onCreate before any view is used.
     */
    ActivityBookingVenueDetailsBinding binding;
    /**
     * Holds the last date picked; the date listener writes into it and the Today button replaces
     * it with the current time.
     */
    Calendar myCalendar = Calendar.getInstance();
    AlertDialog alertDialog;
    /**
     * df formats dates for display (dd-MMM-yyyy), and send_df formats the same date as yyyy-MM-dd
     * for the API.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
    SimpleDateFormat send_df = new SimpleDateFormat("yyyy-MM-dd");
    Integer venueCode;
    /**
     * Date sent to the server with each venue-details request; empty until set from the Intent or
     * from a date choice.
     */
    String allocatedFromDate = "";
    String allocatedFromDateShown = "";
    /**
     * Rows for the selected date. The same list object goes to VenueDetailsAdapter and is refilled
     * in place before notifyDataSetChanged.
     */
    ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos = new ArrayList<>();
    VenueDetailsAdapter.OnVenueSelectedListener listener;
    ChipAdapter.OnChipClickListener chipListener;
    VenueDetailsAdapter venueDetailsAdapter;
    /**
     * Venues of the booking shown in the popup; cleared at the start of each popup call so names
     * from an earlier booking do not carry over.
     */
    ArrayList<venueDetails> venueDetailsVo = new ArrayList<>();
    String venueNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingVenueDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        // The venue and date are read only when a venueCode extra is present; otherwise venueCode
        // stays null and allocatedFromDate stays empty for the first request.
        if(getIntent()!= null && getIntent().hasExtra("venueCode")) {
            venueCode = getIntent().getIntExtra("venueCode", 0);
            allocatedFromDate = getIntent().getStringExtra("allocatedFromDate");
            allocatedFromDateShown = getIntent().getStringExtra("allocatedFromDateShown");
            binding.txtSelectDate.setText(allocatedFromDateShown);
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityVenueBookingVenueDetails.this, R.color.gradient_start));
        }
        JSONArray jsonArray = null;
        try {
            // Roles is stored as a JSON array string; a missing or malformed value lands in the
            // JSONException catch and leaves the bottom bar as the layout defines it.
            Log.v("Roles", MApplication.getString(ActivityVenueBookingVenueDetails.this, "Roles"));
            jsonArray = new JSONArray(MApplication.getString(ActivityVenueBookingVenueDetails.this, "Roles"));
            // Show the booking bar when the user holds role code 18
            for (int i = 0; i < jsonArray.length(); i++) {

                // Each element is turned back into a string and parsed again as its own JSONObject
                // before roleCode is read; getInt throws if the key is absent.
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                int roleCode = jsonObject.getInt("roleCode");
                if (roleCode == 18) {
                    binding.llBottomLyt.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.rvChips.setHasFixedSize(true);
        binding.txtSelectDate.setOnClickListener(this);
        binding.txtToday.setOnClickListener(this);
        binding.txtBookThisVenue.setOnClickListener(this);
        binding.imagBackArrow.setOnClickListener(this);
        // The same instance serves as both the row listener and the chip listener; these fields
        // are what is passed to the adapters.
        listener = this;
        chipListener = this;
        binding.rvVenueDetails.setHasFixedSize(true);
        venueDetailsAdapter = new VenueDetailsAdapter(ActivityVenueBookingVenueDetails.this, listener, selectedDateBookingsVos, isApprovedRole);
        binding.rvVenueDetails.setAdapter(venueDetailsAdapter);
        // The first fetch happens once the adapter is attached, so the response can fill the list
        // the adapter already holds.
        getVenuesDetails();
    }

    /**
     * Fetches the venue's details for venueCode and allocatedFromDate and refreshes the name,
     * status, today chips and the selected-date list. It is called again after every date change
     * and after returning from the booking screen.
     */
    private void getVenuesDetails()
    {
        showLoaderNew();
        // Builds a Retrofit client for each call. The scalars converter is registered before Gson,
        // and the body is read as a raw JsonElement that is mapped to a typed response further
        // down.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.booking-service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface service = retrofit.create(VenuesInterface.class);
        Call<JsonElement> getVenuesCall = service.getVenueDetails(authorityKey, UserId,
                new VenueDetailsPostParams(venueCode, allocatedFromDate));
        getVenuesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Clearing first means a failed parse leaves an empty list rather than the
                // bookings of the previous date.
                selectedDateBookingsVos.clear();
                try {
                    // A 401 sends the user to TokenExpireActivity after setting IsSessionExpired.
                    // A non-401 response with no body falls through and only hides the loader.
                    if (response.code() == 401 || response.body() != null) {
                        if (response.code() == 401) {
                            MApplication.setBoolean(ActivityVenueBookingVenueDetails.this, "IsSessionExpired", true);
                            Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, TokenExpireActivity.class);
                            startActivity(intent);
                        } else {
                            Log.v("RESPONSE_DATA", response.body().toString());
                            Type type = new TypeToken<VenueDetailsResponse>() {
                            }.getType();

                            Gson gson = new Gson();
                            // Only result[0] is used. An empty result throws IndexOutOfBounds,
                            // which the catch turns into a toast and an empty list.
                            VenueDetailsResponse details = gson.fromJson(response.body(), type);
                            binding.txtVenueName.setText(details.result.get(0).venueName);
                            // Status 2 is shown as Occupied in orange and 1 as Vacant in green.
                            // Any other value leaves the previous text and colour unchanged.
                            if (details.result.get(0).venueStatus == 2) {
                                binding.txtStatus.setText("Occupied");
                                binding.txtStatus.setTextColor(Color.parseColor("#f59049"));
                            } else if (details.result.get(0).venueStatus == 1) {
                                binding.txtStatus.setText("Vacant");
                                binding.txtStatus.setTextColor(Color.parseColor("#00af5d"));
                            }
                            // A new ChipAdapter is built from todayBookings on every fetch, so the
                            // chips always show today's bookings whatever date is selected.
                            binding.rvChips.setAdapter(new ChipAdapter(ActivityVenueBookingVenueDetails.this, details.result.get(0).todayBookings, chipListener));
                            selectedDateBookingsVos.addAll(details.result.get(0).SelectedDateBookings);
                            venueDetailsAdapter.notifyDataSetChanged();
                            // Toggles between the empty message and the list. For example, zero
                            // bookings shows txtEmpty and hides rvVenueDetails.
                            if (selectedDateBookingsVos.size() == 0){
                                binding.txtEmpty.setVisibility(View.VISIBLE);
                                binding.rvVenueDetails.setVisibility(View.GONE);
                            }else{
                                binding.txtEmpty.setVisibility(View.GONE);
                                binding.rvVenueDetails.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }catch (Exception e){
                    venueDetailsAdapter.notifyDataSetChanged();
                    Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

                }
                // The loader is hidden on every path through onResponse, since the catch does not
                // return.
                hideLoader();
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the popup_venue_booking_approval layout from one booking. The approve/reject buttons
     * are hidden and only Go to Bookings is offered, so the popup is read-only here. bottom_status
     * is accepted but does not change the output.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse response, boolean bottom_status) {
        venueDetailsVo.clear();
        View mView = getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ActivityVenueBookingVenueDetails.this);
        mBuilder.setView(mView);
        TextView txtHeaderName = (TextView) mView.findViewById(R.id.txtHeaderName);
        final TextView tvName = (TextView) mView.findViewById(R.id.tvName);
        final TextView tvDateTime = (TextView) mView.findViewById(R.id.tvDateTime);
        final TextView tvTime = (TextView) mView.findViewById(R.id.tvTime);
        final TextView txtBookedBy = (TextView) mView.findViewById(R.id.txtBookedBy);
        final TextView txtBookedByShortName = (TextView) mView.findViewById(R.id.txtBookedByShortName);
        final TextView txtCategory = (TextView) mView.findViewById(R.id.txtCategory);
        final TextView txtPurpose = (TextView) mView.findViewById(R.id.txtPurpose);
        final LinearLayout lLButtons = (LinearLayout) mView.findViewById(R.id.lLButtons);
        final LinearLayout lLButtonsGotoBookings = (LinearLayout) mView.findViewById(R.id.lLButtonsGotoBookings);
        final TextView textClosePopup = (TextView) mView.findViewById(R.id.textClosePopup);
        final TextView txtGoToBookings = (TextView) mView.findViewById(R.id.txtGoToBookings);

        lLButtons.setVisibility(View.GONE);
        lLButtonsGotoBookings.setVisibility(View.VISIBLE);
        SelectedDateBookingsVo selectedDateBookingsVo = response.result;
        // A missing result shows a toast and returns before any dialog is built or shown.
        if (selectedDateBookingsVo == null) {
            Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        txtBookedByShortName.setText("("+selectedDateBookingsVo.usrShortName +")");
        venueDetailsVo.addAll(selectedDateBookingsVo.venueDetails);
        venueNames = "";

        // Every name gets a ", " prefix, and the first two characters are then cut off. For example, ",
        // Hall, Lawn" loses its leading comma and space.
        for (int i = 0; i < venueDetailsVo.size(); i++) {
            venueDetails calendarVenueVo = venueDetailsVo.get(i);
            venueNames = venueNames + ", " + calendarVenueVo.venueName;
        }
        // The isEmpty guard keeps substring(2) from throwing when the booking has no venues.
        if (!venueNames.isEmpty()) {
            venueNames = venueNames.substring(2);
        }
        tvName.setText(venueNames);
        // The server's allocatedFromDate and allocatedToDate use the pattern "MMM dd, yyyy
        // hh:mm:ss a". They are reformatted into a date line and a "hh:mm a to hh:mm a" time
        // range.
        String finalDate = Utils.parseDateStringToString(selectedDateBookingsVo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");
        String finalTime = Utils.parseDateStringToString(selectedDateBookingsVo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a","hh:mm a") +" to "+Utils.parseDateStringToString(selectedDateBookingsVo.allocatedToDate, "MMM dd, yyyy hh:mm:ss a","hh:mm a") ;

        tvDateTime.setText(finalDate);
        tvTime.setText(finalTime);
        txtBookedBy.setText(selectedDateBookingsVo.usrName);
        txtCategory.setText(""+selectedDateBookingsVo.categoryTypeName);
        txtPurpose.setText(selectedDateBookingsVo.purpose);
        // The dialog is kept in a field so the two click lambdas below can dismiss it.
        alertDialog = mBuilder.create();
        alertDialog.show();
        txtHeaderName.setText("Booking Details");
        textClosePopup.setOnClickListener(v -> alertDialog.dismiss());
        txtGoToBookings.setOnClickListener(v -> {
            alertDialog.dismiss();
                Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, ActivityVenueBookingDetails.class);
                intent.putExtra("VENUECODE",selectedDateBookingsVo.venueBookingCode);
                // Request code 2 makes onActivityResult fetch the venue details again when the
                // booking screen closes.
                startActivityForResult(intent, 2);

        });

    }
    /**
     * Fetches one booking by code and opens the popup with it. It is reached from both a booking
     * row (onVenueSelected) and a today chip (onChipClick).
     */
    private void getVenueBookingDetails(Integer venueBookingCode, boolean bottom_status)
    {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.booking-service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface service = retrofit.create(VenuesInterface.class);
        Call<JsonElement> getVenuesCall = service.getVenueBookingDetails(authorityKey, UserId,
                new VenueBookingDetailsPostParams(venueBookingCode));
        getVenuesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The session-expiry branch and the popup are both reached only when the response
                // has a body; otherwise only the loader is hidden.
                if (response.body() != null) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityVenueBookingVenueDetails.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type type = new TypeToken<VenueBookingDetailsResponse>() {
                        }.getType();
                        Gson gson = new Gson();
                        VenueBookingDetailsResponse details = gson.fromJson(response.body(), type);
                        popupVenueAcceptReject(details, bottom_status);
                    }
                }
                hideLoader();
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends an approve request for the booking with an empty second field. It shows the server's
     * info.errorMessage when present, otherwise "Booking Approved", and then reloads the venue
     * details.
     */
    private void setBookingApprove(Integer venueBookingCode)
    {
        showLoaderNew();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.booking-service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface service = retrofit.create(VenuesInterface.class);
        Call<JsonElement> setBookingApprove = service.bookingApprove(authorityKey, UserId,
                new BookingApproveRejectPostParams(venueBookingCode,""));
        setBookingApprove.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.body() != null) {
                        if (response.code() == 401) {
                            MApplication.setBoolean(ActivityVenueBookingVenueDetails.this, "IsSessionExpired", true);
                            Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, TokenExpireActivity.class);
                            startActivity(intent);
                        } else {
                            Log.v("OUTPUT_DATA",response.body().toString());

                                Type type = new TypeToken<VenueBookingDetailsResponse>() {
                                }.getType();
                                Gson gson = new Gson();
                                VenueBookingDetailsResponse details = gson.fromJson(response.body(), type);

                                // A non-null info block is treated as the message to show instead
                                // of the success text, and the list is reloaded in either case.
                                if (details != null && details.info != null) {
                                    Utils.showToastMessage(ActivityVenueBookingVenueDetails.this, details.info.errorMessage);
                                } else {
                                    Utils.showToastMessage(ActivityVenueBookingVenueDetails.this, "Booking Approved");
                                }
                                getVenuesDetails();

                        }

                    }
                    hideLoader();
                }catch (Exception e){
                    Utils.showToastMessage(ActivityVenueBookingVenueDetails.this,"Something went wrong");
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as setBookingApprove but calls bookingReject, and shows "Booking Rejected" when
     * the response has no info block.
     */
    private void setBookingReject(Integer venueBookingCode)
    {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.booking-service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface service = retrofit.create(VenuesInterface.class);
        Call<JsonElement> setBookingApprove = service.bookingReject(authorityKey, UserId,
                new BookingApproveRejectPostParams(venueBookingCode,""));
        setBookingApprove.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityVenueBookingVenueDetails.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type type = new TypeToken<VenueBookingDetailsResponse>() {
                        }.getType();
                        Gson gson = new Gson();
                        VenueBookingDetailsResponse details = gson.fromJson(response.body(), type);
                        if (details != null && details.info != null) {
                            Utils.showToastMessage(ActivityVenueBookingVenueDetails.this, details.info.errorMessage);
                        } else {
                            Utils.showToastMessage(ActivityVenueBookingVenueDetails.this, "Booking Rejected");
                        }
                        getVenuesDetails();
                    }
                }
                hideLoader();
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingVenueDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Only the booking code is taken from the row; the full details are fetched again before the
     * popup opens.
     */
    @Override
    public void onVenueSelected(SelectedDateBookingsVo selectedDateBookingsVo, boolean bottom_status) {
        getVenueBookingDetails(selectedDateBookingsVo.venueBookingCode, bottom_status);
    }
    /**
     * Handles the four clickable views by their IDs.
     */
    @Override
    public void onClick(View view) {
        DatePickerDialog dialog;
        int day;
        int month;
        int year;
        switch (view.getId()) {
            case R.id.imagBackArrow:
                finish();
                break;
            case R.id.txtToday:
                // Today resets the calendar to now, shows it in display format, stores it in API
                // format and fetches again.
                myCalendar = Calendar.getInstance();
                binding.txtSelectDate.setText(df.format(myCalendar.getTime()));
                binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityVenueBookingVenueDetails.this, R.color.gradient_start));
                allocatedFromDate = send_df.format(myCalendar.getTime());
                getVenuesDetails();
                break;
            case R.id.txtBookThisVenue:
                Intent intent = new Intent(ActivityVenueBookingVenueDetails.this, ActivityNewVenueBooking.class);
                // "Choose Date" is the placeholder text. A real shown date is passed on as
                // BookingDate in dd-MMM-yyyy form. Request code 1 does not trigger a refresh in
                // onActivityResult.
                if(!binding.txtSelectDate.getText().toString().equals("Choose Date")){
                    intent.putExtra("BookingDate",binding.txtSelectDate.getText().toString());
                }
                intent.putExtra("venueCode", venueCode);
                startActivityForResult(intent, 1);
                break;
            case R.id.txtSelectDate:
                if (!binding.txtSelectDate.getText().toString().equals("Choose Date")) {
                    // The shown date is split into year, month and day by reformatting the text
                    // three times. The month comes back 1-based, for example Mar gives 3, so
                    // month-1 (2) is passed because DatePickerDialog expects a 0-based month.
                    year = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(), "dd-MMM-yyyy", "yyyy"));
                    month = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(), "dd-MMM-yyyy", "MM"));
                    day = Integer.parseInt(Utils.parseDateStringToString(binding.txtSelectDate.getText().toString(), "dd-MMM-yyyy", "dd"));
                    dialog = new DatePickerDialog(this, R.style.MyTimePickerDialogTheme, date, year, month-1, day);
                } else {
                    // With no date chosen yet, the picker opens on myCalendar, which holds the
                    // current date unless a date was picked before.
                    dialog = new DatePickerDialog(this, R.style.MyTimePickerDialogTheme, date, myCalendar.get(Calendar.YEAR),
                            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                }
                // The dialog is shown before its buttons are styled, since getButton returns the
                // buttons only after show.
                dialog.show();
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                break;
        }
    }
    /**
     * Receives a 0-based month, the same as Calendar.MONTH, so the values are stored as they are.
     * The date is then written in both formats and a new fetch starts.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        allocatedFromDate = send_df.format(myCalendar.getTime());
        binding.txtSelectDate.setText(df.format(myCalendar.getTime()));
        binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityVenueBookingVenueDetails.this, R.color.gradient_start));
        getVenuesDetails();
    };
    @Override
    public void onChipClick(VenueSlotsVo item) {
        getVenueBookingDetails(item.venueBookingCode, false);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2, the booking screen opened from the popup, refreshes the list; the
        // result code and data are not checked.
        if (requestCode == 2) {
            getVenuesDetails();
        }
    }
}
