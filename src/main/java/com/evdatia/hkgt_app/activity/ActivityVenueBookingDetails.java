/*
 * Shows one venue booking, whose code comes from the VENUECODE extra, and lets the current user
 * act on it according to role and relation to the booking. getVenueBookingDetails fills the screen
 * and decides which action buttons appear. Each action (allocating approvers, approving or
 * rejecting, filling the booking form, cancelling, uploading a signed or unsigned PDF) posts to
 * the venue service and on success calls getVenueBookingDetails again, so buttons and lists match
 * the new state. All popups share the single alertDialog field, so a later success handler
 * dismisses whichever dialog was opened last. Picked PDFs are copied into app storage before
 * upload, downloads go through the system DownloadManager, and closing returns
 * isCalendarOrListView as the result code.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.HodApprovalAllocationAdapter;
import com.evdatia.hkgt_app.adapter.VenueApprovalDetailsAdapter;
import com.evdatia.hkgt_app.adapter.VenueRequiredDetailsListAdapter;
import com.evdatia.hkgt_app.api_interface.NewEventBookingInterface;
import com.evdatia.hkgt_app.api_interface.VenuesInterface;
import com.evdatia.hkgt_app.databinding.ActivityVenueBookingDetailsBinding;
import com.evdatia.hkgt_app.modal.BookingApproveRejectPostParams;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationModal;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationPostParams;
import com.evdatia.hkgt_app.modal.PrasadamTypeListModal;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.modal.VenueApprovalsListModal;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsPostParams;
import com.evdatia.hkgt_app.modal.VenueBookingDetailsResponse;
import com.evdatia.hkgt_app.modal.VenueBookingFormPostParams;
import com.evdatia.hkgt_app.modal.VenueRequiredDetailsModal;
import com.evdatia.hkgt_app.modal.venueDetails;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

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
 * Keeps all booking state in fields shared by the dialogs and the Retrofit callbacks. On Android,
 * enqueue delivers callbacks on the main thread, so these fields are read and written from one
 * thread. authorityKey, UserId, isApprovedRole and the loader methods are not declared here and
 * come from BaseActivity.
 */
public class ActivityVenueBookingDetails extends BaseActivity {
    /**
     * Same object as this, set in onCreate. Lambdas and anonymous callbacks use it as the Context
     * for toasts, dialogs and adapters.
     */
    ActivityVenueBookingDetails context;
    /**
     * Food arrangement choices in server order. Entry i here is spinner position i plus 1, because
     * prasadmSpnTypeList starts with a prompt entry.
     */
    ArrayList<PrasadamTypeListModal> prasadmSpnTypename = new ArrayList<>();
    /**
     * Spinner labels. Element 0 is always the prompt text, followed by one name per entry of
     * prasadmSpnTypename.
     */
    ArrayList<String> prasadmSpnTypeList = new ArrayList<>();
    /**
     * Venue rows shown in rcvVenuesReq. Each fetch clears and refills this list, and only the
     * venue name is kept per row.
     */
    ArrayList<VenueRequiredDetailsModal> venueRequiredDetailssData;
    VenueRequiredDetailsListAdapter venueRequiredDetailsListAdapter;
    /**
     * Venues of the booking for the cancel popup. They are cleared and refilled from the Gson
     * result each time that popup opens.
     */
    ArrayList<venueDetails> venueDetailsVo=new ArrayList<>();
    /**
     * Single slot for whichever popup is open. Each popup method overwrites it, and every Close
     * button and success handler dismisses whatever it holds at that moment.
     */
    AlertDialog alertDialog;
    /**
     * Approver ids picked in the allocation popup. They are gathered on each Allocate tap and
     * emptied when the popup opens, after a successful allocation, after a server error and after
     * a 401.
     */
    ArrayList<Integer> HodAllocationMasterIds;
    /**
     * Rows of the allocation popup. Their isSelected state is read when Allocate is tapped.
     */
    ArrayList<HodApprovalAllocationModal> approvalAllocationData;
    HodApprovalAllocationAdapter hodApprovalAllocationAdapter;
    /**
     * Approval history rows from the last details response. They back VenueApprovalDetailsAdapter,
     * and popupVenueApproveRemarks reads them by index.
     */
    ArrayList<VenueApprovalsListModal> venueApprovalsListData;
    VenueApprovalDetailsAdapter venueApprovalDetailsAdapter;
    /**
     * Extra form data sent with an uploaded document. The upload buttons set its type and
     * venueBookingCode keys just before the file picker opens.
     */
    JsonObject inputData;
    /**
     * downloadUrl is assigned the signed or unsigned link right before downloadSignedDocuments
     * reads it.
     */
    String signedType, downloadUrl = "";
    /**
     * Document links from the last details response. org.json getString returns the text "null"
     * for a JSON null, which is why the download code compares against that text.
     */
    String signedDocDownload, unsignedDocDownload;
    /**
     * Chunk size in bytes for copystream. It is used for the read array and for both buffered
     * wrappers.
     */
    private static final int BUFFER_SIZE = 2048;
    ActivityVenueBookingDetailsBinding binding;
    /**
     * Approver list inside the allocation popup. It is assigned only when that popup is built, and
     * populateHodAllocationAdapter sets its adapter.
     */
    RecyclerView rcvHodList;
    /**
     * venueBookingCode identifies the booking in every request. isCalendarOrListView is returned
     * as the result code when the screen closes.
     */
    int venueBookingCode,isCalendarOrListView;
    /**
     * Numeric status from the last details response. It is compared with 21 and 22 to decide which
     * buttons show.
     */
    int venueBookingStatus;
    /**
     * Permission flags. The first three are reset before every fetch and set again from the
     * response. isAdminRole is set once from the stored roles.
     */
    boolean isAllocationBtnEnable = false, isApproveOrRejectBtnEnable = false, isBookingFromBtnEnable = false, isAdminRole = false;
    /**
     * A non-null foodArrengement marks that the server already holds food arrangement data, which
     * lets the form prefill its counts. The spinner overwrites foodArrangementId, while
     * foodArrangementselectedId keeps the server's value so it can be restored.
     */
    String foodArrengement = null, excpParticipantsCount, carsExcptCount, foodArrangementId, foodArrangementselectedId, bookingDesc = null, bookingDescription;
    /**
     * Index in prasadmSpnTypename of the saved arrangement. The spinner is set to this index plus
     * one to skip the prompt.
     */
    int foodArrangementIdPos;
      /**
       * Remarks sent with approve or reject. An approve without typed remarks sends an empty
       * string.
       */
      String inputRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before intiViews, because intiViews sets
        // layout managers and listeners on binding views.
        super.onCreate(savedInstanceState);
        binding = ActivityVenueBookingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before intiViews, since the listeners and callbacks created there use this field as
        // their Context.
        context=this;
        statusBarAction();
        intiViews();
    }

    /**
     * Runs once from onCreate. It creates fresh lists, sets layout managers, works out the admin
     * role, starts the first details fetch and wires every button.
     */
    public void intiViews(){
        venueRequiredDetailssData = new ArrayList<>();
        venueApprovalsListData = new ArrayList<>();
        approvalAllocationData = new ArrayList<>();
        HodAllocationMasterIds = new ArrayList<>();
        venueRequiredDetailssData.clear();
        venueApprovalsListData.clear();
        approvalAllocationData.clear();

        // Each RecyclerView gets its own LinearLayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews at the same time.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        binding.rcvApprovalPendings.setLayoutManager(llm);
        LinearLayoutManager BookingLlm = new LinearLayoutManager(getApplicationContext());
        inputData  = new JsonObject();
        venueDetailsVo.clear();

        binding.rcvVenuesReq.setLayoutManager(BookingLlm);

        // Roles is stored as JSON array text. The first entry with roleCode 18 sets isAdminRole
        // and ends the loop. If the text fails to parse, the exception is only printed and the
        // user counts as non-admin.
        try {
            JSONArray jsonArray = new JSONArray(MApplication.getString(this, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                int roleCode = jsonObject.getInt("roleCode");
                if(roleCode == 18){
                    isAdminRole = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Defaults to 0 when the extra is absent, and the fetch still goes ahead with that code.
        venueBookingCode = getIntent().getIntExtra("VENUECODE",0);
        // The fetch is asynchronous, so the listeners below are in place before any response
        // arrives.
        getVenueBookingDetails();

        // Loads the food arrangement master list first. The form popup opens only from the success
        // path of that call.
        binding.txtBooingForm.setOnClickListener(v -> {
            serviceGetPrasadamMastersList(); });

        // Fetches the approver list first. The allocation popup opens only when that list is
        // non-empty.
        binding.txtAllocateApprover.setOnClickListener(view -> {
            serviceCallHodApprovalList();
        });

        // downloadUrl is assigned before the call because downloadSignedDocuments reads the field
        // rather than an argument.
        binding.downloadSigned.setOnClickListener(view -> {
            downloadUrl = signedDocDownload;
            downloadSignedDocuments("Signed");
        });

        binding.downloadUnSigned.setOnClickListener(view -> {
            downloadUrl=unsignedDocDownload;
            downloadSignedDocuments("UnSigned");
        });

        // The back arrow and system back do the same thing: return isCalendarOrListView as the
        // result code with an empty Intent and finish.
        binding.imagBackArrow.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            setResult(isCalendarOrListView, returnIntent);
            finish();
        });

        // This is read after the first fetch has started, but the value is used only when the
        // screen closes, so the order does not matter.
        if (getIntent() != null && getIntent().hasExtra("CalendarOrList")) {
            isCalendarOrListView = getIntent().getIntExtra("CalendarOrList", 0);
        }

        // inputData is reused across uploads. addProperty replaces an existing key, so the type
        // sent is the one set by the upload button tapped last.
        binding.uploadSigned.setOnClickListener(view -> {
            signedType = "signed";
            inputData.addProperty("type",signedType);
            inputData.addProperty("venueBookingCode",String.valueOf(venueBookingCode));
            chooseImage(context);
        });

        // Opens the remarks popup. Approve and Reject both post from there using inputRemarks.
        binding.txtApproveOrReject.setOnClickListener(view -> {
            popupVenueAcceptReject(); });

        binding.uploadUnSigned.setOnClickListener(view -> {
            signedType = "unsigned";
            inputData.addProperty("type",signedType);
            inputData.addProperty("venueBookingCode",String.valueOf(venueBookingCode));
            chooseImage(context);
        });

        // Fetches the booking again and builds the cancel confirmation from that fresh response
        // rather than from the values on screen.
        binding.txtCancelBooking.setOnClickListener(view -> {
            getVenueBookingDetailsPopup();
        });

    }

    /**
     * Fetches the booking and rebuilds the screen. Every action button is hidden and the three
     * per-user flags are reset first, so a button shown for an earlier state stays hidden unless
     * the new response enables it. It is called at startup and after every successful action.
     */
    private void getVenueBookingDetails(){
        venueRequiredDetailssData.clear();
        venueApprovalsListData.clear();

        binding.txtAllocateApprover.setVisibility(View.GONE);
        binding.txtApproveOrReject.setVisibility(View.GONE);
        binding.txtBooingForm.setVisibility(View.GONE);
        binding.txtCancelBooking.setVisibility(View.GONE);

        isAllocationBtnEnable=false;
        isApproveOrRejectBtnEnable=false;
        isBookingFromBtnEnable=false;

        showLoaderNew();
        // A new Retrofit instance is built for each call. Retrofit picks the first converter that
        // accepts a type; the scalars converter handles only strings and primitives, so the
        // JsonElement body goes to Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        // Sends authorityKey and UserId with a body that holds only the booking code.
        Call<JsonElement> call = api.getVenueBookingDetails(authorityKey, UserId, new VenueBookingDetailsPostParams(venueBookingCode));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Only HTTP 200 is parsed. A 401 stores IsSessionExpired and opens
                // TokenExpireActivity, and any other code shows a generic toast. The loader is
                // hidden afterwards in every branch.
                if (response.code() == 200) {
                    try {
                        // The Gson JsonElement is turned back into text and reparsed with
                        // org.json. Success requires info.errorCode to be the string "0";
                        // otherwise info.errorMessage is shown and the screen is left as reset
                        // above.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONObject infoobj = jsonObject.getJSONObject("info");

                        if ((infoobj.getString("errorCode")).equals("0")) {
                            Log.v("RETROFIT_DATA_ALL",jsonObject.toString());
                            JSONObject jsonResultObj = jsonObject.getJSONObject("result");

                            // The status arrives as text. It is stored as an int for the button
                            // rules and passed to setStatusColor for the label colour.
                            String vbStatus = jsonResultObj.getString("venueBookingStatus");
                            venueBookingStatus = Integer.parseInt(vbStatus);

                            binding.txtStatus.setTextColor(setStatusColor(Integer.valueOf(vbStatus)));
                            // Either link may be the text "null" when the server sent JSON null.
                            // downloadSignedDocuments treats that text as no link.
                            signedDocDownload = jsonResultObj.getString("signedDoc");
                            unsignedDocDownload = jsonResultObj.getString("unsignedDoc");
                            binding.txtStatus.setText(jsonResultObj.getString("venueBookingStatusName"));
                            binding.txtBookedBy.setText(jsonResultObj.getString("usrName") + " (" + jsonResultObj.getString("usrShortName") + ")");
                            binding.txtCategory.setText(jsonResultObj.getString("categoryTypeName"));
                            // Server dates in the pattern MMM dd, yyyy hh:mm:ss a are reformatted
                            // through Utils to dd-MMM-yyyy hh:mm a for display.
                            String eventFrom = Utils.parseDateStringToString(jsonResultObj.getString("allocatedFromDate"), "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy hh:mm a");
                            String eventTo = Utils.parseDateStringToString(jsonResultObj.getString("allocatedToDate"), "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy hh:mm a");
                            binding.txtEventFrom.setText(eventFrom);
                            binding.txtEventTo.setText(eventTo);

                            // A JSON null name reads as the text "null" and hides the food
                            // section. When a name is present, the counts and both ids are stored
                            // in fields so the booking form can prefill them.
                            if (!jsonResultObj.getString("foodArrangementName").equals("null")){
                                foodArrengement=jsonResultObj.getString("foodArrangementName");
                                excpParticipantsCount=jsonResultObj.getString("peopleExpected");
                                carsExcptCount=jsonResultObj.getString("carsExpected");
                                binding.txtFoodArrengement.setText(jsonResultObj.getString("foodArrangementName"));
                                binding.txtExcpParticipantsCount.setText(jsonResultObj.getString("peopleExpected")+" NOS.");
                                binding.txtCarsExcptCount.setText(jsonResultObj.getString("carsExpected")+" NOS.");
                                binding.llFoodArrangement.setVisibility(View.VISIBLE);
                                foodArrangementId=jsonResultObj.getString("foodArrangementId");
                                foodArrangementselectedId=jsonResultObj.getString("foodArrangementId");
                            }else{
                                binding.llFoodArrangement.setVisibility(View.GONE);
                            }
                            binding.txtSubCategory.setText(jsonResultObj.getString("categoryReferenceName"));

                            // The subcategory row is hidden when the name is empty or JSON null.
                            if (!jsonResultObj.getString("categoryReferenceName").equals("null") && !jsonResultObj.getString("categoryReferenceName").isEmpty()){
                                binding.txtSubCategory.setText(jsonResultObj.getString("categoryReferenceName"));
                            } else {
                                binding.lLSubcategory.setVisibility(View.GONE);
                            }
                            // An empty or JSON null purpose shows as "-". Only a real purpose is
                            // kept in bookingDesc for the form's description.
                            if (!jsonResultObj.getString("purpose").equals("null") && !jsonResultObj.getString("purpose").isEmpty()){
                                binding.txtBookingDesc.setText(jsonResultObj.getString("purpose"));
                                bookingDesc =jsonResultObj.getString("purpose");
                            }else{
                                binding.txtBookingDesc.setText("-");
                            }
                            // The booking form and cancel buttons need the current user to match
                            // either usrId or createdBy of the booking.
                            int bookedUser = Integer.parseInt(jsonResultObj.getString("usrId"));
                            int createdBy = Integer.parseInt(jsonResultObj.getString("createdBy"));
                            if(UserId == bookedUser || UserId== createdBy){
                                isBookingFromBtnEnable=true;
                            }
                            // Both arrays must be present in the result. A missing key throws
                            // JSONException, which stops the refresh after the fields above have
                            // been filled.
                            JSONArray venueRequests = jsonResultObj.getJSONArray("venueDetails");
                            JSONArray venueApprovalsList = jsonResultObj.getJSONArray("Approvals");

                            // Each approval row is stored for the adapter and checked against the
                            // current user. A row naming this user as approver with approverType 1
                            // enables allocation, and one naming this user with approvalStatus 21
                            // enables approve or reject. With no rows the approver section is
                            // hidden.
                            if (venueApprovalsList.length() > 0){
                                for(int i = 0;i<venueApprovalsList.length();i++){
                                    VenueApprovalsListModal data = new VenueApprovalsListModal();
                                    JSONObject approvalObj = venueApprovalsList.getJSONObject(i);
                                    data.setApprovalStatusName(approvalObj.getString("approvalStatusName"));
                                    String approvalStatus = approvalObj.getString("approvalStatus");
                                    data.setApprovalStatus(approvalObj.getString("approvalStatus"));
                                    int approvalStatusCode = Integer.parseInt(approvalStatus);

                                    data.setApprovedOn(approvalObj.getString("approvedOn"));
                                    data.setApproverName(approvalObj.getString("approverName"));
                                    data.setRemarks(approvalObj.getString("remarks"));
                                    String approverType = approvalObj.getString("approverType");
                                    data.setApproverType(approvalObj.getString("approverType"));
                                    int approvalType = Integer.parseInt(approverType);
                                    String approverUserId = approvalObj.getString("approverUserId");
                                    data.setApproverUserId(approvalObj.getString("approverUserId"));
                                    int approverUserIdCode = Integer.parseInt(approverUserId);
                                    if( UserId == approverUserIdCode && approvalType == 1){
                                        isAllocationBtnEnable=true;
                                    }
                                    if( UserId == approverUserIdCode && approvalStatusCode == 21){
                                        isApproveOrRejectBtnEnable = true;
                                    }
                                    venueApprovalsListData.add(data);
                                }
                                // A new adapter is built on each refresh around the same cleared
                                // and refilled list.
                                venueApprovalDetailsAdapter = new VenueApprovalDetailsAdapter(context, venueApprovalsListData);
                                binding.rcvApprovalPendings.setAdapter(venueApprovalDetailsAdapter);
                            }else{
                                binding.lLApproverList.setVisibility(View.GONE);
                            }

                            // Only venueName is kept per venue. With an empty array no adapter is
                            // set.
                            if (venueRequests.length() > 0) {
                                for (int i = 0; i < venueRequests.length(); i++) {
                                    VenueRequiredDetailsModal data = new VenueRequiredDetailsModal();
                                    JSONObject bookingObj = venueRequests.getJSONObject(i);
                                    data.setVenueName(bookingObj.getString("venueName"));
                                    venueRequiredDetailssData.add(data);
                                }
                                venueRequiredDetailsListAdapter = new VenueRequiredDetailsListAdapter(context, venueRequiredDetailssData);
                                binding.rcvVenuesReq.setAdapter(venueRequiredDetailsListAdapter);
                            }
                            // Button rules: allocate and approve-or-reject need isApprovedRole,
                            // the matching row flag and status 21. The booking form needs the
                            // admin role, ownership and status 22. Cancel needs ownership and
                            // status 21 or 22. For example, an owner without the admin role at
                            // status 22 sees only cancel.
                            if (isApprovedRole && isAllocationBtnEnable && venueBookingStatus == 21){
                                binding.txtAllocateApprover.setVisibility(View.VISIBLE);
                            }
                            if (isApprovedRole && isApproveOrRejectBtnEnable && venueBookingStatus == 21){
                                binding.txtApproveOrReject.setVisibility(View.VISIBLE);
                            }
                            if (isAdminRole && isBookingFromBtnEnable && venueBookingStatus == 22){
                                binding.txtBooingForm.setVisibility(View.VISIBLE);
                            }
                            if(isBookingFromBtnEnable &&
                                    (venueBookingStatus == 21 || venueBookingStatus == 22)){
                                binding.txtCancelBooking.setVisibility(View.VISIBLE);
                            }

                        } else {
                            Toast.makeText(context, infoobj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        // Parse failures are only logged. The loader is still hidden below, and
                        // the buttons stay hidden because they are made visible only at the end of
                        // the success path.
                        Log.v("DASHBOARPRODUCTS", e.toString());
                    }
                } else if (response.code() == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                } else {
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
     * Shows the remarks of approval row pos in venueApprovalsListData. pos must be a valid index
     * into that list.
     */
    public void popupVenueApproveRemarks(int pos) {

        VenueApprovalsListModal tempData = venueApprovalsListData.get(pos);

        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_booking_approval_remarks, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(customView);
        TextView txtRemarks = customView.findViewById(R.id.txtRemarks);
        // Remarks that are the text "null" and empty remarks both show as No Remarks.
        if (!tempData.getRemarks().equals("null") && !tempData.getRemarks().isEmpty()) {
            txtRemarks.setText(tempData.getRemarks());
        }else{
            txtRemarks.setText("No Remarks");
        }
        TextView txtClose = customView.findViewById(R.id.txtClose);
        // Stored in alertDialog, replacing any earlier reference. The Close button dismisses
        // through this field.
        alertDialog = mBuilder.create();
        alertDialog.show();

        txtClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Builds the booking form from the lists that serviceGetPrasadamMastersList fills, so that
     * call must run first. Update validates the fields and posts through servicePostBookingForm.
     * The dialog closes only after the server accepts.
     */
    public void popupVenueBookingForm() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_booking_form, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(customView);

        TextView txtFoodArrengement = customView.findViewById(R.id.txtFoodArrangement);
        Spinner spnPrasadamOccasion = customView.findViewById(R.id.spinnerChooseOccasion);

        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.spinner_select, prasadmSpnTypeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnPrasadamOccasion.setAdapter(arrayAdapter);
        // The saved arrangement is preselected at its master index plus one, because position 0 is
        // the prompt. For example, master index 2 selects spinner position 3.
        if (foodArrangementId!= null && !foodArrangementId.equals("null") && !foodArrangementId.isEmpty()) {
            spnPrasadamOccasion.setSelection(foodArrangementIdPos+1);
        }
        // A Spinner normally reports its initial selection too. With the prompt at position 0 and
        // no saved id, this sets foodArrangementId to "", which Update then rejects.
        spnPrasadamOccasion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Position 0 is the prompt and is drawn in the hint colour. getChildAt(0) is
                    // the view shown in the closed spinner.
                    if (i == 0) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                    }
                    // Positions above 0 map to prasadmSpnTypename at i minus 1, so position 1
                    // picks the first master entry. Choosing the prompt keeps an existing id and
                    // only turns a null, "null" or empty id into "".
                    if (i != 0) {
                        PrasadamTypeListModal selectedData = prasadmSpnTypename.get(i - 1);
                        foodArrangementId = selectedData.getId();
                    }else{
                        if (foodArrangementId== null || foodArrangementId.equals("null") || foodArrangementId.isEmpty()) {
                            foodArrangementId = "";
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        TextView txtinputExpectedParticipants = customView.findViewById(R.id.txtinputExpectedParticipants);
        TextView inputExpectedParticipants = customView.findViewById(R.id.inputExpectedParticipants);

        TextView txtCarsExcptd = customView.findViewById(R.id.txtCarsExcptd);

        txtFoodArrengement.setText(Html.fromHtml(getString(R.string.food_arangements)));
        txtinputExpectedParticipants.setText(Html.fromHtml(getString(R.string.exp_participents)));
        txtCarsExcptd.setText(Html.fromHtml(getString(R.string.cars_excp)));

        TextView inputCarsExcptd = customView.findViewById(R.id.inputCarsExcptd);
        TextView inputDescription = customView.findViewById(R.id.inputDescription);
        TextView txtClose = customView.findViewById(R.id.txtClose);
        TextView txtUpdate = customView.findViewById(R.id.txtUpdate);

        // The description starts empty with a hint. Counts are prefilled only when the server
        // already had a food arrangement, and the description only when a purpose existed.
        inputDescription.setText("");
        inputDescription.setHint("Enter Description");
        if(foodArrengement!=null){
        inputExpectedParticipants.setText(excpParticipantsCount);
        inputCarsExcptd.setText(carsExcptCount);
        }
        if(bookingDesc!=null){
            inputDescription.setText(bookingDesc);
        }
        alertDialog = mBuilder.create();
        alertDialog.show();
        txtClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // Checks run in order: arrangement, participants, cars. The first one that fails shows a
        // toast and nothing is posted. The description is optional, and when it is left empty
        // bookingDescription keeps the value it already had.
        txtUpdate.setOnClickListener(view -> {
            if (foodArrangementId.equals("")) {
                Toast.makeText(context, "Select Food Arrangement", Toast.LENGTH_SHORT).show();
            }else if (inputExpectedParticipants.getText().toString().isEmpty()) {
                Toast.makeText(context, "Enter Expected Participants", Toast.LENGTH_SHORT).show();
            }else if(inputCarsExcptd.getText().toString().isEmpty()){
                Toast.makeText(context, "Enter Cars Expected", Toast.LENGTH_SHORT).show();
            } else {
                if(!inputDescription.getText().toString().isEmpty()){
                    bookingDescription=inputDescription.getText().toString();
                }
                servicePostBookingForm(inputExpectedParticipants.getText().toString(), inputCarsExcptd.getText().toString());
            }
        });
    }

    /**
     * Posts the form values together with the booking code, foodArrangementId and
     * bookingDescription, all read from fields at call time. On success the form closes,
     * foodArrangementId is cleared and the details are reloaded.
     */
    private void servicePostBookingForm(String expParticipants, String carsExpected) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Log.v("RETROFIT_RESULT",foodArrangementId);
        Call<JsonElement> call = api.getVenueBookingForm(authorityKey, UserId, new VenueBookingFormPostParams(String.valueOf(venueBookingCode), foodArrangementId, expParticipants, carsExpected,bookingDescription));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                            alertDialog.dismiss();
                            Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            // Cleared here. The reload that follows sets it again from the server
                            // whenever the booking has a food arrangement.
                            foodArrangementId = "";
                            getVenueBookingDetails();
                        } else {
                            // A server error leaves the form open, so the user can change the
                            // values and tap Update again.
                            MApplication.showCustomToast(jsonObjectinfo.getString("errorMessage"), context);
                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    /**
     * Loads the food arrangement choices by passing "3" to getMasterList, then opens the booking
     * form. Both lists are cleared and the prompt added again first, so opening the form
     * repeatedly does not pile up entries.
     */
    private void serviceGetPrasadamMastersList() {
        // A non-empty current id is reset to the server's saved id. This undoes any spinner change
        // left from an earlier form that was not submitted.
        if (foodArrangementId!= null && !foodArrangementId.equals("null") && !foodArrangementId.isEmpty()) {
            foodArrangementId  = foodArrangementselectedId;
        }
        showLoaderNew();
        prasadmSpnTypeList.clear();
        prasadmSpnTypename.clear();
        prasadmSpnTypeList.add("Click to Choose Food Arrangement");
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        NewEventBookingInterface api = retrofit.create(NewEventBookingInterface.class);
        Call<JsonElement> call = api.getMasterList(UserId, authorityKey, "3");

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjectAr = jsonArray.getJSONObject(i);
                                    String prasaCode = jsonObjectAr.getString("pickListItemCode");
                                    String prasaName = jsonObjectAr.getString("pickListItemName");
                                    // Records the index of the entry whose code equals the current
                                    // id. If several match, the last one wins. If none match, the
                                    // earlier foodArrangementIdPos is kept.
                                    if (foodArrangementId!= null && !foodArrangementId.equals("null") && !foodArrangementId.isEmpty() && foodArrangementId.equals(prasaCode)) {
                                        foodArrangementIdPos = i;
                                    }
                                    prasadmSpnTypename.add(new PrasadamTypeListModal(prasaName, prasaCode));
                                    prasadmSpnTypeList.add(prasaName);
                                }
                                // The popup opens only after the whole list is built, because its
                                // spinner adapter and preselection read these fields.
                                popupVenueBookingForm();
                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            MApplication.showCustomToast(jsonObjectinfo.getString("errorMessage"), context);
                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    /**
     * Shows the allocation dialog with an empty list. rcvHodList is assigned here, so
     * populateHodAllocationAdapter must be called after this to show the rows.
     */
    public void popupHodApprovalAllocations() {
        HodAllocationMasterIds.clear();
        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_hod_approval_allocation, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(customView);
        rcvHodList = customView.findViewById(R.id.rcvHodList);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rcvHodList.setLayoutManager(llm);

        TextView txtClose = customView.findViewById(R.id.txtClose);
        TextView txtAllocate = customView.findViewById(R.id.txtAllocate);
        alertDialog = mBuilder.create();
        alertDialog.show();

        txtClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // Each tap collects the ids of the selected rows. With none selected, a toast asks for
        // approvers and nothing is posted.
        txtAllocate.setOnClickListener(view -> {
            for (HodApprovalAllocationModal modal : approvalAllocationData) {
                if (modal.isSelected()) {
                    HodAllocationMasterIds.add(Integer.valueOf(modal.getApprovalsMasterId()));
                }
            }
            if(HodAllocationMasterIds.size() == 0){
                Toast.makeText(getApplicationContext(), "select Approvers", Toast.LENGTH_LONG).show();
            }else{
                servicePostHodAllocationData();
            }
        });
    }

    /**
     * Posts the booking code with the collected approver ids. On success the dialog closes, the id
     * list and the row list are emptied, and the details are reloaded. A server error or a 401
     * empties only the id list.
     */
    private void servicePostHodAllocationData() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Log.v("RETROFIT_DATA_DEVICE",HodAllocationMasterIds+""+"  "+ venueBookingCode);
        Call<JsonElement> call = api.getsubmitHODApprovers(authorityKey, UserId,  new HodApprovalAllocationPostParams(String.valueOf(venueBookingCode), HodAllocationMasterIds));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA_DEVICE", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                            Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            alertDialog.dismiss();
                            HodAllocationMasterIds.clear();
                            approvalAllocationData.clear();
                           getVenueBookingDetails();
                        } else {
                            MApplication.showCustomToast(jsonObjectinfo.getString("errorMessage"), context);
                            HodAllocationMasterIds.clear();
                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    HodAllocationMasterIds.clear();
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    /**
     * Fetches the approvers for the allocation popup. Its result is handed to
     * populateHodAllocationAdapter, which fills the popup's list.
     */
    private void serviceCallHodApprovalList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = api.getVenueHodApproversList(UserId,authorityKey);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            if (jsonArray.length() > 0) {
                                // The popup is created first because populateHodAllocationAdapter
                                // sets its adapter on the RecyclerView that the popup assigns to
                                // rcvHodList. An empty result shows info.errorMessage instead of a
                                // popup.
                                popupHodApprovalAllocations();
                                populateHodAllocationAdapter(jsonArray);
                            } else {
                                Toast.makeText(context,
                                        jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                } else {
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
     * Rebuilds approvalAllocationData from the result, keeping approvalName and the approvalUser
     * value as the id that Allocate later sends. A malformed entry ends the loop inside the try,
     * so no adapter is set.
     */
    public void populateHodAllocationAdapter(JSONArray jsonArray) {
        approvalAllocationData.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                HodApprovalAllocationModal modal = new HodApprovalAllocationModal();
                JSONObject jsonObjInner = jsonArray.getJSONObject(i);
                modal.setApprovalName(jsonObjInner.getString("approvalName"));
                modal.setApprovalsMasterId(jsonObjInner.getString("approvalUser"));
                approvalAllocationData.add(modal);
            }
            hodApprovalAllocationAdapter = new HodApprovalAllocationAdapter(context, approvalAllocationData);
            rcvHodList.setAdapter(hodApprovalAllocationAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Downloads the link held in downloadUrl; type is used only to name image downloads. A null
     * field or the text "null" shows a no-link toast.
     */
    public void downloadSignedDocuments(String type) {
        if (downloadUrl != null && !downloadUrl.equals("null")) {
            // Links containing ".pdf" are loaded into mwebViews. The DownloadManager request is
            // made only when the web view reports a download to its listener. Any other link is
            // queued at once as a JPEG.
            if (downloadUrl.contains(".pdf")) {
                binding.mwebViews.setWebViewClient(new WebViewClient());
                binding.mwebViews.getSettings().setLoadsImagesAutomatically(true);
                binding.mwebViews.getSettings().setJavaScriptEnabled(true);
                binding.mwebViews.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                binding.mwebViews.loadUrl(downloadUrl);

                binding.mwebViews.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {

                    // The web view's cookies for the URL and its user agent are copied onto the
                    // request so the download uses the same session. The guessed file name is used
                    // as both the title and the file name under Downloads.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                    request.setMimeType(mimeType);

                    String cookies = CookieManager.getInstance().getCookie(url);

                    request.addRequestHeader("cookie", cookies);
                    request.addRequestHeader("User-Agent", userAgent);
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                    request.allowScanningByMediaScanner();
                    // 1 is the value of VISIBILITY_VISIBLE_NOTIFY_COMPLETED, the same setting the
                    // image branch uses by name.
                    request.setNotificationVisibility(1);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                });
                Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_LONG).show();


            } else {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.setMimeType("image/jpeg");
                request.setTitle(type);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The destination is the Pictures folder plus the type, so the Signed button saves
                // as Signed.jpg.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + type + ".jpg");
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "Download link is not available", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Maps a booking status to a text colour. Status 21 and any unlisted status share one colour,
     * 22 has its own, and 23 and 24 share a third. status must not be null, because comparing an
     * Integer with an int unboxes it.
     */
    public Integer setStatusColor(Integer status) {
        if (status == 21) {
            return Color.parseColor("#f59049");
        } else if (status == 22) {
            return Color.parseColor("#00af5d");
        } else if (status == 23) {
            return Color.parseColor("#eb1134");
        }else if (status == 24) {
            return Color.parseColor("#eb1134");
        } else {
            return Color.parseColor("#f59049");
        }
    }

    /**
     * Uploads the file at filepath as the multipart part Document, with inputData as the other
     * field. Timeouts are five minutes for connect, read and write. On success the details are
     * reloaded so the new document link appears.
     */
    private void uploadImageFromCamera(String filepath) {
        // The current time in milliseconds becomes the uploaded file name, so two uploads a
        // millisecond or more apart never share a name.
        final String randomFileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
        showLoaderNew();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.venues.example/hkgt/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();

        VenuesInterface uploadImagesInterface = retrofit.create(VenuesInterface.class);

        File file = new File(filepath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);

        MultipartBody.Part multiPartFile = MultipartBody.Part.createFormData("Document", randomFileName + ".pdf", fileBody);
        Call<JsonElement> call = uploadImagesInterface.submitSignedUnsignedDocument(UserId, authorityKey, multiPartFile,inputData);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                         Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                         getVenueBookingDetails();
                        } else {
                         Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);

                } else {
                    hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            Log.v("RETROFIT_DATA", t.toString());

            }
        });

    }

    /**
     * Opens the system picker limited to application/pdf with request code 1, the only code
     * onActivityResult handles.
     */
    private void chooseImage(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityForResult(intent, 1);
    }

    /**
     * Copies the picked PDF into app storage, then uploads it if it is at most 2000 KB. Size is
     * bytes divided by 1024 with integer division: 2,100,000 bytes gives 2050 and is rejected,
     * while 2,048,000 bytes gives exactly 2000 and is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            // resultCode is not checked. When the picker is cancelled, data is null and the
            // exception from getData is caught and only logged.
            try{
                String tempFilepath = getFilePathFromURI(ActivityVenueBookingDetails.this, data.getData());
                Log.v("RESULT_PATH", tempFilepath);

                File file = new File(tempFilepath);
                long fileSizeKb = file.length() /1024;
                String fileSize = String.valueOf(fileSizeKb);
                int fsize = Integer.parseInt(fileSize);
                if (fsize > 2000) {
                    Toast.makeText(context, "File size should be below 2 MB", Toast.LENGTH_SHORT).show();
                } else {
                    uploadImageFromCamera(tempFilepath);
                }
            }catch (Exception e){
                hideLoader();
                Log.v("EXCEPTION_ISSUEE",e.toString());
            }
        }
    }

    /**
     * Approve sends whatever remarks were typed, or an empty string. Reject needs non-blank
     * remarks and otherwise keeps the dialog open with a toast. Both close the dialog right after
     * starting the request, before any answer arrives.
     */
    public void popupVenueAcceptReject() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_booking_approval, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(customView);
        EditText inputReason = customView.findViewById(R.id.inputReason);
        TextView txtAccept = customView.findViewById(R.id.txtAccept);
        TextView txtReject= customView.findViewById(R.id.txtReject);
        TextView txtClose= customView.findViewById(R.id.txtClose);
        alertDialog = mBuilder.create();
        alertDialog.show();

        txtClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        txtAccept.setOnClickListener(view -> {
            if (!inputReason.getText().toString().isEmpty()) {
                inputRemarks = inputReason.getText().toString();
            } else {
                inputRemarks = "";
            }
            setBookingApprove(venueBookingCode);
            alertDialog.dismiss();

        });

        txtReject.setOnClickListener(view -> {
            // The trim check rejects remarks made only of spaces. The text actually sent is the
            // untrimmed original.
            if (inputReason.getText().toString().isEmpty() || inputReason.getText().toString().trim().equals("")) {
                Toast.makeText(this, "Enter Remarks", Toast.LENGTH_SHORT).show();
            } else {
                inputRemarks = inputReason.getText().toString();
                setBookingReject(venueBookingCode);
                alertDialog.dismiss();
            }

        });
    }


    /**
     * Posts the approval with inputRemarks, which the popup sets just before this call. The
     * parameter hides the field of the same name, and the caller passes that field.
     */
    private void setBookingApprove(Integer venueBookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Log.v("INPUT_VALUES", String.valueOf(venueBookingCode));
        Log.v("INPUT_VALUES", String.valueOf(UserId));
        Call<JsonElement> call = api.bookingApprove(authorityKey, UserId, new BookingApproveRejectPostParams(venueBookingCode, inputRemarks));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    // The body is mapped with Gson to VenueBookingDetailsResponse. An
                    // info.errorCode of 1 shows the message and stops; any other code shows the
                    // message and reloads the details.
                    Type type = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    Log.v("RESPONSE_DATA", response.body().toString());
                    VenueBookingDetailsResponse jsonRepsonse = new Gson().fromJson(response.body(), type);
                    if (jsonRepsonse != null && jsonRepsonse.info != null && jsonRepsonse.info.errorCode == 1) {
                        Utils.showToastMessage(ActivityVenueBookingDetails.this, jsonRepsonse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityVenueBookingDetails.this, jsonRepsonse.info.errorMessage);
                        getVenueBookingDetails();
                    }
                }else if (response.code() == 401) {
                    MApplication.setBoolean(ActivityVenueBookingDetails.this, "IsSessionExpired", true);
                    Intent token = new Intent(ActivityVenueBookingDetails.this, TokenExpireActivity.class);
                    startActivity(token);
                }else{
                    hideLoader();
                    Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Follows the same flow as approval, but any non-zero info.errorCode counts as failure, and
     * success shows the fixed text Booking Rejected instead of the server message.
     */
    private void setBookingReject(Integer venueBookingCode) {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = api.bookingReject(authorityKey, UserId, new BookingApproveRejectPostParams(venueBookingCode, inputRemarks));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    Type type = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    VenueBookingDetailsResponse jsonRepsonse = new Gson().fromJson(response.body(), type);
                    if (jsonRepsonse != null && jsonRepsonse.info != null && jsonRepsonse.info.errorCode != 0) {
                        Utils.showToastMessage(ActivityVenueBookingDetails.this, jsonRepsonse.info.errorMessage);
                    } else {
                        Utils.showToastMessage(ActivityVenueBookingDetails.this, "Booking Rejected");
                        getVenueBookingDetails();
                    }
                }else if (response.code() == 401){
                    MApplication.setBoolean(ActivityVenueBookingDetails.this, "IsSessionExpired", true);
                    Intent token = new Intent(ActivityVenueBookingDetails.this, TokenExpireActivity.class);
                    startActivity(token);
                }else{
                    hideLoader();
                    Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Fetches the booking again and maps it with Gson into VenueBookingDetailsResponse for the
     * cancel confirmation. Apart from 401 it does not look at the HTTP code or info.errorCode: any
     * non-null body with a result opens the popup.
     */
    private void getVenueBookingDetailsPopup() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = api.getVenueBookingDetails(authorityKey, UserId, new VenueBookingDetailsPostParams(venueBookingCode));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 401) {

                    MApplication.setBoolean(ActivityVenueBookingDetails.this, "IsSessionExpired", true);
                    Intent token = new Intent(ActivityVenueBookingDetails.this, TokenExpireActivity.class);
                    startActivity(token);
                } else if (response.body() != null) {
                    Log.v("Result_Data", response.body().toString());
                    Type type = new TypeToken<VenueBookingDetailsResponse>() {
                    }.getType();
                    VenueBookingDetailsResponse jsonRepsonse = new Gson().fromJson(response.body(), type);
                    if (jsonRepsonse != null && jsonRepsonse.result != null) {
                        popupVenueAcceptReject(jsonRepsonse);
                    } else {
                        Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(ActivityVenueBookingDetails.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Overload used for cancelling. It shows the booking summary from the Gson result, and Yes
     * runs serviceCallCancelBooking. The dialog stays open until that call succeeds.
     */
    public void popupVenueAcceptReject(VenueBookingDetailsResponse venueBookingDetailsResponse) {
        venueDetailsVo.clear();
        LayoutInflater layoutInflater = getLayoutInflater();
        View customView = layoutInflater.inflate(R.layout.popup_venue_cancel_booking, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(customView);
        TextView txtHeaderName = customView.findViewById(R.id.txtHeaderName);
        TextView tvName = customView.findViewById(R.id.tvName);
        TextView tvDateTime = customView.findViewById(R.id.tvDateTime);
        TextView tvTime = customView.findViewById(R.id.tvTime);
        TextView txtBookedBy = customView.findViewById(R.id.txtBookedBy);
        TextView txtBookedByShortName = customView.findViewById(R.id.txtBookedByShortName);
        TextView txtCategory = customView.findViewById(R.id.txtCategory);
        TextView txtPurpose = customView.findViewById(R.id.txtPurpose);

        TextView txtDesc = customView.findViewById(R.id.txtDesc);
        txtDesc.setText(Html.fromHtml(getString(R.string.cancelDesc)));
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        TextView txtYesCancel = customView.findViewById(R.id.txtYesCancel);

        SelectedDateBookingsVo jsonResult = venueBookingDetailsResponse.result;
        txtBookedByShortName.setText("(" + jsonResult.usrShortName + ")");
        // jsonResult.venueDetails must not be null, since addAll reads it.
        venueDetailsVo.addAll(jsonResult.venueDetails);
        String names = "";
        for (int i = 0; i < venueDetailsVo.size(); i++) {
            // Each name is prefixed with ", ". The substring(2) below removes the first comma
            // and space, so venues A and B show as "A, B".
            names = names + ", " + venueDetailsVo.get(i).venueName;

        }

        if (!names.isEmpty())
            names = names.substring(2);

        tvName.setText(names);
        // The date and both times come from the same server pattern. The popup shows the start
        // date plus a from-to time range, so a booking that spans days shows only its start date.
        String getDate = Utils.parseDateStringToString(jsonResult.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
        String time = Utils.parseDateStringToString(jsonResult.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a") + " to " + Utils.parseDateStringToString(jsonResult.allocatedToDate, "MMM dd, yyyy hh:mm:ss a", "hh:mm a");

        tvDateTime.setText(getDate);
        tvTime.setText(time);
        txtBookedBy.setText(jsonResult.usrName);
        txtCategory.setText("" + jsonResult.categoryTypeName);
        txtPurpose.setText(jsonResult.purpose);
        alertDialog = mBuilder.create();
        alertDialog.show();

        txtCancel.setOnClickListener(view -> {
            // Cancel on this dialog only closes it. Nothing is posted.
            alertDialog.cancel();
        });
        txtYesCancel.setOnClickListener(view -> {
                serviceCallCancelBooking();
        });
    }

    /**
     * Posts the cancellation with the booking code. On success it reloads the details and then
     * closes the confirmation. On a server error the dialog stays open so the user can try again.
     */
    private void serviceCallCancelBooking() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://service.venues.example/hkgt/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        VenuesInterface api = retrofit.create(VenuesInterface.class);
        Call<JsonElement> call = api.cancelVenueBookings(authorityKey, UserId,  new VenueBookingDetailsPostParams(venueBookingCode));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");
                        if (jsonObjectinfo.getString("errorCode").equals("0")) {
                            Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            getVenueBookingDetails();
                            alertDialog.dismiss();
                        }else{
                            Toast.makeText(context, jsonObjectinfo.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                }else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent token = new Intent(context, TokenExpireActivity.class);
                    startActivity(token);
                }else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Copies the content behind contentUri into app storage and returns the absolute path of the
     * copy, or null when no file name can be taken from the URI. When absent, mkdirs creates the
     * temp.pdf path as a directory, and the copy goes inside it under the last segment of the URI
     * path, replacing any earlier file of that name.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String fileName = getFileName(contentUri);
        String filePath = null;
        File file = null;
        if (Build.VERSION.SDK_INT >= 10) {
            filePath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + "temp.pdf";
            Log.v("RESULT_PATH_0", filePath);
        } else {
            filePath = Environment.getExternalStorageDirectory().toString() + "/" + "temp.pdf";
            Log.v("RESULT_PATH_0", filePath);
        }

        file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(file + File.separator + fileName);
            copy(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }

        return null;
    }

    /**
     * Returns the text after the last slash of the URI path, so a path of /a/b.pdf gives b.pdf. A
     * null URI or a path without a slash gives null.
     */
    public static String getFileName(Uri contentUri) {
        if (contentUri == null)
            return null;
        String fileName = null;
        String filePath = contentUri.getPath();
        int searchIndex = filePath.lastIndexOf('/');
        if (searchIndex != -1) {
            fileName = filePath.substring(searchIndex + 1);
        }
        return fileName;
    }

    /**
     * Copies srcUri into dstFile, replacing its content. Failures are logged and swallowed, so
     * getFilePathFromURI still returns the path even when nothing was written.
     */
    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream as = context.getContentResolver().openInputStream(srcUri);
            if(as==null){
                return;
            }
            FileOutputStream dst = new FileOutputStream(dstFile);
            copystream(as, dst);
            as.close();
            dst.close();
        } catch (IOException e) {

            e.printStackTrace();
            Log.v("RESULT_PATH_0", e.toString());

        } catch (Exception e) {
            e.printStackTrace();
            Log.v("RESULT_PATH_1", e.toString());
        }
    }

    /**
     * Copies input to output in BUFFER_SIZE chunks and returns the byte count. For example, 5000
     * bytes come in reads of 2048, 2048 and 904 when each read fills the buffer. Closing the
     * buffered wrappers in finally also closes the streams passed in, so the close calls in copy
     * act on streams that are already closed.
     */
    public static int copystream(InputStream input, OutputStream output) throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // The flush pushes any bytes still held in the output buffer before the streams are
            // closed.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
                Log.v("RESULT_PATH_2", e.toString());
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
                Log.v("RESULT_PATH_3", e.toString());
            }
        }
        return count;
    }

    /**
     * Does the same as the back arrow. The result code is 0 when the CalendarOrList extra was
     * absent, because the field keeps its default.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(isCalendarOrListView, returnIntent);
        finish();
    }
}
