/*
 * Lets a user enter points for each sadhana item of one devotee on one date and submit them to the
 * server. intViews binds the views and listeners, then checks the stored roles. A user with one of
 * three role codes gets a searchable devotee list from serviceCallDevoteesList; anyone else is
 * bound to their own inherited UserId. Choosing a devotee or a date leads to
 * serviceCallSadhanaPoints, which loads that devotee's items for the date into
 * SadhanaPointsdataList. The submit button builds inputData from the points adapter and sends it
 * with serviceCallAddSadhanaDetails, which reruns intViews on success to reset the screen.
 */
package com.evdatia.hkgt_app.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.UpdateDevoteesListAdapter;
import com.evdatia.hkgt_app.adapter.UpdateSadhanaDetailsAdapter;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.modal.DashboardModel;
import com.evdatia.hkgt_app.modal.DevotessListPostParams;
import com.evdatia.hkgt_app.modal.GetSadhanaDetailsPostParams;
import com.evdatia.hkgt_app.modal.UpdateSadhanaDetailsModal;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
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

public class UpdateSadhanaDetailsActivity extends BaseActivity {
    TextView txtHours,toolbarHeading,txtMintus;
    ImageView imagBackArrow,imgSearchView;
    Context context;
    RecyclerView recvDevotees,recvDevotePointsUpdate;
    Button btnServerConnect;
    TextView textChooseDevotee;
    TextView txtSelectDevotees,txtCancel;
    RelativeLayout rlServerError;
    /**
     * devoteeUserId holds the devotee whose points are shown and submitted; empty means none is
     * chosen yet, and both submit and the date listener check for that. serachDevotee is the
     * search text sent to the devotee list request. isnotification is the ISNOTIFICATION intent
     * extra, and back navigation depends only on whether it is null.
     */
    String serachDevotee = "",devoteeUserId ="",hoursData = "",mintusData = "",isnotification;
    EditText inputSearchDev;
    ArrayList<UpdateSadhanaDetailsModal> SadhanaPointsdataList;
    UpdateSadhanaDetailsAdapter sadhdanaPointsAdapter;
    LinearLayout llChooseDevotee, layoutDatePicker, lyoutBeforeSelect, lyoutAfterSelect;
    UpdateDevoteesListAdapter devoteesListAdapter;
    ArrayList<DashboardModel> devoteesList;
    /**
     * Request body for the submit call. addProperty and add replace earlier values under the same
     * key, so a repeated submit overwrites usrId, sadhanaOnDate and sadhanaDetails rather than
     * adding to them.
     */
    JsonObject inputData;
    JsonArray  jsonElementsSelectedPoints;
    private int hour;
    private int minute;
    NestedScrollView llMainlayout;
    /**
     * Id handed to showDialog and matched in onCreateDialog to build the time picker.
     */
    static final int TIME_DIALOG_ID = 1111;
    TextView txtSelectDate, txtSubmitSadhana;
    /**
     * isSadhanaDateSelect is true only after the date picker has set a date; it chooses between
     * the text in txtSelectDate and today's date. isChooseDevotee is set by the role check and
     * decides whether a devotee list is shown and fetched.
     */
    boolean isSadhanaDateSelect = false,isChooseDevotee = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_sadhana_details);
        statusBarAction();
        intViews();
    }

    /**
     * Called from onCreate and again after each successful submit, so it must reset all per-entry
     * state as well as binding views. Listeners are reassigned on each call, which replaces the
     * earlier ones rather than stacking them.
     */
    public void intViews() {
        devoteeUserId ="";
        hoursData = "";
        mintusData = "";
        isSadhanaDateSelect = false;
        myCalendar = Calendar.getInstance();
        context = this;
        toolbarHeading = findViewById(R.id.toolbarHeading);
        textChooseDevotee = findViewById(R.id.textChooseDevotee);
        txtSelectDevotees = findViewById(R.id.txtSelectDevotees);
        inputSearchDev = findViewById(R.id.inputSearchDev);
        recvDevotees = findViewById(R.id.recvDevotees);
        txtCancel = findViewById(R.id.txtCancel);
        recvDevotePointsUpdate = findViewById(R.id.recvDevotePointsUpdate);
        lyoutAfterSelect = findViewById(R.id.lyoutAfterSelect);
        txtHours = findViewById(R.id.txtHours);
        txtMintus = findViewById(R.id.txtMintus);
        imagBackArrow = findViewById(R.id.imagBackArrow);
        llMainlayout = findViewById(R.id.llMainlayout);
        rlServerError = findViewById(R.id.rlServerError);
        btnServerConnect = findViewById(R.id.btnServerConnect);
        // Default texts for the time fields until the time picker sets them; they are not placed
        // in the submit body.
        hoursData ="07";
        mintusData ="05";
        inputSearchDev.setText("");
        layoutDatePicker = findViewById(R.id.layoutDatePicker);
        lyoutBeforeSelect = findViewById(R.id.lyoutBeforeSelect);
        imgSearchView = findViewById(R.id.imgSearchView);
        txtSubmitSadhana = findViewById(R.id.txtSubmitSadhana);
        txtSelectDate = findViewById(R.id.txtSelectDate);
        llChooseDevotee = findViewById(R.id.llChooseDevotee);
        // This placeholder text is what the submit button compares against to tell whether a date
        // is present, so both places must change together.
        txtSelectDate.setText("Select Sadhana Date");
        txtSelectDate.setTextColor(ContextCompat.getColor(context, R.color.font_color));
        isnotification = getIntent().getStringExtra("ISNOTIFICATION");
        devoteesList = new ArrayList<>();
        jsonElementsSelectedPoints = new JsonArray();
        inputData= new JsonObject();
        lyoutAfterSelect.setVisibility(View.GONE);
        lyoutBeforeSelect.setVisibility(View.VISIBLE);
        // The time picker opens at the time captured here, not at the time it is shown.
        final Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        SadhanaPointsdataList = new ArrayList<>();

        // Devotees are laid out in three rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false);
        recvDevotees.setLayoutManager(gridLayoutManager);

        LinearLayoutManager layoutManager1
                = new LinearLayoutManager(getApplicationContext());
        recvDevotePointsUpdate.setLayoutManager(layoutManager1);

        // A new search empties the chosen devotee and the loaded points and shows the selection
        // panel again, so points from one devotee cannot be sent under another. An empty box sends
        // an empty search string.
        imgSearchView.setOnClickListener(view -> {
            if(!inputSearchDev.getText().toString().isEmpty()) {
                serachDevotee = inputSearchDev.getText().toString();
            }
            else {
                serachDevotee = "";
            }
            devoteeUserId ="";
            lyoutBeforeSelect.setVisibility(View.VISIBLE);
            lyoutAfterSelect.setVisibility(View.GONE);
            SadhanaPointsdataList.clear();
            serviceCallDevoteesList();
        });
        // Roles is read from app storage as a JSON array of objects. The loop stops at the first
        // object whose roleCode matches any of the three codes. If the text does not parse, the
        // JSONException is only logged and isChooseDevotee stays false, so the user submits for
        // themselves.
        try {
            JSONArray jsonarray = new JSONArray(MApplication.getString(this, "Roles"));
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = new JSONObject(String.valueOf(jsonarray.get(i)));
                if (jsonobject.getInt("roleCode") == 18 || (jsonobject.getInt("roleCode") == 21) || jsonobject.getInt("roleCode") == 22) {
                    llChooseDevotee.setVisibility(View.VISIBLE);
                    txtSelectDevotees.setText("Select Devotee to submit \nSadhana");
                    isChooseDevotee = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(isChooseDevotee) {
            serviceCallDevoteesList();
        }
        else {
            // Without the choosing role the user's own id is used at once, so the submit and date
            // checks pass without a devotee list.
            devoteeUserId = String.valueOf(UserId);
        }
        txtSelectDate.setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, 2022);
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // The picker opens at myCalendar, which intViews resets to now and the date listener
            // moves to the last pick. The range runs from the fixed earliest day built just above
            // up to the current moment, so future dates cannot be picked.
            DatePickerDialog dateDialog = new DatePickerDialog(UpdateSadhanaDetailsActivity.this, R.style.MyTimePickerDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dateDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            dateDialog.show();
            // The buttons are coloured after show() because an AlertDialog creates them only when
            // it is shown.
            dateDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.gradient_start));
            dateDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.gradient_start));

        });
        // Submit needs both a date and a devotee, and anything thrown while building the request
        // is shown as a toast. Because serviceCallSadhanaPoints writes today's date over the
        // placeholder, choosing a devotee alone satisfies the date check.
        txtSubmitSadhana.setOnClickListener(view -> {
            try {
                if (!(txtSelectDate.getText().equals("Select Sadhana Date"))) {
                ArrayList<String> selectedValues = new ArrayList<>();
                if (devoteeUserId.isEmpty()) {
                 Toast.makeText(context, "Select Devotee", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh array for each submit keeps entries from an earlier attempt out.
                    // Each key in the adapter's map is an item code and each value its points;
                    // every entry gets the fixed end time "00:00". The keys are also kept in
                    // selectedValues so the next loop can find items the user left unset.
                    jsonElementsSelectedPoints = new JsonArray();
                    for (Map.Entry entry : sadhdanaPointsAdapter.getallValues().entrySet()) {
                    JsonObject jsonElementSelectedMapValues = new JsonObject();
                    Log.v("SelectedValues", entry.getKey() + " " + entry.getValue());
                    selectedValues.add(String.valueOf(entry.getKey()));
                    jsonElementSelectedMapValues.addProperty("sdLstItmCode", entry.getKey().toString());
                    jsonElementSelectedMapValues.addProperty("awardedPoint", entry.getValue().toString());
                    jsonElementSelectedMapValues.addProperty("sadhanaEndTime", "00:00");
                    jsonElementsSelectedPoints.add(jsonElementSelectedMapValues);
                 }

                    inputData.addProperty("usrId",devoteeUserId);
                    // The displayed date is turned back into yyyy-MM-dd for the server. Without a
                    // picked date, today's date in the same format is sent.
                    if (isSadhanaDateSelect) {
                        inputData.addProperty("sadhanaOnDate", parseDateFrmTodatesTOServer(txtSelectDate.getText().toString()));
                    } else {
                        inputData.addProperty("sadhanaOnDate", Utils.getCurrentDate("yyyy-MM-dd"));
                    }
                    // Items the user did not set are submitted with zero points
                    for (int i = 0; i < SadhanaPointsdataList.size(); i++) {
                        UpdateSadhanaDetailsModal sadhanaPointData = SadhanaPointsdataList.get(i);
                        // The match is by string, so the map key's String.valueOf form must equal
                        // getSdLstItmCode for an item to count as set.
                        if (!selectedValues.contains(sadhanaPointData.getSdLstItmCode())) {
                            JsonObject jsonElementSelectedMap = new JsonObject();
                            jsonElementSelectedMap.addProperty("sdLstItmCode", sadhanaPointData.getSdLstItmCode());
                            jsonElementSelectedMap.addProperty("awardedPoint", "0");
                            jsonElementSelectedMap.addProperty("sadhanaEndTime", "00:00");
                            jsonElementsSelectedPoints.add(jsonElementSelectedMap);
                        }
                    }

                    // The body is now usrId, sadhanaOnDate and sadhanaDetails, the list of objects
                    // with sdLstItmCode, awardedPoint and sadhanaEndTime. The request runs
                    // asynchronously, so clearing selectedValues afterwards does not change what
                    // is sent.
                    inputData.add("sadhanaDetails", jsonElementsSelectedPoints);
                    serviceCallAddSadhanaDetails();
                    selectedValues.clear();
                }
            } else {
                Toast.makeText(context, "Select Sadhana Date", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
        });
        // When opened with the notification extra the screen just closes; otherwise MainActivity
        // is started as the only activity of a new task, which drops this screen and everything
        // below it. Cancel and the system back key follow the same rule.
        imagBackArrow.setOnClickListener(view -> {
            if (isnotification !=null) {
                finish();
            }
            else {
                Intent in = new Intent(context, MainActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        });
        txtCancel.setOnClickListener(view -> {
            if (isnotification !=null) {
                finish();
            }
            else {
                Intent in = new Intent(context, MainActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        });
        // showDialog goes through onCreateDialog with TIME_DIALOG_ID to build the time picker.
        layoutDatePicker.setOnClickListener(view -> {
            showDialog(TIME_DIALOG_ID);
        });

        inputSearchDev.addTextChangedListener(textWatcher);

        // Retry after a failed devotee request brings back the main layout that onFailure hid and
        // repeats the same search.
        btnServerConnect.setOnClickListener(view -> {
            llMainlayout.setVisibility(View.VISIBLE);
            rlServerError.setVisibility(View.GONE);
            showLoaderNew();
            serviceCallDevoteesList();
        });
    }
    Calendar myCalendar;
    /**
     * monthOfYear is zero based, so one is added before building a d-M-yyyy string. Day 5 of the
     * third month gives "5-3-<year>", which parseDateFrmTodates turns into "05-Mar-<year>" for
     * display. A chosen devotee gets points reloaded for the new date at once; otherwise the user
     * is only asked to pick a devotee.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day = dayOfMonth;
        month = monthOfYear + 1;
        years = year;
        String dates = "" + this.day + "-" + this.month + "-" + this.years;
        isSadhanaDateSelect = true;
        txtSelectDate.setText(parseDateFrmTodates(dates));
        txtSelectDate.setTextColor(ContextCompat.getColor(context,R.color.gradient_start));
        if(devoteeUserId.isEmpty()) {
            Toast.makeText(context, "Select Devotee", Toast.LENGTH_SHORT).show();
        }
        else {
            serviceCallSadhanaPoints(devoteeUserId);
        }
    };

    /**
     * Parts of the last picked date, with month counted from one; written only by the date
     * listener.
     */
    int day, month, years;

    /**
     * Fetches devotees matching serachDevotee. A new Retrofit client is built for each call, with
     * the scalars converter ahead of Gson. The request carries the inherited authorityKey and
     * UserId.
     */
    private void serviceCallDevoteesList() {
        showLoaderNew();
        SadhanaDetailsInterface service = new Retrofit.Builder().baseUrl("https://service.example/app/").addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SadhanaDetailsInterface.class);
        Call<JsonElement> register = service.getDevoteesList(authorityKey, UserId, new DevotessListPostParams(serachDevotee));
        register.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The old list is cleared and the adapter notified before the body is read, so
                // stale devotees disappear even when the reply is empty, an error, or fails to
                // parse. Only errorCode "0" with a non-empty result fills the list; any other
                // reply shows the server's errorMessage.
                if (response.code() == 200) {
                    devoteesList.clear();
                    if(devoteesListAdapter !=null) {
                        devoteesListAdapter.notifyDataSetChanged();
                    }
                    hideLoader();
                    try {
                        JSONObject responseObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", responseObject.toString());
                        JSONObject infoObj = responseObject.getJSONObject("info");
                        String errorCode = infoObj.getString("errorCode");
                        if (errorCode.equals("0")) {
                            JSONArray resultObj = responseObject.getJSONArray("result");
                            if (resultObj.length() > 0) {
                                populateDevoteeListAdapter(resultObj);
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
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent in = new Intent(context, TokenExpireActivity.class);
                    startActivity(in);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                llMainlayout.setVisibility(View.GONE);
                rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Each result object must have shortName, photo and userId; a missing field throws at
     * getString, which ends the loop and leaves only the devotees read so far, with no adapter
     * set. The adapter gets this activity as well as the list, and a new adapter is set only when
     * the list is non-empty.
     */
    public void populateDevoteeListAdapter(JSONArray resultObj) {
        try {
            DashboardModel dashboardModel = null;
            for (int i = 0; i < resultObj.length(); i++) {
                dashboardModel = new DashboardModel();
                JSONObject resultObject = resultObj.getJSONObject(i);
                dashboardModel.setName(resultObject.getString("shortName"));
                dashboardModel.setPhotoLink(resultObject.getString("photo"));
                dashboardModel.setUserId(resultObject.getString("userId"));
                devoteesList.add(dashboardModel);
            }
            if (devoteesList.size() > 0) {
                devoteesListAdapter = new UpdateDevoteesListAdapter(context, this, devoteesList);
                recvDevotees.setAdapter(devoteesListAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }
    }

    /**
     * Public, so it can be called from outside this class as well as from the date listener. It
     * records userId as the chosen devotee and shows the points panel. The list is cleared and an
     * empty adapter set before the request, so the previous devotee's points vanish while it runs
     * and stay gone if it fails.
     */
    public void serviceCallSadhanaPoints(String userId) {
        // With no picked date, today's date in dd-MMM-yyyy replaces the placeholder. That is the
        // same format parseDateFrmTodatesTOServer reads, so later submits and reloads can read it
        // back.
        if (!isSadhanaDateSelect) {
            txtSelectDate.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
            txtSelectDate.setTextColor(ContextCompat.getColor(context, R.color.gradient_start));
        }
        devoteeUserId = userId;
        lyoutBeforeSelect.setVisibility(View.GONE);
        lyoutAfterSelect.setVisibility(View.VISIBLE);
        SadhanaPointsdataList.clear();
        sadhdanaPointsAdapter = new UpdateSadhanaDetailsAdapter(context, SadhanaPointsdataList);
        recvDevotePointsUpdate.setAdapter(sadhdanaPointsAdapter);
        showLoaderNew();
        SadhanaDetailsInterface service = new Retrofit.Builder().baseUrl("https://service.example/app/").addConverterFactory(ScalarsConverterFactory.create()).
                addConverterFactory(GsonConverterFactory.create()).build().create(SadhanaDetailsInterface.class);
        String sadhanaDate = "";
        if(isSadhanaDateSelect) {
            sadhanaDate = parseDateFrmTodatesTOServer(txtSelectDate.getText().toString());
        }
        else {
            sadhanaDate = Utils.getCurrentDate("yyyy-MM-dd");
        }
        Log.v("INPUT_VALUES", sadhanaDate + "===" + devoteeUserId);
       Call<JsonElement> register = service.getSadhanaDetails(authorityKey, UserId, new GetSadhanaDetailsPostParams(devoteeUserId, sadhanaDate));
        register.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only errorCode "0" with a non-empty result fills the points list; an empty
                // result or a non-zero code shows the server's errorMessage and leaves the empty
                // panel. Status 401 and other codes follow the same handling as the devotee
                // request.
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject responseObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", responseObject.toString());
                        JSONObject infoObj = responseObject.getJSONObject("info");
                        String errorCode = infoObj.getString("errorCode");
                        if (errorCode.equals("0")) {
                            JSONArray resultObj = responseObject.getJSONArray("result");
                            if (resultObj.length() > 0) {
                                populateSadhanaPointsAdapter(resultObj);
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
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent in = new Intent(context, TokenExpireActivity.class);
                    startActivity(in);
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
     * Each item carries its code, its current awardedPoint and a label made from sadhanaName plus
     * " Points". It is appended to the list that was cleared before the request. A new adapter
     * over that list is set, replacing the empty one from serviceCallSadhanaPoints.
     */
    public void populateSadhanaPointsAdapter(JSONArray resultObj) {
        try {
            UpdateSadhanaDetailsModal sadhanaPointData = null;
            for (int i = 0; i < resultObj.length(); i++) {
                sadhanaPointData = new UpdateSadhanaDetailsModal();
                JSONObject resultObject = resultObj.getJSONObject(i);
                String lstItmCode = resultObject.getString("sdLstItmCode");
                sadhanaPointData.setSadhanaLabel(resultObject.getString("sadhanaName")+" Points");
                sadhanaPointData.setAwardedPoint(resultObject.getString("awardedPoint"));
                sadhanaPointData.setSdLstItmCode(lstItmCode);
                SadhanaPointsdataList.add(sadhanaPointData);
            }
             sadhdanaPointsAdapter = new UpdateSadhanaDetailsAdapter(context, SadhanaPointsdataList);
               recvDevotePointsUpdate.setAdapter(sadhdanaPointsAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }

    }

    /**
     * Sends inputData as built by the submit button. Only errorCode "0" shows the server message
     * and calls intViews, which clears the chosen devotee and date, hides the points, and fetches
     * the devotee list again for users who choose one. A non-zero code shows the message and keeps
     * the entered points so the user can retry.
     */
    private void serviceCallAddSadhanaDetails() {
        showLoaderNew();
        SadhanaDetailsInterface service = new Retrofit.Builder().baseUrl("https://service.example/app/").addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SadhanaDetailsInterface.class);
        Log.v("INPUT_ADDDATA", inputData.toString());
        Call<JsonElement> register = service.addSadhanaDetails(authorityKey, UserId, inputData);
        register.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject responseObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", responseObject.toString());
                        JSONObject infoObj = responseObject.getJSONObject("info");
                        String errorCode = infoObj.getString("errorCode");
                        if (errorCode.equals("0")) {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            intViews();
                        } else {
                            Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired",true);
                    Intent in = new Intent(context, TokenExpireActivity.class);
                    startActivity(in);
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

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Filters the shown devotees as the user types, without a new server call.
        // devoteesListAdapter is null until a non-empty list has arrived, and the exception that
        // follows is swallowed so typing does nothing then.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                Editable search = inputSearchDev.getText();
                String searchPostTitle = Objects.requireNonNull(search).toString();
                devoteesListAdapter.getFilter().filter(searchPostTitle);
            } catch (Exception ignored) {
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Converts the date listener's d-M-yyyy text to the display form dd-MMM-yyyy. The month name
     * follows the device's default locale. Returns null if the text does not parse.
     */
    public String parseDateFrmTodates(String data) {
        SimpleDateFormat inSdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outSdf = new SimpleDateFormat("dd-MMM-yyyy");
        String s;
        try {
            s = outSdf.format(inSdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
            s = null;
        }
        return s;
    }

    /**
     * Reverses the display format: dd-MMM-yyyy text from txtSelectDate becomes yyyy-MM-dd for the
     * server, so "05-Mar-<year>" gives "<year>-03-05". Parsing uses the default locale, and text
     * that does not parse gives null.
     */
    public String parseDateFrmTodatesTOServer(String data) {
        SimpleDateFormat inSdf = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat outSdf = new SimpleDateFormat("yyyy-MM-dd");
        String s;
        try {
            s = outSdf.format(inSdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
            s = null;
        }
        return s;
    }
    /**
     * Pads hour and minute to two digits from countDig: 7 has one digit and becomes "07", 12 stays
     * "12", and 0 counts as zero digits, so it becomes "00".
     */
    private final TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {

            if(countDig(hourOfDay) <= 1) {
              hoursData = "0"+hourOfDay;
            }
            else {
                hoursData = String.valueOf(hourOfDay);
            }
            txtHours.setText(hoursData+" Hrs");
            if(countDig(minutes) <= 1) {
                mintusData = "0"+minutes;
            }
            else {
                mintusData = String.valueOf(minutes);
            }
            txtMintus.setText(mintusData+" Mins");
        }

    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                return new TimePickerDialog(this, timePickerListener, hour, minute, true);
        }
        return null;
    }

    /**
     * Counts digits by dividing by ten until the value reaches zero, so 0 gives 0, 9 gives 1 and
     * 123 gives 3. A negative value is counted the same way, by the digits of its absolute value.
     */
    public int countDig(int n)
    {

        int count = 0;
        while (n != 0) {
            n = n / 10;
            ++count;
        }
        return count;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isnotification !=null) {
            finish();
        }
        else {
            Intent in = new Intent(context, MainActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
        }
    }
}
