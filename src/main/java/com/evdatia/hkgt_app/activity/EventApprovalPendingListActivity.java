/*
 * Shows the event bookings awaiting approval, fetched from a remote service, and lets the user
 * approve or reject one through a popup. onCreate reads the stored roles to set isApprover, loads
 * the list, and wires up the date filter, back arrow and clear-date control; picking or clearing a
 * date rewrites fromDate and toDate and fetches again. Each fetch empties approvalPendingModals,
 * and a non-empty result is parsed by populateApproversAdapter into a fresh adapter. Tapping a row
 * opens popupEventBookings, whose buttons store inputRemarks before the approve or reject call,
 * and a successful decision reloads the list. On exit the mode passed in by the launching Intent
 * goes back as the result code.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.EventApprovalPendingListAdapter;
import com.evdatia.hkgt_app.api_interface.EventApprovalPendingInterface;
import com.evdatia.hkgt_app.databinding.ActivityApprovalPendingBinding;
import com.evdatia.hkgt_app.modal.EventApprovalPendingModal;
import com.evdatia.hkgt_app.modal.EventApprovalPendingPostParams;
import com.evdatia.hkgt_app.modal.EventBookingApprovalPostParams;
import com.evdatia.hkgt_app.utils.MApplication;

import java.text.ParseException;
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

public class EventApprovalPendingListActivity extends BaseActivity implements EventApprovalPendingListAdapter.OnEventClickListener{
    ActivityApprovalPendingBinding binding;
    Context context;
    /**
     * Holds the activity itself, so the adapter reports row taps and detail clicks back to
     * onEventClick and onEventViewDetailsClick here.
     */
    EventApprovalPendingListAdapter.OnEventClickListener listener;
    EventApprovalPendingListAdapter approvalPendingListAdapter;
    /**
     * Shared by the fetch, the adapter and the popup; the positions the adapter reports index into
     * this list, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<EventApprovalPendingModal> approvalPendingModals;
    /**
     * pageNumber stays 1 and pagePerCount stays "ALL", so every fetch asks for one unpaged list.
     * isCalendarOrListView stays 0 unless the Intent carries "CalendarOrList", and it is sent back
     * as the result code.
     */
    int pageNumber = 1,isCalendarOrListView,month,day,years;
    String pagePerCount = "ALL";
    /**
     * inputRemarks is written by the popup buttons and read by the approve and reject calls, so it
     * must be set before either call runs. fromDate and toDate start empty and go back to empty
     * when the filter is cleared.
     */
    String inputRemarks,fromDate,toDate;
    /**
     * Keeps the most recent popup so the request callbacks can dismiss it after the click handler
     * has returned.
     */
    AlertDialog alertDialog ;
    /**
     * Remembers the last picked date, so the picker reopens on it; before any pick it holds the
     * current date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    boolean isApprover = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApprovalPendingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        context = this;
        listener = this;

        approvalPendingModals = new ArrayList<>();
        fromDate="";
        toDate="";

        // Roles is stored as a JSON array string. Any parse error, including an element without
        // roleCode, stops the scan and leaves isApprover as it was at that point.
        try {
            Log.v("Roles",MApplication.getString(context,"Roles"));
            JSONArray arraylist = new JSONArray(MApplication.getString(context,"Roles"));
            for (int i = 0; i < arraylist.length(); i++) {
                // Each element goes back through String.valueOf and is parsed again, so every
                // entry must itself be a JSON object.
                JSONObject obj = new JSONObject(String.valueOf(arraylist.get(i)));
                // role code 20 marks an approver
                if(obj.getInt("roleCode")==20){
                    isApprover = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(getIntent()!=null && getIntent().hasExtra("CalendarOrList")){
            isCalendarOrListView = getIntent().getIntExtra("CalendarOrList",0);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclarEvntpendings.setLayoutManager(linearLayoutManager);

        // The first load runs with both dates empty, before any filter is chosen.
        serviceCallPendingEventList();

        binding.txtSelectDate.setOnClickListener(view -> {
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyTimePickerDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
            // getButton returns the buttons only after show() has built the dialog, so the colours
            // must be set after that call.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));

        });

        // Does the same as onBackPressed, so the caller gets the mode back as the result code
        // whichever way the user leaves.
        binding.imagBackArrow.setOnClickListener(view -> {
            Intent intent = new Intent();
            setResult(isCalendarOrListView,intent);
            finish();
        });

        // Puts the label back to its placeholder, clears both dates and fetches again, which
        // undoes the single-day filter.
        binding.imagCrossClearDate.setOnClickListener(view -> {
            binding.txtSelectDate.setText("Choose Date");
            binding.txtSelectDate.setTextColor(ContextCompat.getColor(context, R.color.font_color));
            fromDate = "";
            toDate = "";
            binding.imagCrossClearDate.setVisibility(View.GONE);
            serviceCallPendingEventList();
        });


    }

    /**
     * Builds a single-day filter. Android gives monthOfYear starting at 0, so 1 is added. For
     * example, day 5 with monthOfYear 2 builds "5-3-" plus the year. With an English locale this
     * shows as "05-Mar-" plus the year and is sent as the year followed by "-03-05".
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        day = dayOfMonth;
        month = monthOfYear + 1;
        years = year;

        String DateNew = day + "-" + month + "-" + years;

        binding.txtSelectDate.setText(parseDateFrmTodates(DateNew));
        binding.txtSelectDate.setTextColor(ContextCompat.getColor(context, R.color.gradient_start));

        // Both bounds are the same day, and both are taken back from the label text, so they pass
        // through the dd-MMM-yyyy form in the default locale before they become yyyy-MM-dd.
        fromDate = parseDateFrmTodatesTOServer(binding.txtSelectDate.getText().toString());
        toDate = parseDateFrmTodatesTOServer(binding.txtSelectDate.getText().toString());

        binding.imagCrossClearDate.setVisibility(View.VISIBLE);

        serviceCallPendingEventList();

    };


    /**
     * Empties the shared list and notifies any existing adapter first, so old rows disappear while
     * the new request is running.
     */
    private void serviceCallPendingEventList() {
        approvalPendingModals.clear();
        if (approvalPendingListAdapter != null) {
            approvalPendingListAdapter.notifyDataSetChanged();
        }
        showLoaderNew();
        // A new Retrofit client is built on every call. The scalars converter is registered before
        // Gson, so it gets the first chance at each type.
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventApprovalPendingInterface eapi = adapter.create(EventApprovalPendingInterface.class);
        Log.v("FROMDATE",fromDate);
        Call<JsonElement> call = eapi.getEventsPendingList(authorityKey,UserId,
                new EventApprovalPendingPostParams(
                        fromDate,
                        toDate,
                        pageNumber,
                        pagePerCount
                ));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a 200 response is parsed. Inside it, "0" in info.errorCode means success,
                // and getString turns a numeric 0 into "0". A non-empty result fills the list; an
                // empty one shows the server's errorMessage in the no-data label instead of the
                // list.
                if (response.code()== 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA",jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            JSONArray resultArray = jsonObject.getJSONArray("result");
                            if(resultArray.length()>0){
                                populateApproversAdapter(resultArray);
                                binding.tvDataNotFound.setVisibility(View.GONE);
                                binding.recyclarEvntpendings.setVisibility(View.VISIBLE);
                            }else {
                                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                binding.recyclarEvntpendings.setVisibility(View.GONE);
                                binding.tvDataNotFound.setText(infoObject.getString("errorMessage"));
                            }
                        }else {
                            // A non-zero errorCode leaves whatever is showing in place and only
                            // shows the server message.
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }else if (response.code()== 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                // Runs after every branch of onResponse, so the loader is hidden even after a
                // successful parse.
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Every field is read with getString, so a missing key throws. Rows parsed before the throw
     * stay in the list, but no new adapter is attached for that fetch.
     */
    public void populateApproversAdapter(JSONArray arrayLis) {
        try {
            for(int j = 0; j< arrayLis.length();j++) {
                EventApprovalPendingModal event = new EventApprovalPendingModal();
                JSONObject jsonObject = arrayLis.getJSONObject(j);

                event.setBookingCode(jsonObject.getString("bookingCode"));
                event.setBookingStatus(jsonObject.getString("bookingStatus"));
                event.setEventName(jsonObject.getString("eventName"));
                event.setEventFromDate(jsonObject.getString("eventFromDate"));
                event.setEventToDate(jsonObject.getString("eventToDate"));
                event.setUsrName(jsonObject.getString("createdByName"));
                event.setBookingStatusName(jsonObject.getString("bookingStatusName"));
                event.setUserShortName(jsonObject.getString("usrShortName"));
                event.setApprovalStatus(jsonObject.getString("approvalStatus"));
                approvalPendingModals.add(event);
            }
            // A new adapter is made on each successful fetch over the same list, and it receives
            // isApprover along with the rows.
            approvalPendingListAdapter = new EventApprovalPendingListAdapter(context,listener,approvalPendingModals,isApprover);
            binding.recyclarEvntpendings.setAdapter(approvalPendingListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }


    @Override
    public void onEventClick(int position) {
        popupEventBookings(position);
    }

    @Override
    public void onEventViewDetailsClick(int bgCode) {
        Intent intent = new Intent(context, ActivityEventDetails.class);
        intent.putExtra("bookingCode",bgCode);
        startActivityForResult(intent, 1);

    }

    /**
     * view is a list position, not a View. The booking is read once here, so a reload while the
     * popup is open does not change which booking the buttons act on.
     */
    public void popupEventBookings(int view) {

        EventApprovalPendingModal event = approvalPendingModals.get(view);
        View addRolePopupView = getLayoutInflater().inflate(R.layout.popup_booking_approval, null);
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        dialogBuilder.setView(addRolePopupView);

        EditText inputReason = addRolePopupView.findViewById(R.id.inputReason);
        TextView txtAccept = addRolePopupView.findViewById(R.id.txtAccept);
        TextView txtReject = addRolePopupView.findViewById(R.id.txtReject);
        TextView txtClose = addRolePopupView.findViewById(R.id.txtClose);

        // Stored in the field so the request callbacks can dismiss this same dialog.
        alertDialog = dialogBuilder.create();
        alertDialog.show();

        txtClose.setOnClickListener(view12 -> {
            alertDialog.dismiss();
        });

        // Remarks are optional for approval; an empty box sends an empty string.
        txtAccept.setOnClickListener(view1 -> {
            if(!inputReason.getText().toString().isEmpty()){
                inputRemarks = inputReason.getText().toString();
            }else {
                inputRemarks = "";
            }
            serviceCallEventApproval(event.getBookingCode());
            alertDialog.dismiss();
        });

        txtReject.setOnClickListener(view13 -> {

            // Rejection needs remarks that are not just whitespace; without them the popup stays
            // open and no request is sent.
            if(inputReason.getText().toString().isEmpty() || inputReason.getText().toString().trim().equals("")){
                Toast.makeText(this, "Enter Remarks", Toast.LENGTH_SHORT).show();
            }else {
                inputRemarks = inputReason.getText().toString();
                serviceCallEventReject(event.getBookingCode());
                alertDialog.dismiss();
            }


        });

    }

    /**
     * Sends the booking code together with whatever inputRemarks holds when it is called. On
     * success the server message is shown, the popup is closed and the list is reloaded.
     */
    private void serviceCallEventApproval(String bookingCode) {
        showLoaderNew();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.v("INPUT_VALUES",inputRemarks);
        EventApprovalPendingInterface eapi = adapter.create(EventApprovalPendingInterface.class);
        Call<JsonElement> call = eapi.getBookingApprove(authorityKey,UserId,
                new EventBookingApprovalPostParams(
                        bookingCode,
                        inputRemarks
                ));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code()== 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA",jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            alertDialog.dismiss();
                            serviceCallPendingEventList();
                        }else {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }else if (response.code()== 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Mirrors the approval call but uses the reject endpoint, and it logs the booking code instead
     * of the remarks. On success it reloads the list and then closes the popup.
     */
    private void serviceCallEventReject(String bookingCode) {
        showLoaderNew();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Log.v("INPUT_VALUES",bookingCode);
        EventApprovalPendingInterface eapi = adapter.create(EventApprovalPendingInterface.class);
        Call<JsonElement> call = eapi.getBookingRejectt(authorityKey,UserId,
                new EventBookingApprovalPostParams(
                        bookingCode,
                        inputRemarks
                ));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code()== 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA",jsonObject.toString());
                        JSONObject infoObject = jsonObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            serviceCallPendingEventList();
                            alertDialog.dismiss();

                        }else {
                            Toast.makeText(context, infoObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }else if (response.code()== 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns the picker's "d-M-yyyy" text into the label form. The numeric day and month fields
     * also parse single digits, so "5-3-" plus a year is accepted. The month abbreviation follows
     * the default locale. It returns null if parsing fails.
     */
    public String parseDateFrmTodates(String time)
    {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String eventDate;
        try {
            eventDate = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            eventDate = null;
        }

        return eventDate;
    }
    /**
     * Reverses the label form into the yyyy-MM-dd string the request carries, using the same
     * default locale as the formatter above, and returns null on a parse failure.
     */
    public String  parseDateFrmTodatesTOServer(String time)
    {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String eventDate;
        try {
            eventDate = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            eventDate = null;
        }

        return eventDate;
    }

    /**
     * Converts a "MMM dd,yyyy hh:mm:ss a" timestamp to "dd-MMM-yyyy hh:mm a", dropping the
     * seconds. A null input gives an empty string; text that does not parse gives null.
     */
    public String parseDateFormateOUTtime(String time)
    { if(time != null){
        String inputPattern = "MMM dd,yyyy hh:mm:ss a";
        String outputPattern = "dd-MMM-yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str =null;
        try {
            str = outputFormat.format(inputFormat.parse(time));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }else {
        return "";
    }
    }

    /**
     * Returns the list or calendar mode to the caller as the result code, with an empty Intent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(isCalendarOrListView,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the details screen is started with request code 1, so returning from it always
        // refreshes the pending list, keeping the current date filter.
        if (requestCode == 1) {
            serviceCallPendingEventList();
        }
    }

}
