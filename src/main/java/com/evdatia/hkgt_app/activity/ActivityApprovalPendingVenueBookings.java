/*
 * Shows a paged list of venue bookings awaiting approval, filtered by an optional date and venue,
 * and lets the user approve or reject one. onCreate wires up the venue spinner, date picker,
 * clear-date icon and scroll listener. Each of these resets or advances pageNumber and calls
 * getAllPendingApprovalVenuesBookingList, which appends the returned page to venueVos. Tapping a
 * row goes through onVenueSelected to getVenueBookingDetails, whose result opens
 * popupVenueAcceptReject. The popup's buttons store inputRemarks and call setBookingApprove or
 * setBookingReject, and a 200 reply to either reloads the list from page 1. Every request builds
 * its own Retrofit client and, on a 401 reply, sets the session-expired flag and opens
 * TokenExpireActivity.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.AllVenuesAdapter;
import com.evdatia.hkgt_app.adapter.SpinnerVenuesAdapter;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityPendingApprovalVenueBookingsBinding;
import com.evdatia.hkgt_app.modal.BookingApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.MasterVenueVo;
import com.evdatia.hkgt_app.modal.MasterVenuesResponse;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.VenueAllListResponse;
import com.evdatia.hkgt_app.modal.VenueApprovalPendingListPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The activity is its own row-tap listener for the adapter and its own click handler for the back
 * arrow and the date label.
 */
public class ActivityApprovalPendingVenueBookings extends BaseActivity implements AllVenuesAdapter.OnVenueSelectedListener, View.OnClickListener {

    ActivityPendingApprovalVenueBookingsBinding binding;
    /**
     * Date filter in yyyy-MM-dd form as sent to the server; it is empty until a date is picked and
     * is set back to empty when the cross icon clears it.
     */
    String allocatedFromDate = "";
    DatePickerDialog.OnDateSetListener date;
    /**
     * Holds the last picked date, so the picker reopens on it; it starts at the current time.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Pattern for the visible date label, while send_df formats the same Calendar instant for the
     * request body.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
    SimpleDateFormat send_df = new SimpleDateFormat("yyyy-MM-dd");
    AlertDialog alertDialog;
    /**
     * Page size sent with every list request, and also the value the scroll listener and the
     * auto-scroll compare page sizes against.
     */
    int pagePerCount = 50;
    /**
     * One-based page index; every filter change and every approve or reject reply resets it to 1
     * together with clearing venueVos, so the next reply starts a fresh list.
     */
    int pageNumber = 1;
    AllVenuesAdapter.OnVenueSelectedListener listener;
    /**
     * Venue filter sent to the server; it starts at 0, the same code as the spinner's placeholder
     * row, so the spinner reporting that row on setup does not trigger a second load beside the
     * one onCreate makes.
     */
    int venueCode;
    /**
     * Rows gathered from all loaded pages; the list is handed to the adapter and appended to in
     * the list callback.
     */
    ArrayList<SelectedDateBookingsVo> venueVos = new ArrayList<>();
    AllVenuesAdapter venuesAdapter;
    int venueBookingStatus = 21;
    /**
     * Spinner rows: the placeholder at index 0 followed by the server's venues, so spinner
     * positions index straight into this list.
     */
    ArrayList<MasterVenueVo> masterVenueVos = new ArrayList<>();
    /**
     * Remarks copied from the popup just before setBookingApprove or setBookingReject reads the
     * field to build its request body.
     */
    String inputRemarks;
    RecyclerView.SmoothScroller smoothScroller;
    /**
     * Row count of the most recent page; the scroll listener only asks for another page while this
     * equals pagePerCount.
     */
    int lastListSize = 0;
    /**
     * True while a next-page request is outstanding, so repeated onScrolled calls at the bottom do
     * not enqueue the same page again.
     */
    boolean isDataLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingApprovalVenueBookingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        binding.imagBackArrow.setOnClickListener(this);
        binding.txtSelectDate.setOnClickListener(this);
        // Started before the list request; both run asynchronously, and their replies may arrive
        // in either order.
        getVenuesMasterData();
        binding.spinnerVenues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "Choose Venue" (code 0, the first selection) means all venues.
                if (masterVenueVos.get(position).venueCode != venueCode) {
                    // Only a real change of venue resets paging and reloads; reporting the already
                    // active venue again does nothing.
                    venueCode = masterVenueVos.get(position).venueCode;
                    pageNumber = 1;
                    venueVos.clear();
                    getAllPendingApprovalVenuesBookingList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        listener = this;
        // The first page is enqueued before venuesAdapter exists. This works because Retrofit
        // delivers the callback on the main thread, after onCreate has returned and the adapter
        // has been assigned.
        getAllPendingApprovalVenuesBookingList();
        venuesAdapter = new AllVenuesAdapter(this, listener, venueVos, isApprovedRole, false);
        binding.rvAllVenues.setAdapter(venuesAdapter);
        binding.rvAllVenues.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvAllVenues.getLayoutManager();
                // Load the next page once the last item is visible and the previous page came back full
                if (!isDataLoad && layoutManager.findLastVisibleItemPosition() == venueVos.size() - 1) {
                    // Worked cases: pages of 50 then 30 give size 80, and 80 % 50 is not 0, so
                    // paging stops. Pages of 50 then 50 give 100 and request page 3. A later empty
                    // page leaves the size at 50 but sets lastListSize to 0, which also stops
                    // paging.
                    if (venueVos.size() % pagePerCount == 0 && lastListSize == pagePerCount) {
                        pageNumber++;
                        getAllPendingApprovalVenuesBookingList();
                        // Set right after enqueue, before the asynchronous response arrives; it is
                        // cleared when the list callback completes, whatever the outcome.
                        isDataLoad = true;
                    }
                }
            }
        });
        // Used after a later page arrives to bring the new rows into view; SNAP_TO_START aligns
        // the target row with the top of the list.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        // Picker callback; monthOfYear is zero-based like Calendar.MONTH, so it is stored
        // unchanged. The chosen date becomes the filter and the list restarts from page 1.
        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            allocatedFromDate = send_df.format(myCalendar.getTime());
            binding.txtSelectDate.setText(df.format(myCalendar.getTime()));
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            binding.imagCrossClearDate.setVisibility(View.VISIBLE);
            pageNumber = 1;
            venueVos.clear();
            getAllPendingApprovalVenuesBookingList();

        };

        // Removing the date filter restores the placeholder label and colour, hides the icon and
        // reloads from page 1.
        binding.imagCrossClearDate.setOnClickListener(view -> {
            allocatedFromDate = "";
            binding.txtSelectDate.setText("Choose Date");
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(this, R.color.font_color));
            binding.imagCrossClearDate.setVisibility(View.GONE);
            pageNumber = 1;
            venueVos.clear();
            getAllPendingApprovalVenuesBookingList();
        });

    }


    /**
     * Requests page pageNumber with the current date and venue filters and appends the reply to
     * venueVos. Callers first either reset pageNumber and clear the list, or advance pageNumber
     * for the next page.
     */
    private void getAllPendingApprovalVenuesBookingList() {

        // The same date value goes into the first two arguments, and the page size is sent as a
        // string.
        VenueApprovalPendingListPostParams venuesPostParams = new VenueApprovalPendingListPostParams(allocatedFromDate, allocatedFromDate, venueCode, pageNumber, String.valueOf(pagePerCount));

        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bookings.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface myInterface = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = myInterface.allPendingApprovalVenues(authorityKey, UserId, venuesPostParams);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a 200 reply is parsed; 401 and other codes roll back the page so that
                // scrolling can request it again.
                if (response.code() == 200) {
                    Type listType = new TypeToken<VenueAllListResponse>() {
                    }.getType();
                    // The body arrives as a raw JsonElement and is mapped to the response type
                    // here with Gson.
                    VenueAllListResponse venueAllListResponse = new Gson().fromJson(response.body(), listType);
                    // Recorded before appending, because both the scroll listener and the
                    // auto-scroll below depend on the size of this page alone.
                    lastListSize = venueAllListResponse.result.size();
                    venueVos.addAll(venueAllListResponse.result);
                    venuesAdapter.notifyDataSetChanged();
                    // Only later pages trigger a scroll, and the target is the last row of the
                    // earlier pages. E.g. 50 old rows plus 30 new give size 80 and target 80 - 31
                    // = 49, which snaps to the top so the new rows follow it.
                    if (venueVos.size() > pagePerCount) {
                        smoothScroller.setTargetPosition((venueVos.size() - (lastListSize + 1)));
                        Objects.requireNonNull(binding.rvAllVenues.getLayoutManager()).startSmoothScroll(smoothScroller);
                    }

                    // A server-side error message is shown after the returned rows have already
                    // been appended.
                    if (venueAllListResponse.info != null && venueAllListResponse.info.errorCode == 1) {
                        Utils.showToastMessage(ActivityApprovalPendingVenueBookings.this, venueAllListResponse.info.errorMessage);
                    }
                    // An empty list swaps the RecyclerView for the empty-state text.
                    if (venueVos.size() == 0) {
                        binding.txtEmpty.setVisibility(View.VISIBLE);
                        binding.rvAllVenues.setVisibility(View.GONE);
                    } else {
                        binding.txtEmpty.setVisibility(View.GONE);
                        binding.rvAllVenues.setVisibility(View.VISIBLE);
                    }
                    isDataLoad = false;
                } else if (response.code() == 401) {
                    // Undoes the page advance so that the next bottom scroll asks for the same
                    // page again.
                    rollBackPageRequest();
                    MApplication.setBoolean(ActivityApprovalPendingVenueBookings.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityApprovalPendingVenueBookings.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    rollBackPageRequest();
                    hideLoader();
                    Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                rollBackPageRequest();
                hideLoader();
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reverts the page advance made by the scroll listener after a failed or non-200 reply, never
     * going below page 1, and clears isDataLoad so scrolling can retry. E.g. if page 3 fails,
     * pageNumber returns to 2 and the next bottom scroll requests 3 again.
     */
    private void rollBackPageRequest() {
        if (pageNumber > 1) {
            pageNumber--;
        }
        isDataLoad = false;
    }

    /**
     * Loads the venues for the spinner, with a placeholder row at index 0 whose code 0 matches the
     * initial venueCode.
     */
    private void getVenuesMasterData() {
        showLoaderNew();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bookings.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterDataInterface myInterface = retrofit.create(MasterDataInterface.class);
        Call<JsonElement> call = myInterface.getDropDownVenueMaster(authorityKey, UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The list is rebuilt with the placeholder first on every reply, so position 0 of
                // the spinner is always the placeholder.
                masterVenueVos.clear();
                MasterVenueVo masterVenueVo = new MasterVenueVo();
                masterVenueVo.venueCode = 0;
                masterVenueVo.venueName = "Choose Venue";
                masterVenueVos.add(masterVenueVo);
                if (response.code() == 200) {
                    Type listType = new TypeToken<MasterVenuesResponse>() {
                    }.getType();
                    MasterVenuesResponse masterVenuesResponse = new Gson().fromJson(response.body(), listType);
                    masterVenueVos.addAll(masterVenuesResponse.result);
                    // The adapter is attached only on a 200 reply; on any other outcome the
                    // spinner gets no adapter from this call.
                    binding.spinnerVenues.setAdapter(new SpinnerVenuesAdapter(ActivityApprovalPendingVenueBookings.this, masterVenueVos, 0));
                } else if (response.code() == 401) {
                    MApplication.setBoolean(ActivityApprovalPendingVenueBookings.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityApprovalPendingVenueBookings.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imagBackArrow:
                // Returns result code 2, the same as onBackPressed, so the caller sees one outcome
                // whichever way the screen is closed.
                setResult(2, new Intent());
                finish();
                break;
            case R.id.txtSelectDate:
                // The picker opens at myCalendar, so it shows the last picked date, or the current
                // date before any pick.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyTimePickerDialogTheme,  date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // Button colours are set after show() because the dialog's buttons are only
                // available once it has been shown.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter when a row is tapped; the full booking is fetched before the approve
     * or reject popup opens.
     */
    @Override
    public void onVenueSelected(SelectedDateBookingsVo selectedDateBookingsVo, boolean bottom_status) {
        getVenueBookingDetails(selectedDateBookingsVo.venueBookingCode, bottom_status);
    }


    /**
     * Fetches one booking by its code and, on a 200 reply, opens the popup with the parsed result;
     * bottom_status is passed through unchanged.
     */
    private void getVenueBookingDetails(Integer venueBookingCode, boolean bottom_status) {
        showLoaderNew();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bookings.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface myInterface = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = myInterface.getVenueBookingDetails(authorityKey, UserId, new VenueBookingDetailsPostParams(venueBookingCode));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    Type listType = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    VenueBookingDetailsResponse venueBookingDetailsResponse = new Gson().fromJson(response.body(), listType);
                    popupVenueAcceptReject(venueBookingDetailsResponse, bottom_status);
                } else if (response.code() == 401) {
                    MApplication.setBoolean(ActivityApprovalPendingVenueBookings.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityApprovalPendingVenueBookings.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the approve or reject dialog for one booking and keeps it in alertDialog, which the
     * button handlers dismiss.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse, boolean bottom_status) {
        View view = getLayoutInflater().inflate(R.layout.popup_booking_approval, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(view);
        EditText inputRemarksEditText = view.findViewById(R.id.inputReason);
        TextView txtAccept = view.findViewById(R.id.txtAccept);
        TextView txtReject = view.findViewById(R.id.txtReject);
        TextView txtClose = view.findViewById(R.id.txtClose);
        // The booking code sent on approve or reject comes from this details reply, not from the
        // tapped list row.
        SelectedDateBookingsVo selectedDateBookingsVo = venueBookingDetailsResponse.result;
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        txtClose.setOnClickListener(view1 -> alertDialog.dismiss());
        // Approve accepts empty remarks and sends an empty string in that case.
        txtAccept.setOnClickListener(view12 -> {
            if (!inputRemarksEditText.getText().toString().isEmpty()) {
                inputRemarks = inputRemarksEditText.getText().toString();
            } else {
                inputRemarks = "";
            }
            setBookingApprove(selectedDateBookingsVo.venueBookingCode);
            alertDialog.dismiss();
        });
        txtReject.setOnClickListener(view13 -> {
            // Reject needs remarks with at least one non-space character. E.g. three spaces show
            // the Enter Remarks toast and leave the dialog open.
            if (!inputRemarksEditText.getText().toString().isEmpty() && !inputRemarksEditText.getText().toString().trim().equals("")) {
                // inputRemarks is set first because setBookingReject reads the field when it
                // builds the request.
                inputRemarks = inputRemarksEditText.getText().toString();
                setBookingReject(selectedDateBookingsVo.venueBookingCode);
                alertDialog.dismiss();
            } else {
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, "Enter Remarks", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the approval with the current inputRemarks. On a 200 reply it shows either the
     * server's error message or a success text, then fetches the list again from page 1.
     */
    private void setBookingApprove(Integer venueBookingCode) {
        showLoaderNew();
        VenuesInterface myInterface;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bookings.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        myInterface = retrofit.create(VenuesInterface.class);

        Log.v("INPUT_VALUES", venueBookingCode + "");
        Log.v("INPUT_VALUES", "--" + UserId);
        Call<JsonElement> call = myInterface.bookingApprove(authorityKey, UserId, new BookingApproveRejectPostParams(venueBookingCode, inputRemarks));


        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    Type listType = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    VenueBookingDetailsResponse venueBookingDetailsResponse = new Gson().fromJson(response.body(), listType);
                    // The null checks cover a body with no info block; errorCode 1 marks a failure
                    // reported inside a 200 reply.
                    if (venueBookingDetailsResponse != null && venueBookingDetailsResponse.info != null && venueBookingDetailsResponse.info.errorCode == 1) {
                        Utils.showToastMessage(ActivityApprovalPendingVenueBookings.this, venueBookingDetailsResponse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityApprovalPendingVenueBookings.this, "Booking Approved");
                    }
                    // The reload runs for both outcomes of a 200 reply, error message or success.
                    pageNumber = 1;
                    venueVos.clear();
                    getAllPendingApprovalVenuesBookingList();
                } else if (response.code() == 401) {
                    MApplication.setBoolean(ActivityApprovalPendingVenueBookings.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityApprovalPendingVenueBookings.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Follows the same flow as setBookingApprove but calls the reject endpoint; its only caller
     * sets inputRemarks to non-blank text first.
     */
    private void setBookingReject(Integer venueBookingCode) {
        showLoaderNew();
        VenuesInterface myInterface;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.bookings.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        myInterface = retrofit.create(VenuesInterface.class);

        Call<JsonElement> call = myInterface.bookingReject(authorityKey, UserId, new BookingApproveRejectPostParams(venueBookingCode, inputRemarks));


        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    Type listType = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    VenueBookingDetailsResponse venueBookingDetailsResponse = new Gson().fromJson(response.body(), listType);
                    if (venueBookingDetailsResponse != null && venueBookingDetailsResponse.info != null && venueBookingDetailsResponse.info.errorCode == 1) {
                        Utils.showToastMessage(ActivityApprovalPendingVenueBookings.this, venueBookingDetailsResponse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityApprovalPendingVenueBookings.this, "Booking Rejected");
                    }
                    // As with approval, any 200 reply clears the list and reloads it from page 1.
                    pageNumber = 1;
                    venueVos.clear();
                    getAllPendingApprovalVenuesBookingList();
                } else if (response.code() == 401) {
                    MApplication.setBoolean(ActivityApprovalPendingVenueBookings.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityApprovalPendingVenueBookings.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityApprovalPendingVenueBookings.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * System back returns result code 2, matching the back arrow.
     */
    @Override
    public void onBackPressed() {
        setResult(2, new Intent());
        finish();
    }
}
