/*
 * Shows the devotees and their status for one chosen date, lets the user change one devotee's
 * status for a date, and lets users with the inherited isAdminORSevak flag request an attendance
 * report for a date range. onCreate builds the view binding and calls intViews, which reads two
 * role flags from the stored "Roles" JSON, wires every listener and loads the list for today.
 * Dates are shown as dd-MMM-yyyy and converted to yyyy-MM-dd before each request. Tapping a row
 * reaches onItemClick, which opens the update popup; that popup loads its status choices, and
 * getUpdateStatus must set updateStatusCode before Update sends anything. The pickers and popups
 * share the fields alertDialog, myCalendar, day, month and years, so each one overwrites what the
 * last one left there.
 */
package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.DevoteesStatusAdapter;
import com.evdatia.hkgt_app.adapter.StatusListUpdateAdapter;
import com.evdatia.hkgt_app.api_interface.DevoteeInterface;
import com.evdatia.hkgt_app.databinding.ActivityDevoteeStatusBinding;
import com.evdatia.hkgt_app.modal.DevoteeModal;
import com.evdatia.hkgt_app.modal.DevoteePostParams;
import com.evdatia.hkgt_app.modal.DevoteeStatusUpdatePostParams;
import com.evdatia.hkgt_app.modal.StatusListModal;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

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
 * Implements the devotee adapter's click interface, so a tapped row's position comes back through
 * onItemClick.
 */
public class DevoteeStatusActivity extends BaseActivity implements DevoteesStatusAdapter.OnItemClickListener{

    /**
     * Assigned in onCreate before intViews runs; every listener and network callback reaches the
     * views through it.
     */
    ActivityDevoteeStatusBinding binding;

    DevoteesStatusAdapter devoteesStatusAdapter;
    /**
     * Holds this activity and is handed to each new DevoteesStatusAdapter as its click target.
     */
    DevoteesStatusAdapter.OnItemClickListener listener;
    StatusListUpdateAdapter listUpdateAdapter;
    /**
     * Backing list for the devotee adapter. serviceCallDevoteeStatusList clears it and
     * populateDevoteeAdapter refills it, and popupUpdateDevoteeStatus reads it by the position
     * that onItemClick passes in.
     */
    ArrayList<DevoteeModal> devoteeList;
    /**
     * Status choices for the update popup; cleared at the start of every serviceCallStatusList.
     */
    ArrayList<StatusListModal> statusListModals;
    /**
     * Points at the grid inside the most recently opened update popup. popupUpdateDevoteeStatus
     * assigns it before starting the status request, so populateStatusList has a view to fill when
     * the response arrives.
     */
    RecyclerView rcvStatusList;
    /**
     * Both paging values go unchanged into every list request; nothing in this class changes them.
     */
    String pagePerCount = "ALL";
    String pageNumber = "1";

    /**
     * The date picked last by any of the four picker listeners, with month counted from 1.
     */
    int day, month, years;
    /**
     * Start date for the main picker and the update popup picker. Both listeners write to it, so
     * either picker reopens at the date chosen last in either of them.
     */
    final Calendar myCalendar = Calendar.getInstance();

    Context context;
    AlertDialog alertDialog;
    /**
     * Inputs to serviceCallUpdateStatus, which are filled in by the update popup before the
     * request is sent.
     */
    String updateStatusCode, updateDevoteDate, devoteeUserId;
    TextView txtSelectDateUpdate;
    /**
     * Set in intViews when a role entry has roleCode 17, and passed to the devotee adapter.
     */
    boolean isOnlyDevotee = false;
    /**
     * Set in intViews when a role entry has roleCode 18, and passed to the devotee adapter.
     */
    boolean isAdmine = false;
    TextView txtFromDateValue, txtEndDateValue;
    /**
     * Both are recreated as today each time the report popup opens, so the range pickers start at
     * today.
     */
    Calendar startDateCalendar , endDateCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevoteeStatusBinding.inflate(getLayoutInflater());
        // The content view must be set from the binding before intViews uses any view.
        setContentView(binding.getRoot());
        statusBarAction();
        intViews();
    }

    public void intViews(){
        context = this;
        // isAdminORSevak comes from BaseActivity; the report button stays in its layout state
        // unless that flag is set.
        if (isAdminORSevak) {
            binding.txtReport.setVisibility(View.VISIBLE);
        }

        binding.rvDevotees.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDevotees.setHasFixedSize(true);
        devoteeList = new ArrayList<>();
        statusListModals = new ArrayList<>();

        try {
            Log.v("Roles",MApplication.getString(this, "Roles"));
            // The stored roles text is read as a JSON array, and each element is read again as a
            // JSON object through its string form. A missing roleCode key or text that is not JSON
            // throws, and the flag keeps its default of false.
            JSONArray array1 = new JSONArray(MApplication.getString(this, "Roles"));

            for (int i = 0; i < array1.length(); i++) {
                JSONObject LocId = new JSONObject(String.valueOf(array1.get(i)));

                // Stops at the first element whose code matches; any later elements are not read.
                if (LocId.getInt("roleCode") == 17) {
                    isOnlyDevotee = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Second pass over the same array in its own try block, so an exception in the first loop
        // does not skip this check.
        try {
            Log.v("Roles",MApplication.getString(this, "Roles"));
            JSONArray array1 = new JSONArray(MApplication.getString(this, "Roles"));

            for (int i = 0; i < array1.length(); i++) {
                JSONObject LocId = new JSONObject(String.valueOf(array1.get(i)));

                if (LocId.getInt("roleCode") == 18) {
                    isAdmine = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        listener = this;
        // Each edit to the search box filters the current adapter through textWatcher.
        binding.inputSearchDev.addTextChangedListener(textWatcher);

        // Defaults to today in dd-MMM-yyyy, the pattern that parseDateAsToInput expects when the
        // list request is built.
        binding.txtSelectDate.setText(Utils.getCurrentDate("dd-MMM-yyyy"));

        binding.imagBackArrow.setOnClickListener(v -> {
            finish();
        });

        binding.txtSelectDate.setOnClickListener(v -> {
            // Calendar months start at 0, so (2022, 0, 1) is 1 January 2022; the picker allows
            // dates from then up to now.
            Calendar minDate = Calendar.getInstance();
            minDate.set(2022, 0, 1);
            DatePickerDialog datePicker = new DatePickerDialog(DevoteeStatusActivity.this, R.style.MyTimePickerDialogTheme,date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
            datePicker.show();
            // Dialog buttons exist only after show, so the colours are set after that call.
            datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
            datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));
        });

        binding.txtReport.setOnClickListener(v -> {
            // A new range for each report popup, so an earlier choice is not carried over.
            startDateCalendar = Calendar.getInstance();
            endDateCalendar = Calendar.getInstance();

            View popupView = getLayoutInflater().inflate(R.layout.pop_generate_report, null);
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);

            alertDialogBuilder.setView(popupView);
            TextView txtCancel = popupView.findViewById(R.id.txtCancel);
            TextView txtYesGenerate = popupView.findViewById(R.id.txtYesGenerate);
            RadioGroup radioGroup = popupView.findViewById(R.id.radioGroup);
            // The report layout's radio group is not used here and is hidden.
            radioGroup.setVisibility(View.GONE);

            txtFromDateValue = popupView.findViewById(R.id.txtFromDateValue);
            txtEndDateValue = popupView.findViewById(R.id.txtEndDateValue);

            txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
            txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));

            // Overwrites the shared alertDialog field; the Cancel handler and the report success
            // path dismiss whatever dialog this field holds at that moment.
            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            txtFromDateValue.setOnClickListener(v1 -> {
                Calendar minDate = Calendar.getInstance();
                minDate.set(2022, 0, 1);

                // The start picker opens at startDateCalendar, and its result goes to frmDate.
                DatePickerDialog datePicker = new DatePickerDialog(DevoteeStatusActivity.this, R.style.MyTimePickerDialogTheme,frmDate, startDateCalendar.get(Calendar.YEAR),
                        startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePicker.show();
            });

            txtEndDateValue.setOnClickListener(v1 -> {
                Calendar minDate = Calendar.getInstance();
                minDate.set(2022, 0, 1);

                // The end picker opens at endDateCalendar, and its result goes to toDates.
                DatePickerDialog datePicker = new DatePickerDialog(DevoteeStatusActivity.this, R.style.MyTimePickerDialogTheme,toDates, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH),
                                endDateCalendar.get(Calendar.DAY_OF_MONTH));

                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePicker.show();

            });

            txtCancel.setOnClickListener(v1 -> alertDialog.dismiss());

            txtYesGenerate.setOnClickListener(v1 -> {
                // The request reads both date fields at the moment Generate is tapped.
                serviceCallReportDevoteeAtendence();
            });
        });

        // Retry: shows the main layout again, hides the server error panel and reloads the list.
        binding.btnServerConnect.setOnClickListener(V->{
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallDevoteeStatusList();
        });

        // First load, for the date set just above.
        serviceCallDevoteeStatusList();
    }

    /**
     * Empties devoteeList first, then posts the displayed date, converted by parseDateAsToInput
     * (for example "05-Mar-2024" becomes "2024-03-05"), together with the page number and page
     * size. A new Retrofit client is built for every call, with the scalars converter registered
     * before Gson.
     */
    private void serviceCallDevoteeStatusList() {
        showLoaderNew();
        devoteeList.clear();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        DevoteeInterface mAPIService = retrofit.create(DevoteeInterface.class);

        Call<JsonElement> responseBodyCall = mAPIService.getDevoteeStatusList(authorityKey, UserId, new DevoteePostParams(parseDateAsToInput(binding.txtSelectDate.getText().toString()), pageNumber,pagePerCount));

        responseBodyCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                // Only HTTP 200 is parsed. Inside it, info.errorCode "0" means success; any other
                // code shows errorMessage and leaves the views as they were.
                if (res.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(res.body()));
                        Log.v("RETROFIT_DATA", obj.toString());

                        JSONObject infoObj = obj.getJSONObject("info");
                        if (infoObj.getString("errorCode").equals("0")) {

                            JSONArray jsonArrayResult = obj.getJSONArray("result");

                            // A non-empty result shows the search card and the list. An empty one
                            // hides them and shows the server's errorMessage in tvDataNotFound.
                            if (jsonArrayResult.length() > 0) {
                                binding.tvDataNotFound.setVisibility(View.GONE);
                                binding.cardSearrchview.setVisibility(View.VISIBLE);
                                binding.rvDevotees.setVisibility(View.VISIBLE);
                                binding.textChooseDevotee.setVisibility(View.VISIBLE);
                                populateDevoteeAdapter(jsonArrayResult);
                            } else {
                                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setText(infoObj.getString("errorMessage"));
                                binding.cardSearrchview.setVisibility(View.GONE);
                                binding.rvDevotees.setVisibility(View.GONE);
                                binding.textChooseDevotee.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (res.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure swaps the main layout for the server error panel, whose
                // button retries the request.
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends one DevoteeModal per JSON element to devoteeList and then sets a new adapter with
     * the role flags and UserId. If a key is missing, the JSONException stops the loop, so the
     * elements already read stay in the list and no new adapter is set.
     */
    public void populateDevoteeAdapter(JSONArray jsonArray) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                DevoteeModal modal = new DevoteeModal();
                JSONObject object = jsonArray.getJSONObject(i);

                modal.setFirstName(object.getString("firstName"));
                modal.setStatusId(object.getString("statusId"));
                modal.setPhoto(object.getString("photo"));
                modal.setUserId(object.getString("userId"));

                // read only so that a record without these keys fails the parse
                object.getString("middleName");
                object.getString("lastName");
                String status = object.getString("statusName");
                String shortName = object.getString("shortName");

                // org.json returns the text "null" for a JSON null, so that text is stored as an
                // empty short name.
                if (!shortName.equals("null")){
                    modal.setShortName(shortName);
                }else {
                    modal.setShortName("");
                }

                // The status text is blanked for "null", "In Temple" or an empty value, so those
                // rows show no status text.
                if (!status.equals("null") && !status.equals("In Temple") && !status.isEmpty()){
                    modal.setStatusName(status);
                }else {
                    modal.setStatusName("");
                }
                modal.setUserId(object.getString("userId"));
                devoteeList.add(modal);
            }

            // A new adapter is built on every load, so any filter from the search box does not
            // carry over to it.
            devoteesStatusAdapter = new DevoteesStatusAdapter(this, listener,devoteeList, isAdmine, isOnlyDevotee, UserId);
            binding.rvDevotees.setAdapter(devoteesStatusAdapter);



        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

     /**
      * position indexes devoteeList. updateStatusCode is cleared so that a choice from an earlier
      * popup cannot be sent for this devotee.
      */
     public void popupUpdateDevoteeStatus(int position) {
        updateStatusCode="";

        DevoteeModal modal = devoteeList.get(position);

         devoteeUserId = modal.getUserId();

        View popupView = getLayoutInflater().inflate(R.layout.popup_update_devotee_status, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(popupView);
        TextView txtUpdate = popupView.findViewById(R.id.txtUpdate);
        TextView textCancel = popupView.findViewById(R.id.textCancel);

        txtSelectDateUpdate = popupView.findViewById(R.id.txtSelectDateUpdate);
        // The popup's date starts as the date shown on the main screen.
        txtSelectDateUpdate.setText(binding.txtSelectDate.getText().toString());
        TextView txtName = popupView.findViewById(R.id.tvName);
        rcvStatusList = popupView.findViewById(R.id.rcvStatusList);

        // This picker caps dates at today but sets no lower bound, unlike the main picker. Its
        // result goes to dateCalendar.
        txtSelectDateUpdate.setOnClickListener(v -> {
            DatePickerDialog datePicker = new DatePickerDialog(context, R.style.MyTimePickerDialogTheme, dateCalendar, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePicker.show();
            datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gradient_start));
            datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gradient_start));
        });
        CircleImageView profile_image = popupView.findViewById(R.id.ivProfilePic);
        TextView tvStatus = popupView.findViewById(R.id.tvStatus);

        tvStatus.setText(modal.getStatusName());
        // Shown as first name followed by the short name in brackets; an empty short name gives
        // "Name()".
        txtName.setText(modal.getFirstName()+ "("+modal.getShortName()+")");
        // The photo is loaded only when the value is neither the text "null" nor empty; otherwise
        // the layout's default image stays.
        if(!modal.getPhoto().equals("null") && !modal.getPhoto().isEmpty()) {

            Glide.with(context)
                    .load(modal.getPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(profile_image);
        }

        // Status choices are laid out in two columns.
        rcvStatusList.setLayoutManager(new GridLayoutManager(context,2));
        // Starts loading the choices before the dialog is shown; the grid is filled later, when
        // the response arrives.
        serviceCallStatusList();

        // Replaces the shared alertDialog field, which the Cancel handler and the update success
        // path then close.
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        textCancel.setOnClickListener(view -> {
            alertDialog.cancel();
        });
        txtUpdate.setOnClickListener(view -> {
            // Update does nothing but show a toast until a status has been chosen. The date is
            // converted to yyyy-MM-dd into updateDevoteDate before the request reads it.
            if(!updateStatusCode.isEmpty()){
                updateDevoteDate = parseDateAsToInput(txtSelectDateUpdate.getText().toString());
                serviceCallUpdateStatus();
            }else {
                Toast.makeText(context, "Select Status Code", Toast.LENGTH_SHORT).show();
            }

        });

    }
    /**
     * Posts the date, devotee id and status code that the popup stored in fields. The response is
     * parsed whenever it has a body, not only on HTTP 200.
     */
    private void serviceCallUpdateStatus() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        DevoteeInterface mAPIService = retrofit.create(DevoteeInterface.class);
        Log.v("INPUT_VALUES", devoteeUserId + "-------" + updateStatusCode  + "--" +updateDevoteDate);
        Call<JsonElement> responseBodyCall = mAPIService.updateDevoteStatus(authorityKey, UserId, new DevoteeStatusUpdatePostParams(updateDevoteDate, devoteeUserId , updateStatusCode));
        responseBodyCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                // A response with a body or a 401 goes in. Anything else shows the HTTP status
                // message.
                if (res.body() != null || res.code() == 401){
                    hideLoader();
                    if (res.code() == 401) {
                        MApplication.setBoolean(context, "IsSessionExpired", true);
                        Intent intent = new Intent(context, TokenExpireActivity.class);
                        startActivity(intent);
                    } else if (res.body() != null) {
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(res.body()));
                            Log.v("RETROFIT_DATA", obj.toString());

                            JSONObject infoObj = obj.getJSONObject("info");
                            if (infoObj.getString("errorCode").equals("0")) {
                                Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                // The popup's date is copied to the main screen before the reload,
                                // because serviceCallDevoteeStatusList reads its date from that
                                // view. The list then shows the date that was just updated.
                                binding.txtSelectDate.setText(txtSelectDateUpdate.getText().toString());
                                serviceCallDevoteeStatusList();
                                alertDialog.cancel();
                            } else {
                                Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                        }
                    } else {
                        hideLoader();
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                } else {
                    hideLoader();
                    Toast.makeText(context, res.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemClick(Integer item) {
        // The clicked position goes straight to the popup as a devoteeList index.
        popupUpdateDevoteeStatus(item);
    }

    /**
     * Resets the chosen code and empties the choices, then requests the status list with the fixed
     * argument "7". A result that is missing or empty leaves the grid with no new adapter.
     */
    private void serviceCallStatusList() {
        updateStatusCode="";
        showLoaderNew();
        statusListModals.clear();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        DevoteeInterface mAPIService = retrofit.create(DevoteeInterface.class);
        Call<JsonElement> responseBodyCall = mAPIService.getStatusList(UserId,authorityKey,"7");
        responseBodyCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                if (res.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(res.body()));
                        Log.v("RETROFIT_DATA", obj.toString());

                        JSONObject infoObj = obj.getJSONObject("info");
                        if (infoObj.getString("errorCode").equals("0")) {
                            JSONArray jsonArrayResult = obj.getJSONArray("result");

                            if (jsonArrayResult.length() > 0) {
                                // The choices are shown only when the result array has entries; an
                                // empty array shows the server message instead.
                                populateStatusList(jsonArrayResult);
                            } else {
                                Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (res.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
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
     * Maps each pickListItemCode to a status code and each pickListItemName to a status name, then
     * sets a new adapter on the popup grid with this activity as its host. A missing key stops the
     * loop, and the grid keeps its previous adapter.
     */
    public void populateStatusList(JSONArray jsonArray) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                StatusListModal modal = new StatusListModal();
                JSONObject object = jsonArray.getJSONObject(i);

                modal.setStatusCode(object.getString("pickListItemCode"));
                modal.setStatusName(object.getString("pickListItemName"));

                statusListModals.add(modal);
            }

            listUpdateAdapter = new StatusListUpdateAdapter(context, this, statusListModals);
            rcvStatusList.setAdapter(listUpdateAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }
    /**
     * In this class, this is the only place that can give updateStatusCode a non-empty value,
     * which the popup's Update button requires.
     */
    public void getUpdateStatus(String status) {

        updateStatusCode = status;
    }
    /**
     * The main picker's result. monthOfYear starts at 0, so picking 5 March 2024 gives (2024, 2,
     * 5), which builds "5-3-2024" and is shown as "05-Mar-2024"; the list then reloads for that
     * date. The parameter years hides the field, so this.years is used.
     */
    DatePickerDialog.OnDateSetListener date = (view, years, monthOfYear, dayOfMonth) -> {

        myCalendar.set(Calendar.YEAR, years);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        day = dayOfMonth;
        month = monthOfYear + 1;
        this.years = years;

        String dt = (day + "-" + month + "-" + years);
        binding.txtSelectDate.setText(parseDateFrmTomatoes(dt));
        serviceCallDevoteeStatusList();

    };
    /**
     * The update popup picker's result. It changes only the popup's date text and does not reload
     * the list, but it does move the shared myCalendar.
     */
    DatePickerDialog.OnDateSetListener dateCalendar = (view, years, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, years);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day = dayOfMonth;
        month = monthOfYear + 1;
        this.years = years;
        String dt = (day + "-" + month + "-" + years);
        txtSelectDateUpdate.setText(parseDateFrmTomatoes(dt));

    };

    /**
     * Converts dd-MM-yyyy to dd-MMM-yyyy in the default locale. Single-digit parts such as
     * "5-3-2024" still parse, because the numeric fields are split by dashes. Returns null if
     * parsing fails.
     */
    public String parseDateFrmTomatoes(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The reverse step for requests: "05-Mar-2024" becomes "2024-03-05". The month name is read in
     * the default locale, so the text must have been produced in that same locale. Returns null if
     * parsing fails.
     */
    public String parseDateAsToInput(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Result of the report's end picker. It moves endDateCalendar, so the picker reopens at this
     * date, and shows the date through Utils with the same patterns as parseDateFrmTomatoes.
     */
    DatePickerDialog.OnDateSetListener toDates = (view, years, monthOfYear, dayOfMonth) -> {
        endDateCalendar.set(Calendar.YEAR, years);
        endDateCalendar.set(Calendar.MONTH, monthOfYear);
        endDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        day = dayOfMonth;
        month = monthOfYear + 1;
        this.years = years;

        String dt = (day + "-" + month + "-" + years);
        txtEndDateValue.setText(Utils.parseDateStringToString(dt, "dd-MM-yyyy", "dd-MMM-yyyy"));


    };

    /**
     * Result of the report's start picker, handled the same way through startDateCalendar and
     * txtFromDateValue.
     */
    DatePickerDialog.OnDateSetListener frmDate = (view, years, monthOfYear, dayOfMonth) -> {
        startDateCalendar.set(Calendar.YEAR, years);
        startDateCalendar.set(Calendar.MONTH, monthOfYear);
        startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        day = dayOfMonth;
        month = monthOfYear + 1;
        this.years = years;

        String dt = (day + "-" + month + "-" + years);
        txtFromDateValue.setText(Utils.parseDateStringToString(dt, "dd-MM-yyyy", "dd-MMM-yyyy"));
    };
    /**
     * Posts the report range, with both displayed dates converted from dd-MMM-yyyy to yyyy-MM-dd.
     */
    private void serviceCallReportDevoteeAtendence() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        DevoteeInterface mAPIService = retrofit.create(DevoteeInterface.class);
        Call<JsonElement> responseBodyCall = mAPIService.getrptDevoteeAttendanceHistory(authorityKey, UserId,
                new SvadhyayaReportPostParams(Utils.parseDateStringToString(txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"),
                        Utils.parseDateStringToString(txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd")));

        responseBodyCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                if (res.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(res.body()));
                        Log.v("RETROFIT_DATA", obj.toString());

                        JSONObject infoObj = obj.getJSONObject("info");
                        if (infoObj.getString("errorCode").equals("0")) {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            alertDialog.dismiss();
                            // On success, result is read as a URL and loaded into the web view
                            // with JavaScript enabled.
                            String fileUrl = obj.getString("result");

                            binding.mwebViews.setWebViewClient(new WebViewClient());
                            binding.mwebViews.getSettings().setLoadsImagesAutomatically(true);
                            binding.mwebViews.getSettings().setJavaScriptEnabled(true);
                            binding.mwebViews.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                            binding.mwebViews.loadUrl(fileUrl);

                            // Downloads started in the web view are handed to the system
                            // DownloadManager and saved under the public Downloads folder, named
                            // from the URL, content disposition and MIME type.
                            binding.mwebViews.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                request.setMimeType(mimetype);
                                // The web view's cookies and user agent are copied onto the
                                // download request, so the download is made with the same session
                                // as the page.
                                String cookies = CookieManager.getInstance().getCookie(url);
                                request.addRequestHeader("cookie", cookies);
                                request.addRequestHeader("User-Agent", userAgent);
                                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                dm.enqueue(request);
                            });
                        } else {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (res.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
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
     * Filters the devotee adapter with the full current text on every change. Before the first
     * successful load there is no adapter, and the text is ignored.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String query = Objects.requireNonNull(binding.inputSearchDev.getText()).toString();
            if (devoteesStatusAdapter != null) {
                devoteesStatusAdapter.getFilter().filter(query);
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

}
