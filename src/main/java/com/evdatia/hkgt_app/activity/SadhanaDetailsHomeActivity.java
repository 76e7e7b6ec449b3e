/*
 * Builds a screen that shows the user's sadhana points for the current day and a per-sadhana
 * percentage report over a chosen date range, and lets the user change one day's points. Startup
 * reads the stored roles, photo and short name, sets both date fields to today, then sends two
 * requests. The points request fills a two-column grid and the records request fills the report
 * list. A points edit goes from popupUpdatePoints, which keeps the chosen item, date and value in
 * fields, to serviceCallUpdateSadhanaPoints. On success that method dismisses the dialog and
 * reloads both lists. The date fields hold dd-MMM-yyyy text, and parseDate converts it to
 * yyyy-MM-dd before every request.
 */
package com.evdatia.hkgt_app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.SadhanaReportDetailsAdapter;
import com.evdatia.hkgt_app.adapter.SadhdanaPointsAdapter;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySadhanadetailsBinding;
import com.evdatia.hkgt_app.modal.SadhanaDetailPointsPostParams;
import com.evdatia.hkgt_app.modal.SadhanaRecordPointsModal;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsModal;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.modal.SadhanaUpdatePointsPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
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
 * The activity keeps its request inputs and the edit-dialog selection in plain fields, so the
 * order of calls decides which values a request sends.
 */
public class SadhanaDetailsHomeActivity extends BaseActivity {
    ActivitySadhanadetailsBinding binding;
    Context context;
    int years,month,day;
    SadhanaReportDetailsAdapter sadhanaReportDetailsAdapter;
    SadhdanaPointsAdapter sadhdanaPointsAdapter;
    /**
     * Backing lists for the report adapter and the points adapter; each adapter is built over the
     * same list instance that the matching populate method appends to.
     */
    ArrayList<SadhanaReportDetailsModal> SadhanaRecordsdataList;
    ArrayList<SadhanaRecordPointsModal> SadhanaPointsdataList;
    /**
     * Records which picker was opened last: 1 after the start-date picker, 0 after the end-date
     * picker.
     */
    int dateSelect;
    /**
     * Selection state for the edit dialog. Only updatePointValue starts at "0"; the other three
     * stay null until popupUpdatePoints copies them from the tapped row.
     */
    String sadhanaOnDate,itemCode,awardPoints,updatePointValue = "0";
    /**
     * Held in a field so the update response can dismiss the dialog after the request that was
     * started from inside it.
     */
    AlertDialog alertDialog;
    /**
     * myCalendar seeds the start-date picker and myCalendarEnd seeds the end-date picker, so each
     * picker reopens on the last day chosen for it.
     */
    Calendar myCalendar = Calendar.getInstance();
    Calendar myCalendarEnd = Calendar.getInstance();
    /**
     * monthOfYear is zero-based, so monthOfYear 2 and dayOfMonth 5 give the text "05-Mar-"
     * followed by the year, in the same pattern parseDate expects.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String dates = sdf.format(myCalendar.getTime());
        // Only the label changes here; the report is not refreshed until the generate action reads
        // this text back.
        binding.txtFromDateValue.setText(dates);
    };
    /**
     * Sets both calendars to the chosen day, so the end picker and also the start picker reopen on
     * it.
     */
    DatePickerDialog.OnDateSetListener toDates = (view, year, monthOfYear, dayOfMonth) -> {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        myCalendarEnd.set(Calendar.YEAR, year);
        myCalendarEnd.set(Calendar.MONTH, monthOfYear);
        myCalendarEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String dates = sdf.format(myCalendar.getTime());
        binding.txtEndDateValue.setText(dates);
    };
    /**
     * Gate for popupUpdatePoints; it starts true and this class never sets it to false.
     */
    boolean isUpdateSadhanaPoints = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySadhanadetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        statusBarAction();
        initViews();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Set first because the Glide call, the toasts and the adapters all take this context.
        context = this;
        try {
            // The stored Roles value is a JSON array. Each element is turned back into text and
            // parsed as an object so that its roleCode can be read.
            JSONArray jsonArray = new JSONArray(MApplication.getString(this,"Roles"));
            for(int i=0; i < jsonArray.length(); i++ ){
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                int userCodeGet = jsonObject.getInt("roleCode");
                // The first role whose roleCode is 17 reveals the main layout and the history
                // card, and the loop stops there. With no match, or with a parse error, both keep
                // the visibility set by the layout.
                if(userCodeGet == 17){
                    binding.llMainlayout.setVisibility(View.VISIBLE) ;
                    binding.cardViewSadhanaHistory.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // isAdminORSevak is not declared in this class; when it is true the devotees report card
        // is shown. The edit card on the next line is shown whatever the roles are.
        if(isAdminORSevak)
            binding.cardViewDevSadhanaHistory.setVisibility(View.VISIBLE);
        binding.cardViewEditSadhanaHistory.setVisibility(View.VISIBLE);
        String imgUrl = MApplication.getString(context,"PROPIC");
        // When a stored photo URL is present, Glide loads it and caches it on disk. When the
        // stored value is empty, a fixed drawable is shown instead.
        if(!imgUrl.isEmpty()){
            Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.roundedImage);
        }else{
            binding.roundedImage.setBackgroundResource(R.drawable.guru);
        }

        // The lists must exist before the service calls below, because serviceCallSadhanaPoints
        // clears its list straight away.
        SadhanaPointsdataList = new ArrayList<>();
        SadhanaRecordsdataList = new ArrayList<>();
        String shortName = MApplication.getString(context,"SHORTNAME");
        binding.txtSadhanaName.setText(shortName);
        binding.rcvSadhanList.setLayoutManager(new GridLayoutManager(context,2));
        // Both date fields start at today, so the first records request covers a single day.
        binding.txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rcvReportList.setLayoutManager(linearLayoutManager);
        binding.txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        // Listeners are bound before the requests start. The two requests then run in parallel,
        // and each hides the loader when its own response arrives.
        onClickListener();
        serviceCallSadhanaPoints();
        serviceCallSadhanaRecords();
        // Retry after a network failure. Both branches of the visibility check hide the error
        // panel and send both requests again.
        binding.btnServerConnect.setOnClickListener(v -> {
            if (binding.llMainlayout.getVisibility() == View.VISIBLE) {
                binding.llMainlayout.setVisibility(View.VISIBLE);
                binding.rlServerError.setVisibility(View.GONE);
                serviceCallSadhanaPoints();
                serviceCallSadhanaRecords();
            }
            else {
                binding.rlServerError.setVisibility(View.GONE);
                serviceCallSadhanaPoints();
                serviceCallSadhanaRecords();
            }
        });
    }
    public void onClickListener() {
        binding.txtFromDateValue.setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            // Sets the earliest selectable day to the first of January of the year fixed in the
            // code; the current time of day is kept.
            cal.set(2022, Calendar.JANUARY, 1);
            DatePickerDialog datePickerDialog = new DatePickerDialog(SadhanaDetailsHomeActivity.this, R.style.MyTimePickerDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // Limits the picker to today or earlier, so a future date cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            datePickerDialog.show();
            dateSelect = 1;
        });
        binding.txtEndDateValue.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            cal.set(2022, Calendar.JANUARY, 1);
            DatePickerDialog datePickerDialog = new DatePickerDialog(SadhanaDetailsHomeActivity.this, R.style.MyTimePickerDialogTheme, toDates, myCalendarEnd
                    .get(Calendar.YEAR), myCalendarEnd.get(Calendar.MONTH),
                    myCalendarEnd.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
            datePickerDialog.show();
            dateSelect = 0;
        });
        // The loader is shown here because serviceCallSadhanaRecords never shows it itself. The
        // request is sent 1000 ms later, and its response hides the loader.
        binding.txtGenerateRpt.setOnClickListener(v -> {
            showLoaderNew();
            new Handler().postDelayed(() -> {
                serviceCallSadhanaRecords();
            }, 1000);
        });
        binding.cardViewSadhanaHistory.setOnClickListener(v -> startActivity(new Intent(context, SadhanaHistoryActivity.class)));
        // Request code 1 pairs with the check in onActivityResult, which reloads both lists when
        // this screen returns.
        binding.cardViewEditSadhanaHistory.setOnClickListener(v -> {
            Intent intent = new Intent(context, UpdateSadhanaDetailsActivity.class);
            intent.putExtra("ISNOTIFICATION","YES");
            startActivityForResult(intent,1);
        });
        binding.cardViewDevSadhanaHistory.setOnClickListener(v1 -> startActivity(new Intent(context, SadhanaDevoteesReportHistoryActivity.class)));
        binding.imagBackArrow.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Fetches today's points. The request date is always today's date, whatever the date fields
     * show. A 200 reply carrying errorCode "0" and a non-empty result goes to
     * populateSadhanaPointsAdapter; any other reply raises a toast, or for 401 the session-expired
     * screen.
     */
    private void serviceCallSadhanaPoints() {
        // Cleared when the request starts, so the grid's list is empty from now until a successful
        // reply refills it.
        SadhanaPointsdataList.clear();
        showLoaderNew();
        // A new Retrofit instance is built for every call. Scalars is registered before Gson, so
        // plain string or primitive bodies go to the scalars converter and JsonElement goes to
        // Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SadhanaDetailsInterface postMatches = retrofit.create(SadhanaDetailsInterface.class);
        // Utils.getCurrentDate gives dd-MMM-yyyy text, and parseDate turns it into yyyy-MM-dd; for
        // example "05-Mar-2024" becomes "2024-03-05".
        SadhanaDetailPointsPostParams sadhanaDetailPointsPostParams = new SadhanaDetailPointsPostParams(parseDate(Utils.getCurrentDate("dd-MMM-yyyy")));
        Call<JsonElement> call = postMatches.getSadhanaDetilPoints(authorityKey,UserId,sadhanaDetailPointsPostParams);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, @NotNull Response<JsonElement> response) {

                // The loader is hidden in every branch of onResponse, and also in onFailure.
                if (response.code() == 200) {
                    hideLoader();
                    JSONObject res = null;
                    try {
                        // The Gson JsonElement is printed back to JSON text and re-parsed with
                        // org.json. A missing info, errorCode or result key throws JSONException,
                        // which is caught below and shown as a toast.
                        res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject jsonObject = res.getJSONObject("info");
                        // The server reports its own outcome in info.errorCode; "0" means success,
                        // and errorMessage supplies the toast text in the other cases.
                        if(jsonObject.getString("errorCode").equals("0")) {
                                JSONArray jsonArray = res.getJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    populateSadhanaPointsAdapter(jsonArray);
                                }else{
                                    Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                }
                        }else{
                            Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                            Log.v("RETROFIT_DATA", e.toString());
                    }
                }
                else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                }else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure, as opposed to a non-200 status, swaps the main layout for
                // the server-error panel, and that panel's button retries.
                binding.llMainlayout.setVisibility(View.GONE) ;
                binding.rlServerError.setVisibility(View.VISIBLE) ;
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Turns each result object into a points model. Every key read here is required: a missing key
     * throws and stops the loop, so the adapter is not created for that reply.
     */
    public void populateSadhanaPointsAdapter(JSONArray valeue) {

        try {
            for (int i = 0; i < valeue.length(); i++) {
                SadhanaRecordPointsModal sadhanaRecordPointsModal = new SadhanaRecordPointsModal();
                JSONObject jsonObject = valeue.getJSONObject(i);
                sadhanaRecordPointsModal.setSadhanaLanbal(jsonObject.getString("sadhanaName"));
                sadhanaRecordPointsModal.setSadhanaAwardPoints(jsonObject.getString("awardedPoint"));
                sadhanaRecordPointsModal.setSdLstItmCode(jsonObject.getString("sdLstItmCode"));
                sadhanaRecordPointsModal.setSadhanaOnDate(jsonObject.getString("sadhanaOnDate"));
                sadhanaRecordPointsModal.setImgUrl(jsonObject.getString("imgUrl"));
                SadhanaPointsdataList.add(sadhanaRecordPointsModal);
            }
            // A new adapter is created on every reply and is given this activity as well as the
            // list.
            sadhdanaPointsAdapter = new SadhdanaPointsAdapter(context, this, SadhanaPointsdataList);
            binding.rcvSadhanList.setAdapter(sadhdanaPointsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("RETROFIT_DATA", e.toString());
        }

    }

    /**
     * Fetches the report for the range in the two date fields. Unlike the points call it does not
     * show the loader, so callers that want one show it first. Its 200, 401 and failure branches
     * mirror serviceCallSadhanaPoints.
     */
    private void serviceCallSadhanaRecords() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.v("INPUT_VALUES",parseDate(binding.txtFromDateValue.getText().toString())+"--"+parseDate(binding.txtEndDateValue.getText().toString()));
        SadhanaDetailsInterface postMatches = retrofit.create(SadhanaDetailsInterface.class);
        // Both dates are read from the label text at call time. Text that does not match
        // dd-MMM-yyyy makes parseDate return null for that date.
        SadhanaReportDetailsPostParams sadhanaestDetilPostParams = new SadhanaReportDetailsPostParams(parseDate(binding.txtFromDateValue.getText().toString()), parseDate(binding.txtEndDateValue.getText().toString()));
        Call<JsonElement> call = postMatches.getSadhanaRecordDetil(authorityKey, UserId, sadhanaestDetilPostParams);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    // The list is cleared only on a 200 reply, so after a 401 or another error the
                    // last report rows stay on screen.
                    SadhanaRecordsdataList.clear();
                    JSONObject res = null;
                    try {
                        res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject jsonObject = res.getJSONObject("info");
                        if (jsonObject.getString("errorCode").equals("0")) {
                            JSONArray valeue = res.getJSONArray("result");
                            if (valeue.length() > 0) {
                                binding.llReport.setVisibility(View.VISIBLE);
                                populateSadhanaReportAdapter(valeue);
                            }else{
                                // INVISIBLE, unlike GONE, keeps the report section's space in the
                                // layout while hiding an empty result.
                                binding.llReport.setVisibility(View.INVISIBLE);
                                Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    // Other status codes raise a toast only while the main layout is visible,
                    // which depends on the role check in initViews.
                    if(binding.llMainlayout.getVisibility() == View.VISIBLE){
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.llMainlayout.setVisibility(View.GONE) ;
                binding.rlServerError.setVisibility(View.VISIBLE) ;
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Builds report rows from sadhanaName and awardedPercentage and sets a new adapter over the
     * cleared list. A missing key stops the loop and no adapter is set.
     */
    public void populateSadhanaReportAdapter(JSONArray valeue) {

        try {
            for (int i = 0; i < valeue.length(); i++) {
                SadhanaReportDetailsModal sadhanaEstatDetilModal = new SadhanaReportDetailsModal();
                JSONObject jsonObject = valeue.getJSONObject(i);
                sadhanaEstatDetilModal.setSadhanaLabel(jsonObject.getString("sadhanaName"));
                sadhanaEstatDetilModal.setAwardedPercentage(jsonObject.getString("awardedPercentage"));
                SadhanaRecordsdataList.add(sadhanaEstatDetilModal);
            }
            sadhanaReportDetailsAdapter = new SadhanaReportDetailsAdapter(context, SadhanaRecordsdataList);
            binding.rcvReportList.setAdapter(sadhanaReportDetailsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v("ERROR_EXC", e.toString());
        }
    }
    /**
     * Opens the edit dialog for row pos of SadhanaPointsdataList. Current points are highlighted
     * in the top row of labels, and the user picks a new value in the bottom row. Any exception,
     * including a pos outside the list, is swallowed, and then no dialog appears.
     */
    public void popupUpdatePoints(int pos){
        if(isUpdateSadhanaPoints) {
            try {
                SadhanaRecordPointsModal sadhanaRecordPointsModal = SadhanaPointsdataList.get(pos);

                awardPoints = sadhanaRecordPointsModal.getSadhanaAwardPoints();

                itemCode = sadhanaRecordPointsModal.getSdLstItmCode();
                sadhanaOnDate = sadhanaRecordPointsModal.getSadhanaOnDate();
                // Reset so that a choice left over from an earlier dialog cannot be sent by
                // pressing update straight away.
                updatePointValue = "0";
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent because AlertDialog.Builder.setView supplies the
                // container.
                View dialogLayout = inflater.inflate(R.layout.popupupdatepoints, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogLayout);
                TextView txtPointsName = (TextView) dialogLayout.findViewById(R.id.txtPointsName);
                txtPointsName.setText("Update "+ sadhanaRecordPointsModal.getSadhanaLanbal()+" Points");
                TextView txtCurrentPoints = (TextView) dialogLayout.findViewById(R.id.txtCurrentPoints);
                TextView txtOne = (TextView) dialogLayout.findViewById(R.id.txtOne);
                TextView txtTwo = (TextView) dialogLayout.findViewById(R.id.txtTwo);
                TextView txtThree = (TextView) dialogLayout.findViewById(R.id.txtThree);
                TextView txtFour = (TextView) dialogLayout.findViewById(R.id.txtFour);
                TextView txtUpdateOne = (TextView) dialogLayout.findViewById(R.id.txtUpdateOne);
                TextView txtUpdateTwo = (TextView) dialogLayout.findViewById(R.id.txtUpdateTwo);
                TextView txtUpdateThree = (TextView) dialogLayout.findViewById(R.id.txtUpdateThree);
                TextView txtUpdateFour = (TextView) dialogLayout.findViewById(R.id.txtUpdateFour);

                // Other items keep the labels set in the layout. The current value is matched as
                // text such as "3.0", and a value outside "1.0" to "4.0" leaves no label
                // highlighted.
                if (!itemCode.equals("4") && !itemCode.equals("6")) {
                    switch (awardPoints) {
                        case "1.0":
                            txtOne.setBackgroundResource(R.drawable.button_red_bg);
                            txtOne.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "2.0":
                            txtTwo.setBackgroundResource(R.drawable.button_red_bg);
                            txtTwo.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "3.0":
                            txtThree.setBackgroundResource(R.drawable.button_red_bg);
                            txtThree.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "4.0":
                            txtFour.setBackgroundResource(R.drawable.button_red_bg);
                            txtFour.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                    }
                } else {
                    // Items 4 and 6 show the four choices as 0.5, 1, 1.5 and 2. Their stored
                    // points are matched against "0.5" to "2.0".
                    txtOne.setText("0.5");
                    txtTwo.setText("1");
                    txtThree.setText("1.5");
                    txtFour.setText("2");
                    txtUpdateOne.setText("0.5");
                    txtUpdateTwo.setText("1");
                    txtUpdateThree.setText("1.5");
                    txtUpdateFour.setText("2");
                    switch (awardPoints) {
                        case "0.5":
                            txtOne.setBackgroundResource(R.drawable.button_red_bg);
                            txtOne.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "1.0":
                            txtTwo.setBackgroundResource(R.drawable.button_red_bg);
                            txtTwo.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "1.5":
                            txtThree.setBackgroundResource(R.drawable.button_red_bg);
                            txtThree.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                        case "2.0":
                            txtFour.setBackgroundResource(R.drawable.button_red_bg);
                            txtFour.setTextColor(ContextCompat.getColor(context, R.color.white));
                            break;
                    }
                }
                // Each update label stores its position, "1" to "4", rather than its shown text,
                // and turns itself red while greying the other three. The real value for items 4
                // and 6 is resolved later, when update is pressed.
                txtUpdateOne.setOnClickListener(v -> {

                    updatePointValue = "1";
                    txtUpdateOne.setBackgroundResource(R.drawable.button_red_bg);
                    txtUpdateTwo.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateThree.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateFour.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateOne.setTextColor(ContextCompat.getColor(context, R.color.white));
                    txtUpdateTwo.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateThree.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateFour.setTextColor(ContextCompat.getColor(context, R.color.black));
                });
                txtUpdateTwo.setOnClickListener(v -> {

                    updatePointValue = "2";

                    txtUpdateTwo.setBackgroundResource(R.drawable.button_red_bg);
                    txtUpdateOne.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateThree.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateFour.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateOne.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateTwo.setTextColor(ContextCompat.getColor(context, R.color.white));
                    txtUpdateThree.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateFour.setTextColor(ContextCompat.getColor(context, R.color.black));
                });
                txtUpdateThree.setOnClickListener(v -> {

                    updatePointValue = "3";

                    txtUpdateThree.setBackgroundResource(R.drawable.button_red_bg);
                    txtUpdateOne.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateTwo.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateFour.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateOne.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateTwo.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateThree.setTextColor(ContextCompat.getColor(context, R.color.white));
                    txtUpdateFour.setTextColor(ContextCompat.getColor(context, R.color.black));
                });
                txtUpdateFour.setOnClickListener(v -> {

                    updatePointValue = "4";

                    txtUpdateFour.setBackgroundResource(R.drawable.button_red_bg);
                    txtUpdateOne.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateTwo.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateThree.setBackgroundResource(R.drawable.button_gray_bg);
                    txtUpdateOne.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateTwo.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateThree.setTextColor(ContextCompat.getColor(context, R.color.black));
                    txtUpdateFour.setTextColor(ContextCompat.getColor(context, R.color.white));
                });
                TextView txtCancel = (TextView) dialogLayout.findViewById(R.id.textCancel);
                TextView txtUpdate = (TextView) dialogLayout.findViewById(R.id.txtUpdate);
                // The dialog is created and shown before the cancel and update listeners are
                // bound; both listeners use alertDialog.
                alertDialog = builder.create();
                alertDialog.show();
                txtCancel.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    updatePointValue = "0";
                });
                // "0" means nothing was picked, so the request is refused until a value is chosen.
                // For example, picking the third label on item 6 stores "3", which is sent as
                // "1.5".
                txtUpdate.setOnClickListener(v -> {
                    if(!updatePointValue.equals("0")) {
                        // Items 4 and 6 are scored in half-point steps
                        if (itemCode.equals("4") || itemCode.equals("6")) {
                            switch (updatePointValue) {
                                case "1":
                                    updatePointValue = "0.5";
                                    break;
                                case "2":
                                    updatePointValue = "1";
                                    break;
                                case "3":
                                    updatePointValue = "1.5";
                                    break;
                                case "4":
                                    updatePointValue = "2";
                                    break;
                            }
                        }
                        // serviceCallUpdateSadhanaPoints builds its request parameters from
                        // updatePointValue before it returns, so resetting the field on the next
                        // line does not change the value that is sent.
                        serviceCallUpdateSadhanaPoints();
                        updatePointValue = "0";
                    }else{
                        Toast.makeText(context,"Select Award Points",Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Posts the edit held in itemCode, sadhanaOnDate and updatePointValue. The dialog closes only
     * when the server answers with errorCode "0"; in every other outcome it stays open so the user
     * can try again or cancel.
     */
    private void serviceCallUpdateSadhanaPoints() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.v("INPUT_VALUES",itemCode+"itemCode:"+sadhanaOnDate+"sadhanaOnDate:"+updatePointValue);
        SadhanaDetailsInterface postMatches = retrofit.create(SadhanaDetailsInterface.class);
        // Values are read from the fields at this moment, so popupUpdatePoints must have set them
        // before this call.
        SadhanaUpdatePointsPostParams sadhanaestDetilPostParams = new SadhanaUpdatePointsPostParams(itemCode, sadhanaOnDate, updatePointValue);
        Call<JsonElement> call = postMatches.updateSadhanaPoints(authorityKey, UserId, sadhanaestDetilPostParams);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    JSONObject res = null;
                    try {
                        res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject jsonObject = res.getJSONObject("info");
                        // On success the dialog is dismissed and both lists are reloaded. The
                        // records call does not show the loader itself, so only the points call's
                        // loader covers the reload.
                        if (jsonObject.getString("errorCode").equals("0")) {
                            Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                            alertDialog.dismiss();
                            serviceCallSadhanaPoints();
                            serviceCallSadhanaRecords();
                        } else {
                            Toast.makeText(context, jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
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
     * Converts dd-MM-yyyy text to dd-MMM-yyyy, for example "05-03-2024" to "05-Mar-2024"; the
     * month name follows the default locale.
     */
    public String parseDateFrmTodates(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd-MMM-yyyy";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;
        try {
            // When parsing fails the exception is printed and str stays null, so callers receive
            // null instead of an exception.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * Converts the dd-MMM-yyyy text of the date labels to the yyyy-MM-dd form used in requests,
     * for example "05-Mar-2024" to "2024-03-05". Text that does not parse gives null.
     */
    public String parseDate(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is used here, and resultCode is not checked, so the reload also
        // happens when the edit screen is backed out of.
        if(requestCode == 1) {
            serviceCallSadhanaPoints();
            showLoaderNew();
            serviceCallSadhanaRecords();
        }
    }
}
