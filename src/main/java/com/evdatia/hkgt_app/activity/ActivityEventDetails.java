/*
 * Shows one event booking fetched from the server by booking code, lists its approval entries, and
 * shows cancel, complete and approve/reject actions depending on the booking status and how the
 * current user relates to the event. onCreate reads the intent extras and the stored roles, then
 * calls getEventDetails, which fills eventDetailVo and venueApprovalsListData; the click handlers
 * and popups read both later. Each confirming action in a popup sends its own request and, when
 * the server reports errorCode 0, calls getEventDetails again, so the screen and the button
 * visibility are rebuilt from fresh data. authorityKey, UserId, isApprovedRole and the loader
 * methods are inherited from BaseActivity. Leaving by the back arrow or back press returns the
 * CalendarOrList extra as the result code.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.EventsApprovalDetailsAdapter;
import com.evdatia.hkgt_app.api_interface.EventsInterface;
import com.evdatia.hkgt_app.databinding.ActivityEventDetailsBinding;
import com.evdatia.hkgt_app.modal.EventApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.EventDetailVo;
import com.evdatia.hkgt_app.modal.EventDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueApprovalsListModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ActivityEventDetails extends BaseActivity implements View.OnClickListener{
    ActivityEventDetailsBinding binding;
    /**
     * bookingCode stays 0 when the intent lacks the extra, and that 0 is still sent in the details
     * request. isCalendarOrListView is not used for display; it is only handed back unchanged as
     * the result code when the screen closes.
     */
    int bookingCode = 0, isCalendarOrListView;
    /**
     * Set once in onCreate from the stored roles. When true, the user may complete or cancel
     * events they neither created nor are the user of, because the visibility checks combine it
     * with userPermission by OR.
     */
    boolean isAdminRole = false;
    /**
     * Cleared and refilled from the "approvals" array on every fetch, so index positions match the
     * rows of the adapter built from it. popupVenueApproveRemarks looks entries up by that
     * position.
     */
    ArrayList<VenueApprovalsListModal> venueApprovalsListData;
    EventsApprovalDetailsAdapter eventApprovalDetailsAdapter;
    /**
     * Shared by the approve/reject popup and the remarks popup; their close lambdas dismiss
     * whatever dialog this field holds when tapped. popupEventCancel keeps its own local dialog
     * instead.
     */
    AlertDialog alertDialog;
    /**
     * Null until the first successful details response; onClick checks it, so taps on the action
     * buttons before data arrives do nothing.
     */
    EventDetailVo eventDetailVo = null;
    /**
     * Written by the approve/reject popup buttons just before eventApprove or eventReject runs,
     * and read by them when building the request body.
     */
    String inputRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityEventDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();

        if(getIntent()!=null && getIntent().hasExtra("bookingCode")){
            bookingCode = getIntent().getIntExtra("bookingCode",0);
        }
        if(getIntent()!=null && getIntent().hasExtra("CalendarOrList")){
            isCalendarOrListView = getIntent().getIntExtra("CalendarOrList",0);
        }
        // The list must exist before getEventDetails runs, since that method clears it first.
        venueApprovalsListData = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        binding.rcvApprovalPendings.setLayoutManager(llm);

        binding.txtCancelEvent.setOnClickListener(this);
        binding.txtApproveOrReject.setOnClickListener(this);
        binding.txtCompleteEvent.setOnClickListener(this);
        binding.imagBackArrow.setOnClickListener(this);

        // "Roles" is stored as a JSON array string; each element is reparsed as an object and its
        // roleCode checked, stopping at the first match. A JSONException from a malformed entry or
        // missing key ends the scan with isAdminRole still false.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(MApplication.getString(this,"Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = new JSONObject(String.valueOf(jsonArray.get(i)));
                int roleCode = jobj.getInt("roleCode");
                // role code 18 marks an admin
                if(roleCode==18){
                    isAdminRole = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called only after isAdminRole is known, because the response callback reads it when
        // deciding which action buttons to show.
        getEventDetails();
    }

    /**
     * Hiding all three action buttons first means a refresh after an action starts from a hidden
     * state; only the response below can make a button visible again. The list is cleared so a
     * refetch does not append duplicate approval rows.
     */
    private void getEventDetails() {
        venueApprovalsListData.clear();
        binding.txtCompleteEvent.setVisibility(View.GONE);
        binding.txtApproveOrReject.setVisibility(View.GONE);
        binding.txtCancelEvent.setVisibility(View.GONE);
        showLoaderNew();
        // A new Retrofit client is built for each call, with the scalars converter ahead of Gson;
        // the endpoint result is taken as a raw JsonElement and parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface service = retrofit.create(EventsInterface.class);
        service.getEventDetails(authorityKey, UserId, bookingCode).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only code 200 is parsed. The body is read twice: once by Gson into
                // EventDetailsResponse for the header fields, once by org.json for the approvals
                // array and the user ids.
                if (response.code() == 200) {
                    Type groupType = new TypeToken<EventDetailsResponse>() {
                    }.getType();
                    Log.v("RESPONSE_DATA", response.body().toString());
                    EventDetailsResponse responseDto = new Gson().fromJson(response.body(), groupType);
                    // Stored before setData so the action buttons and popups have the same object
                    // the header was drawn from.
                    eventDetailVo = responseDto.result;
                    setData(responseDto.result);
                    // Any missing field or non-numeric id throws inside this block and is
                    // swallowed, which skips everything after that point, including the visibility
                    // checks, so the action buttons stay hidden.
                    try {
                        int userPermission = 0;
                        String response1 = String.valueOf(response.body());
                        JSONObject jObjeventResponse = new JSONObject(response1);
                        JSONObject jObjCategory = jObjeventResponse.getJSONObject("result");
                        JSONArray jArraypincodeResult = jObjCategory.getJSONArray("approvals");
                        // "usrId" and "createdBy" arrive as strings and are parsed to ints.
                        // userPermission becomes 1 when the current UserId equals either; for
                        // example UserId 57 with usrId "40" and createdBy "57" gives 1.
                        int roleCode = Integer.parseInt(jObjCategory.getString("usrId"));
                        int createdById = Integer.parseInt(jObjCategory.getString("createdBy"));
                        if(UserId == roleCode || UserId == createdById){
                            userPermission = 1;
                        }
                        // isApprover becomes 1 when at least one approval entry names the current
                        // user as approverUserId with approvalStatus 31. With entries (57, 31) and
                        // (60, 32) and UserId 57 it is 1; with UserId 60 it stays 0.
                        int isApprover = 0;
                        if (jArraypincodeResult.length() > 0) {
                            for (int k = 0; k < jArraypincodeResult.length(); k++) {
                                VenueApprovalsListModal mv = new VenueApprovalsListModal();
                                JSONObject jObjpincode = jArraypincodeResult.getJSONObject(k);
                                mv.setApprovalStatusName(jObjpincode.getString("approvalStatusName"));
                                mv.setApprovalStatus(jObjpincode.getString("approvalStatus"));
                                mv.setApprovedOn(jObjpincode.getString("approvedOn"));
                                mv.setApproverName(jObjpincode.getString("approverUserName"));
                                mv.setRemarks(jObjpincode.getString("remarks"));
                                mv.setApproverType(jObjpincode.getString("APPROVER_TYPE"));
                                mv.setApproverUserId(jObjpincode.getString("approverUserId"));
                                int usrRoleCode = Integer.parseInt(jObjpincode.getString("approverUserId"));
                                int approvalStatus = Integer.parseInt(jObjpincode.getString("approvalStatus"));

                                if(UserId == usrRoleCode && approvalStatus == 31){
                                    isApprover = 1;
                                }
                                venueApprovalsListData.add(mv);
                            }
                            // A fresh adapter replaces the old one on each fetch, bound to the
                            // same list instance that was just rebuilt.
                            eventApprovalDetailsAdapter = new EventsApprovalDetailsAdapter(ActivityEventDetails.this,venueApprovalsListData);
                            binding.rcvApprovalPendings.setAdapter(eventApprovalDetailsAdapter);
                        }
                        else {
                            // Only hidden here; this method never sets the section visible again.
                            binding.lLApproverList.setVisibility(View.GONE);
                        }
                        // Complete needs status 32 plus admin or permission. Approve/reject needs
                        // isApprovedRole, status 31 and a pending approval for this user. Cancel
                        // needs status 31 or 32 plus admin or permission. For example, a non-admin
                        // creator at status 31 who is not a pending approver sees only Cancel.
                        if(eventDetailVo.bookingStatus == 32 &&
                                (isAdminRole || userPermission == 1) ){
                            binding.txtCompleteEvent.setVisibility(View.VISIBLE);
                        }
                        if(isApprovedRole && eventDetailVo.bookingStatus == 31 && isApprover == 1){
                            binding.txtApproveOrReject.setVisibility(View.VISIBLE);
                        }
                        if( (eventDetailVo.bookingStatus == 31 || eventDetailVo.bookingStatus == 32) && (userPermission == 1 || isAdminRole)){
                            binding.txtCancelEvent.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception ignored) {}
                }
                else if(response.code() == 401){
                    // On 401 the flag is saved before opening TokenExpireActivity; this activity
                    // is not finished and stays underneath.
                    MApplication.setBoolean(ActivityEventDetails.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityEventDetails.this, TokenExpireActivity.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(ActivityEventDetails.this,R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                // Runs after every HTTP response, whatever the code; network failures hide the
                // loader in onFailure instead.
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the header views from the Gson-parsed result. The "" + concatenations turn a null
     * field into the text "null" instead of throwing.
     */
    private void setData(EventDetailVo eventDetailVo) {
        binding.txtBookedBy.setText("" + eventDetailVo.usrName);
        binding.txtBookedByShortName.setText("(" + eventDetailVo.shortName + ")");
        binding.txtEventName.setText("" +  eventDetailVo.eventName);
        binding.txtStatus.setText("" + eventDetailVo.bookingStatusName);
        binding.txtStatus.setTextColor(Utils.setStatusColor(eventDetailVo.bookingStatus));
        // Statuses 34 and 35 hide the whole bottom action area; for any other status its
        // visibility is left unchanged.
        if(eventDetailVo.bookingStatus == 34 || eventDetailVo.bookingStatus == 35){
            binding.llBottomLyt.setVisibility(View.GONE);
        }
        binding.txtAddress.setText("" + eventDetailVo.address);
        binding.txtdevoteeRequirement.setText(eventDetailVo.devoteeRequirement);
        binding.txtaddtionalRequirement.setText(eventDetailVo.additionalRequirement);
        // Dates are reformatted from the server's pattern to a shorter one and uppercased. If
        // either date is null, both fields keep their previous text.
        if (eventDetailVo.eventFromDate != null && eventDetailVo.eventToDate != null) {
            String eventFromDate =  Utils.parseDateStringToString(eventDetailVo.eventFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");
            String eventToDate =  Utils.parseDateStringToString(eventDetailVo.eventToDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");
            binding.txtEventFrom.setText("" + eventFromDate.toUpperCase());
            binding.txtEventTo.setText("" + eventToDate.toUpperCase());
        }
        // The listener is replaced on each refresh and captures this call's object. The literal
        // string "null" and the empty string both count as no location. Any exception, such as no
        // app able to open the parsed URI, shows the invalid-location message instead of crashing.
        binding.imgMap.setOnClickListener(view -> {
            try {
                if (eventDetailVo.locationMap != null && !eventDetailVo.locationMap.equals("null") && !eventDetailVo.locationMap.equals("")) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("" + eventDetailVo.locationMap));
                    startActivity(intent);
                } else {
                    Utils.showToastMessage(ActivityEventDetails.this, "Location Details is not Available");
                }
            } catch (Exception e) {
                Utils.showToastMessage(ActivityEventDetails.this, "Invalid Location Details");
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The back arrow returns isCalendarOrListView as the result code with an empty intent.
        // Cancel opens the shared popup in mode 1 and Complete in mode 2.
        switch (view.getId()){
            case R.id.imagBackArrow:
                Intent intent=new Intent();
                setResult(isCalendarOrListView,intent);
                this.finish();
                break;
            case R.id.txtApproveOrReject:
                if(eventDetailVo!=null){
                popupEventAcceptReject(eventDetailVo);}
                break;
            case R.id.txtCancelEvent:
                if(eventDetailVo!=null){popupEventCancel(eventDetailVo,1);}
                break;
            case R.id.txtCompleteEvent:
                if (eventDetailVo!=null){popupEventCancel(eventDetailVo,2);}
                    break;
        }
    }

    /**
     * cancelOrCompleteStatus 1 means cancel, and any other value means complete. In complete mode
     * the close button keeps the text from the layout. The dialog is local to this call, so the
     * confirm and close lambdas dismiss only this popup.
     */
    public void popupEventCancel(EventDetailVo mv, int cancelOrCompleteStatus) {
        View vi = getLayoutInflater().inflate(R.layout.popup_event_cancel, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(vi);

        TextView tvHeaderName = (TextView) vi.findViewById(R.id.txtHeaderName);
        TextView tvConfirmMsg = (TextView) vi.findViewById(R.id.txtConfirmMsg);
        TextView tvYesCancel = (TextView) vi.findViewById(R.id.txtYesCancel);
        TextView tvCancelPopup = (TextView) vi.findViewById(R.id.txtCancel);

        // Mode 1 uses the red tint and the cancel texts; the else branch uses the green tint and
        // the completion texts.
        if(cancelOrCompleteStatus == 1){
            tvHeaderName.setText(R.string.cancel_confirmation);
            tvConfirmMsg.setText(Html.fromHtml(getString(R.string.are_you_sure_event_as_cancelled)));
            tvYesCancel.setText(R.string.yes_cancel);
            tvCancelPopup.setText(R.string.close);
            tvYesCancel.setBackgroundTintList((getResources().getColorStateList(R.color.text_color_red)));
        }else{
            tvHeaderName.setText(R.string.complete_confirmation);
            tvConfirmMsg.setText(Html.fromHtml(getString(R.string.are_you_sure_event_as_completed)));
            tvYesCancel.setText(R.string.yes_completed);
            tvYesCancel.setBackgroundTintList((getResources().getColorStateList(R.color.btn_color_green)));
        }
        TextView tvEventName = (TextView) vi.findViewById(R.id.tvEventName);
        TextView txtBookedBy = (TextView) vi.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = (TextView) vi.findViewById(R.id.txtBookedByShortName);
        TextView txtEventFromTime = (TextView) vi.findViewById(R.id.txtEventFromTime);

        tvEventName.setText("" +  mv.eventName);
        txtBookedBy.setText("" + mv.usrName);
        txtBookedByShortName.setText("(" + mv.shortName + ")");
        // Only the start time is shown in this popup.
        if (mv.eventFromDate != null && mv.eventToDate != null) {
            String eventFromDate =  Utils.parseDateStringToString(mv.eventFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");
            String eventToDate =  Utils.parseDateStringToString(mv.eventToDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yy hh:mm a");
            txtEventFromTime.setText("" + eventFromDate.toUpperCase());
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The request is started before the dismiss; its callback works through the activity, so
        // closing the dialog does not affect it.
        tvYesCancel.setOnClickListener(view -> {
            if(cancelOrCompleteStatus == 1){
                eventCancelBooking(mv.bookingCode);
            }else{
                eventCompleteBooking(mv.bookingCode);
            }
            alertDialog.dismiss();
        });

        tvCancelPopup.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Accept sends whatever remarks were typed, or an empty string. Reject requires non-blank
     * remarks: for input of three spaces the text is not empty but trims to "", so a toast appears
     * and the dialog stays open. Rejected remarks are stored untrimmed.
     */
    public void popupEventAcceptReject(EventDetailVo mv) {
        View vi = getLayoutInflater().inflate(R.layout.popup_booking_approval, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(vi);
        EditText etReason = (EditText) vi.findViewById(R.id.inputReason);
        TextView tvAccept = (TextView) vi.findViewById(R.id.txtAccept);
        TextView tvReject = (TextView) vi.findViewById(R.id.txtReject);
        TextView tvClose = (TextView) vi.findViewById(R.id.txtClose);

        // Assigned to the field rather than a local, so the close lambda and the remarks popup
        // share this reference.
        alertDialog = builder.create();
        alertDialog.show();

        tvClose.setOnClickListener(view -> alertDialog.dismiss());
        tvAccept.setOnClickListener(view -> {
            if(!etReason.getText().toString().isEmpty()) {
                inputRemarks = etReason.getText().toString();
            }else{
                inputRemarks = "";
            }
            alertDialog.dismiss();
            // The dialog is dismissed first, then eventApprove reads the inputRemarks value set
            // just above.
            eventApprove(mv.bookingCode);
        });

        tvReject.setOnClickListener(view -> {
            if(!etReason.getText().toString().isEmpty() && !etReason.getText().toString().trim().equals("")){
                inputRemarks = etReason.getText().toString();
                alertDialog.dismiss();
                eventReject(mv.bookingCode);
            }else{
                Toast.makeText(this, "Enter Remarks", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Cancellation always sends an empty remarks string alongside the booking code.
     */
    private void eventCancelBooking(int bookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface service = retrofit.create(EventsInterface.class);
        service.eventCancelBooking(authorityKey, UserId,  new EventApproveRejectPostParams(bookingCode,"")).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // With a null body and a code other than 401, this callback only hides the loader
                // and shows no message.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityEventDetails.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityEventDetails.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type groupType = new TypeToken<EventDetailsResponse>() {
                        }.getType();
                        EventDetailsResponse responseDto = new Gson().fromJson(response.body(), groupType);
                        // The server's errorMessage is shown in both branches; only errorCode 0
                        // triggers a refetch, which hides the buttons and rebuilds them for the
                        // new status.
                        if (responseDto.info.errorCode == 0) {
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                            getEventDetails();
                        }else{
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                        }
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Follows the same flow as eventCancelBooking against the completion endpoint. A response with
     * no body and a code other than 401 likewise ends silently, with only the loader hidden.
     */
    private void eventCompleteBooking(int bookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface service = retrofit.create(EventsInterface.class);
        service.eventCompleteBooking(authorityKey, UserId,  new EventApproveRejectPostParams(bookingCode,"")).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityEventDetails.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityEventDetails.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type groupType = new TypeToken<EventDetailsResponse>() {
                        }.getType();
                        EventDetailsResponse responseDto = new Gson().fromJson(response.body(), groupType);
                        if (responseDto.info.errorCode == 0) {
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                            getEventDetails();
                        }else{
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                        }
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Unlike cancel and complete, this branches on the status code and parses with org.json.
     * errorCode is compared as the string "0", which matches both a numeric 0 and the text "0" in
     * the JSON.
     */
    private void eventApprove(int bookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface service = retrofit.create(EventsInterface.class);
        service.eventApprove(authorityKey, UserId,  new EventApproveRejectPostParams(bookingCode,inputRemarks)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // hideLoader is called separately in each branch, before any parsing or
                // navigation.
                if(response.code() == 200) {
                    hideLoader();
                    try {
                        String reponseString = String.valueOf(response.body());
                        JSONObject mainObject = new JSONObject(reponseString);
                        Log.v("RETROFIT_DATA", mainObject.toString());
                        JSONObject infoObject = mainObject.getJSONObject("info");
                        if (infoObject.getString("errorCode").equals("0")) {
                            Utils.showToastMessage(ActivityEventDetails.this, infoObject.getString("errorMessage"));
                            getEventDetails();
                        }else{
                            Utils.showToastMessage(ActivityEventDetails.this, infoObject.getString("errorMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ActivityEventDetails.this, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }
                else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(ActivityEventDetails.this, "IsSessionExpired", true);
                    Intent intent = new Intent(ActivityEventDetails.this, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shares the flow of eventCancelBooking, but a missing body with a code other than 401 first
     * shows the generic error toast, after which the second check is false and only the loader is
     * hidden.
     */
    private void eventReject(int bookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EventsInterface service = retrofit.create(EventsInterface.class);
        service.eventReject(authorityKey, UserId,  new EventApproveRejectPostParams(bookingCode,inputRemarks)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() == null && response.code() != 401) {
                    Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                // Reached either for 401 or for any response that carried a body; the 401 branch
                // never touches the body.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        MApplication.setBoolean(ActivityEventDetails.this, "IsSessionExpired", true);
                        Intent intent = new Intent(ActivityEventDetails.this, TokenExpireActivity.class);
                        startActivity(intent);
                    } else {
                        Type groupType = new TypeToken<EventDetailsResponse>() {
                        }.getType();
                        EventDetailsResponse responseDto = new Gson().fromJson(response.body(), groupType);
                        if (responseDto.info.errorCode == 0) {
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                            getEventDetails();
                        }else{
                            Utils.showToastMessage(ActivityEventDetails.this, responseDto.info.errorMessage);
                        }
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityEventDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * position indexes venueApprovalsListData, so it must match the adapter row. An out-of-range
     * position or null remarks throws and is swallowed, and no dialog appears.
     */
    public void popupVenueApproveRemarks(int position) {
        try {
            VenueApprovalsListModal mv = venueApprovalsListData.get(position);
            View vi = getLayoutInflater().inflate(R.layout.popup_booking_approval_remarks, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(vi);

            TextView tvRemarks = (TextView) vi.findViewById(R.id.txtRemarks);
            // Remarks were copied with getString during the fetch, so the text "null" is treated
            // the same as empty and replaced with "No Remarks".
            if(!mv.getRemarks().equals("null") && !mv.getRemarks().equals("")){
                tvRemarks.setText(mv.getRemarks());
            }else{
                tvRemarks.setText("No Remarks");
            }

            TextView tvClose = (TextView) vi.findViewById(R.id.txtClose);
            alertDialog = builder.create();
            alertDialog.show();

            tvClose.setOnClickListener(view -> alertDialog.dismiss());
        }catch (Exception ignored){}
    }

    /**
     * Maps a status code to a color: 21 and 31 share one color; 22, 32 and 35 a second; 23, 24, 33
     * and 34 a third; any other value falls back to the 21 color. A null argument throws on
     * unboxing at the first comparison.
     */
    public static Integer setStatusColor(Integer mv){
        if (mv == 21)
            return Color.parseColor("#f59049");
        else if (mv == 22)
            return Color.parseColor("#00af5d");
        else if (mv == 23)
            return Color.parseColor("#eb1134");
        else if (mv == 24)
            return Color.parseColor("#eb1134");
        else if (mv == 31)
            return Color.parseColor("#f59049");
        else if (mv == 32)
            return Color.parseColor("#00af5d");
        else if (mv == 33)
            return Color.parseColor("#eb1134");
        else if (mv == 34)
            return Color.parseColor("#eb1134");
        else if (mv == 35)
            return Color.parseColor("#00af5d");
        else return Color.parseColor("#f59049");
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        setResult(isCalendarOrListView,intent);
        this.finish();
    }
}
