/*
 * Shows a paged list of venue bookings that the user can filter by one day, a booking status and a
 * venue, and reloads it whenever a filter changes or the details screen returns. Every filter
 * change funnels into getAllVenuesBookingList: callers first set pageNumber to 1 and clear
 * venueVos, then the response appends its page to venueVos and refreshes the adapter. A scroll
 * listener requests the next page when the last row is visible and the previous page came back
 * full, while isDataLoad and listCall keep overlapping requests from mixing pages. Two master-data
 * requests fill the status and venue spinners, each with a code-0 placeholder at position 0. Every
 * network callback here treats HTTP 401 as an expired session.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evdatia.hkgt_app.adapter.SpinnerVenuesStatusAdapter;
import com.evdatia.hkgt_app.api_interface.MasterDataInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityAllVenueBookingsBinding;
import com.evdatia.hkgt_app.modal.AllVenuesListPostParams;
import com.evdatia.hkgt_app.modal.BookingApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.MasterVenueStatusVo;
import com.evdatia.hkgt_app.modal.MasterVenueVo;
import com.evdatia.hkgt_app.modal.MasterVenuesResponse;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.VenueAllListResponse;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueStatusesResponse;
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
 * Acts as its own click listener for the back arrow and the date field, and as the row-selection
 * listener passed to AllVenuesAdapter.
 */
public class ActivityAllVenueBooking extends BaseActivity implements AllVenuesAdapter.OnVenueSelectedListener, View.OnClickListener {
    ActivityAllVenueBookingsBinding binding;
    /**
     * Selected day in yyyy-MM-dd form, sent as both ends of the date range so the list covers a
     * single day; the clear button sets it back to an empty string.
     */
    String allocatedFromDate="";
    /**
     * Venue and status filters sent with each list request; both start at 0, the code given to
     * each spinner's placeholder entry.
     */
    int venueCode=0,venueBookingStatus=0;
    /**
     * Keeps the last picked day so the date picker reopens on it.
     */
    Calendar myCalendar=Calendar.getInstance();
    /**
     * df formats the day shown on screen, send_df the day sent with the request.
     */
    SimpleDateFormat df=new SimpleDateFormat("dd-MMM-yyyy");
    SimpleDateFormat send_df=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Page size, sent as a string; a page that returns exactly this many rows is taken to mean
     * more may follow.
     */
    int pagePerCount=50;
    /**
     * 1-based page index; every filter change sets it back to 1 before reloading, and failed loads
     * step it back by one.
     */
    int pageNumber=1;

    /**
     * Rows from all loaded pages; handed to the adapter at creation and afterwards only cleared or
     * appended to, never reassigned, with notifyDataSetChanged after each append.
     */
    ArrayList<SelectedDateBookingsVo> venueVos=new ArrayList<>();
    AllVenuesAdapter venuesAdapter;
    AllVenuesAdapter.OnVenueSelectedListener listener;
    /**
     * Status spinner entries; the spinner position is used directly as an index here, so the
     * placeholder must stay at index 0.
     */
    ArrayList<MasterVenueStatusVo> masterVenueStatusVos=new ArrayList<>();
    /**
     * Scroller that brings the boundary between the previous page and a newly loaded one into
     * view.
     */
    RecyclerView.SmoothScroller smoothScroller;
    /**
     * Row count of the most recent page; combined with the size of venueVos to decide whether
     * another page exists.
     */
    int lastListSize=0;
    /**
     * Set while a next-page request is in flight so repeated scroll events don't request the same
     * page again. Any response or failure clears it.
     */
    boolean isDataLoad=false;
    /**
     * The most recent list request; responses from older requests are ignored.
     */
    Call<JsonElement> listCall;
    /**
     * Venue spinner entries, with the code-0 placeholder at index 0.
     */
    ArrayList<MasterVenueVo> masterVenueVos=new ArrayList<>();
    /**
     * Makes the venue spinner's listener skip its first selection event.
     */
    boolean isFirstTime=true;

    /**
     * Wires views and listeners, then starts both master-data requests. The list itself is not
     * requested here; the spinner, date, clear-button and activity-result handlers request it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllVenueBookingsBinding.inflate(getLayoutInflater());
        View v=binding.getRoot();
        setContentView(v);
        statusBarAction();
        binding.imagBackArrow.setOnClickListener(this);
        binding.txtSelectDate.setOnClickListener(this);

        {
            listener=this;
            // The adapter gets this activity as its selection listener together with the inherited
            // isApprovedRole flag.
            venuesAdapter=new AllVenuesAdapter(this,listener,venueVos,isApprovedRole,true);
            binding.rvAllVenues.setAdapter(venuesAdapter);
        }
        {
            binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner position indexes masterVenueStatusVos directly, so position 0 sends
                    // status 0. This listener has no first-call guard, so the selection that
                    // follows setting its adapter also loads the list.
                    venueBookingStatus=masterVenueStatusVos.get(position).statusCode;
                    // Paging is reset before reloading; otherwise rows for the new filter would be
                    // appended to the old ones under the old page number.
                    pageNumber=1;
                    venueVos.clear();
                    getAllVenuesBookingList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        {
            binding.spinnerVenues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first selection comes from setting the adapter, not from the user
                    if (!isFirstTime) {
                        venueCode = masterVenueVos.get(position).venueCode;
                        pageNumber = 1;
                        venueVos.clear();
                        getAllVenuesBookingList();
                    }
                    isFirstTime=false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        {
            // SNAP_TO_START makes the smooth scroll stop with the target row at the top of the
            // list instead of just bringing it on screen.
            smoothScroller=new LinearSmoothScroller(this){
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            // Only onScrolled does work; the onScrollStateChanged override just defers to the
            // superclass.
            binding.rvAllVenues.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager=(LinearLayoutManager) binding.rvAllVenues.getLayoutManager();
                    // Load the next page once the last item is visible and the previous page was full
                    if(!isDataLoad && layoutManager.findLastVisibleItemPosition()==venueVos.size()-1){
                        // With pagePerCount 50: after one full page the size is 50 and
                        // lastListSize is 50, so page 2 is requested. If page 2 returns 20 rows,
                        // size 70 fails the modulus test and loading stops. If a page returns 0
                        // rows, the size stays a multiple of 50 but lastListSize 0 stops it.
                        if(venueVos.size()%pagePerCount==0 && lastListSize==pagePerCount){
                            pageNumber=pageNumber+1;
                            getAllVenuesBookingList();
                            // Set right after enqueue. enqueue returns at once, and Retrofit
                            // delivers callbacks on the Android main thread, so the flag is in
                            // place before any callback clears it.
                            isDataLoad=true;
                        }
                    }
                }
            });
        }
        // Clearing the date restores the placeholder text and color, hides this button and reloads
        // from page 1.
        binding.imagCrossClearDate.setOnClickListener(view -> {
            allocatedFromDate="";
            binding.txtSelectDate.setText("Choose Date");
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityAllVenueBooking.this,R.color.font_color));
            binding.imagCrossClearDate.setVisibility(View.GONE);
            pageNumber=1;
            venueVos.clear();
            getAllVenuesBookingList();
        });
        getDropDownStatusMaster();
        getVenuesMasterData();
    }
    /**
     * Requests page pageNumber with the current date, status and venue filters and appends the
     * returned rows to venueVos. Callers decide whether this is a fresh load (page 1 with an empty
     * list) or the next page; this method never clears the list itself.
     */
    private void getAllVenuesBookingList(){
        showLoaderNew();
        // The single chosen day fills both the from and to parameters; the page size goes as a
        // string.
        AllVenuesListPostParams postParams=new AllVenuesListPostParams(allocatedFromDate,allocatedFromDate,venueBookingStatus,venueCode,pageNumber,String.valueOf(pagePerCount));
        // A new Retrofit instance is built for every request. The scalars converter is listed
        // first but does not handle JsonElement, so the Gson converter parses the body.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venuesInterface=retrofit.create(VenuesInterface.class);
        // authorityKey and UserId are inherited from BaseActivity and go with every request in
        // this class.
        Call<JsonElement> call=venuesInterface.getAllVenuesBookingList(authorityKey,UserId,postParams);
        // Recorded before enqueue so both callbacks can tell whether a newer request, for example
        // one made after a filter change during a page load, has replaced this one.
        listCall=call;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (call != listCall) {
                    return;
                }
                // The JsonElement body is converted a second time with Gson into the typed
                // response through a TypeToken.
                if (response.code() == 200) {
                    Log.v("RESPONSE_DATA",response.body().toString());
                    Type type=new TypeToken<VenueAllListResponse>(){}.getType();
                    VenueAllListResponse listResponse=new Gson().fromJson(response.body(),type);
                    // lastListSize must be updated before the scroll target below is computed and
                    // before the next scroll check reads it.
                    lastListSize=listResponse.result.size();
                    venueVos.addAll(listResponse.result);
                    venuesAdapter.notifyDataSetChanged();
                    {
                        if(venueVos.size()>pagePerCount) {
                            // Runs only when more than one page is loaded; the target is the last
                            // row of the previous page. A full second page gives 100 - 51 = 49 and
                            // a 20-row second page gives 70 - 21 = 49, so row 49 snaps to the top.
                            smoothScroller.setTargetPosition(venueVos.size() - (lastListSize + 1));
                            Objects.requireNonNull(binding.rvAllVenues.getLayoutManager()).startSmoothScroll(smoothScroller);
                        }
                    }
                    // A 200 response can still carry errorCode 1 with a message; any rows it holds
                    // have already been appended by this point.
                    if(listResponse.info!=null  && listResponse.info.errorCode==1){
                        Utils.showToastMessage(ActivityAllVenueBooking.this,listResponse.info.errorMessage);
                    }
                    // The empty-state view depends on the whole accumulated list, not just this
                    // page.
                    if(venueVos.size()==0){
                        binding.txtEmpty.setVisibility(View.VISIBLE);
                        binding.rvAllVenues.setVisibility(View.GONE);
                    } else {
                        binding.txtEmpty.setVisibility(View.GONE);
                        binding.rvAllVenues.setVisibility(View.VISIBLE);
                    }
                    isDataLoad=false;
                } else if(response.code()==401) {
                    // Records IsSessionExpired through MApplication and opens TokenExpireActivity;
                    // paging state and the list are left unchanged.
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    // The page is stepped back so the next scroll retries it: a failed page 3
                    // returns pageNumber to 2, and the next trigger increments it to 3 again.
                    if(pageNumber>1) pageNumber--;
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
                // Cleared on every response path that gets past the stale-call check, including
                // 401 and other error codes.
                isDataLoad=false;
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (call != listCall) {
                    return;
                }
                // Same page rollback as for a non-200 response, so a network failure does not skip
                // a page.
                if(pageNumber>1) pageNumber--;
                hideLoader();
                isDataLoad=false;
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Fetches booking statuses for the status spinner, with a code-0 placeholder placed first.
     */
    private void getDropDownStatusMaster(){
        showLoaderNew();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterDataInterface masterDataInterface=retrofit.create(MasterDataInterface.class);
        Call<JsonElement> call=masterDataInterface.getDropDownStatusMasterVB(authorityKey,UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared before the response code is checked, so a non-200 response empties this
                // list without installing a new adapter.
                masterVenueStatusVos.clear();
                if (response.code() == 200) {
                    {
                        // The placeholder goes first so spinner position 0 maps to status code 0,
                        // matching the initial venueBookingStatus.
                        MasterVenueStatusVo masterVenueStatusVo=new MasterVenueStatusVo();
                        masterVenueStatusVo.statusCode=0;
                        masterVenueStatusVo.statusDescription="Choose Status";
                        masterVenueStatusVos.add(masterVenueStatusVo);
                    }
                    Type type=new TypeToken<VenueStatusesResponse>(){}.getType();
                    VenueStatusesResponse venueStatusesResponse=new Gson().fromJson(response.body(),type);
                    masterVenueStatusVos.addAll(venueStatusesResponse.result);
                    binding.spinnerStatus.setAdapter(new SpinnerVenuesStatusAdapter(ActivityAllVenueBooking.this,masterVenueStatusVos,0));
                } else if(response.code()==401) {
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * The back arrow finishes with result code 2, the same as the system back button.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.imagBackArrow:
                setResult(2,new Intent());
                finish();
                break;
            case R.id.txtSelectDate:
                openDatePickerDialog();
                break;
        }
    }
    /**
     * Calendar.MONTH is zero-based like the picker's monthOfYear, so the value is stored as given.
     * The chosen day becomes the filter and is shown as dd-MMM-yyyy in the accent color. The clear
     * button then appears and the list reloads from page 1.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        allocatedFromDate=send_df.format(myCalendar.getTime());
        binding.txtSelectDate.setText(df.format(myCalendar.getTime()));
        binding.txtSelectDate.setTextColor(ContextCompat.getColor(ActivityAllVenueBooking.this,R.color.gradient_start));
        binding.imagCrossClearDate.setVisibility(View.VISIBLE);
        pageNumber=1;
        venueVos.clear();
        getAllVenuesBookingList();
    };
    /**
     * Opens on the day held in myCalendar. Button colors are set only after show() because
     * AlertDialog.getButton returns null until the dialog is created.
     */
    private void openDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(ActivityAllVenueBooking.this,R.style.MyTimePickerDialogTheme, date,myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));
    }
    /**
     * The popup currently on screen, kept in a field so its button handlers can dismiss it.
     */
    AlertDialog alertDialog;
    @Override
    public void onVenueSelected(SelectedDateBookingsVo selectedDateBookingsVo,boolean bottom_status) {
        Intent i=new Intent(this,ActivityVenueBookingDetails.class);
        i.putExtra("VENUECODE",selectedDateBookingsVo.venueBookingCode);
        startActivityForResult(i,2);
    }
    /**
     * Fetches one booking by its code and passes it with bottom_status to popupVenueAcceptReject;
     * the popup is built only on a 200 response.
     */
    private void getVenueBookingDetails(Integer venueBookingCode, boolean bottom_status){
        showLoaderNew();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venuesInterface=retrofit.create(VenuesInterface.class);
        Call<JsonElement> call=venuesInterface.getVenueBookingDetails(authorityKey,UserId,new VenueBookingDetailsPostParams(venueBookingCode));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    Type type=new TypeToken<VenueBookingDetailsResponse>(){}.getType();
                    VenueBookingDetailsResponse venueBookingDetailsResponse=new Gson().fromJson(response.body(),type);
                    popupVenueAcceptReject(venueBookingDetailsResponse,bottom_status);
                } else if(response.code()==401) {
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Builds a dialog from popup_venue_booking_approval and fills it from the response's result.
     * The approve and reject buttons are shown only when the booking's status is 21, bottom_status
     * is true and isApprovedRole is set; otherwise the header reads Booking Details and no actions
     * are offered.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse, boolean bottom_status){
        View v= getLayoutInflater().inflate(R.layout.popup_venue_booking_approval, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(v);
        TextView txtHeaderName=v.findViewById(R.id.txtHeaderName);
        TextView txtAccept=v.findViewById(R.id.txtAccept);
        TextView txtReject=v.findViewById(R.id.txtReject);
        TextView textCancel=v.findViewById(R.id.textCancel);
        TextView tvName=v.findViewById(R.id.tvName);
        TextView tvDateTime=v.findViewById(R.id.tvDateTime);
        TextView tvTime=v.findViewById(R.id.tvTime);
        TextView txtBookedBy=v.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName=v.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory=v.findViewById(R.id.txtCategory);
        TextView txtPurpose=v.findViewById(R.id.txtPurpose);
        LinearLayout lLButtons=v.findViewById(R.id.lLButtons);
        {
            String s=venueBookingDetailsResponse.result.usrShortName;
            // The short name is wrapped in parentheses next to the full name set below.
            txtBookedByShortName.setText("("+s+")");
        }
        {
            SelectedDateBookingsVo selectedDateBookingsVo=venueBookingDetailsResponse.result;
            tvName.setText(selectedDateBookingsVo.venueName);
            // Dates arrive as MMM dd, yyyy hh:mm:ss a; they are split into a dd-MMM-yyyy day and
            // an hh:mm a start-to-end time range.
            String s1=Utils.parseDateStringToString(selectedDateBookingsVo.allocatedFromDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy");
            String s2=Utils.parseDateStringToString(selectedDateBookingsVo.allocatedFromDate,"MMM dd, yyyy hh:mm:ss a","hh:mm a")+" to "+Utils.parseDateStringToString(selectedDateBookingsVo.allocatedToDate,"MMM dd, yyyy hh:mm:ss a","hh:mm a");
            tvDateTime.setText(s1);
            tvTime.setText(s2);
            txtBookedBy.setText(selectedDateBookingsVo.usrName);
            txtCategory.setText(""+selectedDateBookingsVo.categoryTypeName);
            txtPurpose.setText(selectedDateBookingsVo.purpose);
            // The dialog is shown before the header and button row are configured; both are views
            // inside it, so those later changes still take effect.
            alertDialog= mBuilder.create();
            alertDialog.show();
            if(selectedDateBookingsVo.venueBookingStatus==21 && bottom_status && isApprovedRole){
                txtHeaderName.setText("Booking Approval");
                lLButtons.setVisibility(View.VISIBLE);
            } else {
                txtHeaderName.setText("Booking Details");
                lLButtons.setVisibility(View.GONE);
            }
            textCancel.setOnClickListener(view -> alertDialog.dismiss());
            // Each action dismisses the popup right after starting its request; the outcome
            // arrives later as a toast and a list reload.
            txtAccept.setOnClickListener(view -> {
                setBookingApprove(selectedDateBookingsVo.venueBookingCode);
                alertDialog.dismiss();
            });
            txtReject.setOnClickListener(view -> {
                setBookingReject(selectedDateBookingsVo.venueBookingCode);
                alertDialog.dismiss();
            });
        }
    }
    /**
     * Sends an approval for the booking and, on any 200 response, reloads the list from page 1,
     * whether or not the body reports errorCode 1.
     */
    private void setBookingApprove(Integer venueBookingCode){
        showLoaderNew();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venuesInterface=retrofit.create(VenuesInterface.class);
        // authorityKey and UserId go with the booking code; the second constructor argument is
        // passed empty.
        Call<JsonElement> call=venuesInterface.bookingApprove(authorityKey,UserId,new BookingApproveRejectPostParams(venueBookingCode,""));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    Type type=new TypeToken<VenueBookingDetailsResponse>(){}.getType();
                    VenueBookingDetailsResponse approveResponse=new Gson().fromJson(response.body(),type);
                    // The body is parsed as a VenueBookingDetailsResponse only to read info; a
                    // JSON null body parses to null, which the first check covers.
                    if(approveResponse!=null && approveResponse.info!=null && approveResponse.info.errorCode==1){
                        Utils.showToastMessage(ActivityAllVenueBooking.this,approveResponse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityAllVenueBooking.this,"Booking Approved");
                    }
                    // The list is reloaded from the first page so the changed booking appears with
                    // its new status under the current filters.
                    pageNumber=1;
                    venueVos.clear();
                    getAllVenuesBookingList();
                } else if(response.code()==401) {
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Same flow as setBookingApprove but calls bookingReject and shows Booking Rejected on
     * success.
     */
    private void setBookingReject(Integer venueBookingCode){
        showLoaderNew();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VenuesInterface venuesInterface=retrofit.create(VenuesInterface.class);
        Call<JsonElement> call=venuesInterface.bookingReject(authorityKey,UserId,new BookingApproveRejectPostParams(venueBookingCode,""));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    Type type=new TypeToken<VenueBookingDetailsResponse>(){}.getType();
                    VenueBookingDetailsResponse rejectResponse=new Gson().fromJson(response.body(),type);
                    if(rejectResponse!=null && rejectResponse.info!=null && rejectResponse.info.errorCode==1){
                        Utils.showToastMessage(ActivityAllVenueBooking.this,rejectResponse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityAllVenueBooking.this,"Booking Rejected");
                    }
                    pageNumber=1;
                    venueVos.clear();
                    getAllVenuesBookingList();
                } else if(response.code()==401) {
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Fetches venues for the venue spinner, with a code-0 placeholder at index 0.
     */
    private void getVenuesMasterData() {
        showLoaderNew();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl("https://api.example/booking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterDataInterface masterDataInterface=retrofit.create(MasterDataInterface.class);
        Call<JsonElement> call=masterDataInterface.getDropDownVenueMaster(authorityKey,UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The placeholder is added before the response code is checked, so the list always
                // holds it, but the adapter is installed only on a 200 response.
                masterVenueVos.clear();
                {
                    MasterVenueVo masterVenueVo=new MasterVenueVo();
                    masterVenueVo.venueCode=0;
                    masterVenueVo.venueName="Choose Venue";
                    masterVenueVos.add(masterVenueVo);
                }
                if (response.code() == 200) {
                    Type type=new TypeToken<MasterVenuesResponse>(){}.getType();
                    MasterVenuesResponse venuesResponse=new Gson().fromJson(response.body(),type);
                    masterVenueVos.addAll(venuesResponse.result);
                    // Setting this adapter produces the selection event that isFirstTime makes the
                    // listener skip, so venueCode stays 0 until the user picks a venue.
                    binding.spinnerVenues.setAdapter(new SpinnerVenuesAdapter(ActivityAllVenueBooking.this,masterVenueVos,0));
                } else if(response.code()==401) {
                    MApplication.setBoolean(ActivityAllVenueBooking.this, "IsSessionExpired", true);
                    Intent i = new Intent(ActivityAllVenueBooking.this, TokenExpireActivity.class);
                    startActivity(i);
                }else {
                    hideLoader();
                    Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityAllVenueBooking.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * System back behaves like the back arrow and returns result code 2 to the caller.
     */
    @Override
    public void onBackPressed() {
        setResult(2,new Intent());
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the details screen reloads from page 1, whatever its resultCode or data.
        if(requestCode==2){
            pageNumber=1;
            venueVos.clear();
            getAllVenuesBookingList();
        }
    }
}
