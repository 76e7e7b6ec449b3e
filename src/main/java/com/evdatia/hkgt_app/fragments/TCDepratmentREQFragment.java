/*
 * Shows a list of requests fetched for a date range chosen with two date pickers, and reveals a
 * form section with a button that opens the new-request screen. Each date is kept only as
 * dd-MMM-yyyy text in its TextView. serviceCallTCDepratmentREQList reads both dates back, converts
 * them with parseDate and posts them with the stored user id and bearer token. A 200 reply is
 * parsed by hand with org.json and fed to populateRequestsListAdapter through the shared
 * tcDepratmentListModals list. showLoaderNew and hideloader share one Dialog field. isFirstTime
 * ties the form button to onResume, which reloads the list once the form section has been opened.
 */
package com.evdatia.hkgt_app.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TCDepNewRequestFormActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.adapter.TCDepratmentREQAdapter;
import com.evdatia.hkgt_app.api_interface.TCDepratmentREQInterface;
import com.evdatia.hkgt_app.databinding.FragmentTcDepratmentBinding;
import com.evdatia.hkgt_app.modal.TCDepratmentListModal;
import com.evdatia.hkgt_app.modal.TCDepratmentListPostparams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TCDepratmentREQFragment extends Fragment {
    /**
     * View binding set in onCreateView; every listener and callback below reaches the layout
     * through it, so none may run before onCreateView.
     */
    FragmentTcDepratmentBinding binding;
    TextView toolbarHeading;
    Context context;
    /**
     * Replaced with a new adapter on each successful load rather than notified of changes.
     */
    TCDepratmentREQAdapter requestListAdapter;
    /**
     * Backing list shared by the response handler, which clears it, and
     * populateRequestsListAdapter, which appends to it and hands it to the adapter.
     */
    ArrayList<TCDepratmentListModal> tcDepratmentListModals;
    int UserId;
    Activity mActivity;
    /**
     * Holds "Bearer " plus the saved access token; it is sent as the authorization argument of
     * every list request.
     */
    String authorityKey = "";
    /**
     * Belongs to the host activity's layout, not this fragment's, so it is hidden or shown from
     * here but stays in the activity.
     */
    CardView carAddNewForm;
    Calendar myCalendar = Calendar.getInstance();
    Calendar myCalendarEnd = Calendar.getInstance();
    int dateSelect;
    private AnimationDrawable animationDrawable;
    /**
     * Single loader dialog, built lazily by Runloader and dismissed by hideloader.
     */
    public Dialog dialog;
    /**
     * Stays true until the form button is pressed; onResume checks it to decide whether to reset
     * the dates and reload.
     */
    boolean isFirstTime = true;
    /**
     * The arguments Bundle is empty; the fragment reads all its inputs from MApplication storage
     * in onCreateView.
     */
    public static TCDepratmentREQFragment newInstance() {

        Bundle args = new Bundle();

        TCDepratmentREQFragment fragment = new TCDepratmentREQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTcDepratmentBinding.inflate(inflater);
        View view = binding.getRoot();
        // Both views are looked up in the activity, so the host must have carAddNewForm and
        // toolbarHeading in its layout or later calls on them fail.
        carAddNewForm = requireActivity().findViewById(R.id.carAddNewForm);
        toolbarHeading = requireActivity().findViewById(R.id.toolbarHeading);
        context = getActivity();
        tcDepratmentListModals = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rcvRptHistory.setLayoutManager(linearLayoutManager);
        // User id and token come from MApplication storage under "UserID" and "AccessToken".
        UserId = MApplication.getInt(context, "UserID");
        authorityKey = "Bearer "+MApplication.getString(context, "AccessToken");

        // Both dates start as today in dd-MMM-yyyy, the only format the picker handlers and
        // parseDate can read back.
        binding.txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        binding.txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));

        toolbarHeading.setText(R.string.hare_krishna_hare_krishan);
        onClickListenerViews();
        return view;
    }

    /**
     * Wires the two date fields, the report button, the form button and the activity's add-new
     * card; called once per view creation.
     */
    public void onClickListenerViews() {
        binding.txtFromDateValue.setOnClickListener(view -> {
            Calendar c2 = Calendar.getInstance();
            // Lower bound for the picker: 1 January 2022, because Calendar months count from zero.
            c2.set(2022, 0, 1);

            // The picker opens on the date already shown, split into parts; for example
            // "05-Mar-2023" gives year 2023, month 3 and day 5.
            int selectYear = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy"));
            int selectMonth = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "MM"));
            int selectDate = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "dd"));

            // Month is reduced by one because DatePickerDialog takes zero-based months; the chosen
            // value goes back through the date listener.
            DatePickerDialog dpd = new DatePickerDialog(context, R.style.MyTimePickerDialogTheme, date, selectYear, selectMonth - 1, selectDate);
            // Future dates cannot be picked, so the range runs from 1 January 2022 up to now.
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.getDatePicker().setMinDate(c2.getTimeInMillis());

            dpd.show();
            // Records which picker was opened last: 1 for the start date, 0 for the end date.
            dateSelect = 1;

        });
        binding.txtEndDateValue.setOnClickListener(view -> {
            Calendar c2 = Calendar.getInstance();
            c2.set(2022, 0, 1);
            int selectYear = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy"));
            int selectMonth = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "MM"));
            int selectDate = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "dd"));

            // Same as the start picker, but the result goes through toDates into the end-date
            // field.
            DatePickerDialog dpd = new DatePickerDialog(context, R.style.MyTimePickerDialogTheme, toDates, selectYear, selectMonth - 1, selectDate);
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.getDatePicker().setMinDate(c2.getTimeInMillis());

            dpd.show();
            dateSelect = 0;
        });

        //btn for tc dep request list
        binding.txtGenerateRpt.setOnClickListener(view -> {
            // Fetches with whatever dates are currently shown; no check is made that the start
            // date comes before the end date.
            serviceCallTCDepratmentREQList();

        });

        binding.llTcNewReq.setOnClickListener(view -> {

            // Opening the form section also reveals the activity's add-new card, hides this button
            // and loads the list right away.
            binding.llTCPDepartForm.setVisibility(View.VISIBLE);
            carAddNewForm.setVisibility(View.VISIBLE);
            binding.llTcNewReq.setVisibility(View.GONE);
            serviceCallTCDepratmentREQList();
            toolbarHeading.setText(R.string.tc_deprt_form);
            // From now on, each onResume, such as the one after returning from the form activity,
            // resets the dates and reloads.
            isFirstTime = false;
        });

        carAddNewForm.setOnClickListener(view -> {
            // Opens the new-request form; the list is refreshed by onResume when the user comes
            // back.
            startActivity(new Intent(context, TCDepNewRequestFormActivity.class));
        });

    }

    // set value to from date from date dialog
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // A fresh local Calendar shadows the field of the same name; monthOfYear is zero-based, as
        // the picker reports it, so it is set directly.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String FromDate = sdf.format(myCalendar.getTime());
        binding.txtFromDateValue.setText(FromDate);
    };
    // set value to end date from date dialog
    DatePickerDialog.OnDateSetListener toDates = (view, year, monthOfYear, dayOfMonth) -> {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Builds the end date the same way as the start listener and writes it into the end-date
        // field.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String ToDate = sdf.format(myCalendar.getTime());
        binding.txtEndDateValue.setText(ToDate);
    };

    /**
     * Shows the loader first; each response branch except the 401 one calls hideloader. A new
     * Retrofit client is built on every call, and the scalars converter is registered before Gson,
     * so it is tried first.
     */
    private void serviceCallTCDepratmentREQList() {
        Log.v("LOG_CODE", "serviceCallTCDepratmentREQList");
        showLoaderNew();
        TCDepratmentREQInterface complianceDataInterface = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TCDepratmentREQInterface.class);

        Log.v("INPUT_VALUES", String.valueOf(UserId));
        Log.v("INPUT_VALUES",parseDate(binding.txtFromDateValue.getText().toString())+"--"+parseDate(binding.txtEndDateValue.getText().toString()));
        // Both dates are sent as yyyy-MM-dd, for example "05-Mar-2023" becomes "2023-03-05",
        // together with the fixed values "1", "ALL" and "".
        Call<JsonElement> call = complianceDataInterface.getReguestDataList(authorityKey, UserId, new TCDepratmentListPostparams(parseDate(binding.txtFromDateValue.getText().toString()),parseDate(binding.txtEndDateValue.getText().toString()),"1","ALL",""));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.v("LOG_CODE", String.valueOf(response.code()));
                if (response.code() == 200) {
                    hideloader();
                    // The list is emptied before parsing, so a repeated search replaces rather
                    // than appends.
                    tcDepratmentListModals.clear();
                    try {
                        // The Gson JsonElement is turned back into text and parsed again with
                        // org.json; the body must be a JSON object with an "info" object.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject infoObj = jsonObject.getJSONObject("info");
                        // Success is an errorCode equal to the string "0"; any other value shows
                        // the server's errorMessage in place of the list.
                        if (infoObj.getString("errorCode").equals("0")) {
                            JSONArray reguestDataArray = jsonObject.getJSONArray("result");
                            // An empty result array is treated as "nothing found": the server's
                            // errorMessage is shown instead of an empty list.
                            if (reguestDataArray.length() > 0) {
                                populateRequestsListAdapter(reguestDataArray);
                                binding.textViewError.setVisibility(View.GONE);
                                binding.rcvRptHistory.setVisibility(View.VISIBLE);
                            } else {
                                binding.rcvRptHistory.setVisibility(View.GONE);
                                binding.textViewError.setVisibility(View.VISIBLE);

                                binding.textViewError.setText(infoObj.getString("errorMessage"));
                            }
                        } else {
                            binding.textViewError.setVisibility(View.VISIBLE);
                            binding.textViewError.setText(infoObj.getString("errorMessage"));
                            binding.rcvRptHistory.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    // A 401 marks the session as expired in MApplication storage and opens
                    // TokenExpireActivity.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intromain = new Intent(context, TokenExpireActivity.class);
                    startActivity(intromain);
                } else {
                    // Any other status code shows the generic error text in the error view and as
                    // a toast.
                    hideloader();
                    binding.textViewError.setVisibility(View.VISIBLE);
                    binding.textViewError.setText(R.string.something_went_wrong);
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Runs on transport errors or when the body can't be converted; the user sees the
                // same generic error.
                hideloader();
                Log.v("RETROFIT_DATA", t.toString());
                binding.textViewError.setVisibility(View.VISIBLE);
                binding.textViewError.setText(R.string.something_went_wrong);
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }

        });

    }
    /**
     * Turns each array element into a TCDepratmentListModal and appends it to the shared list,
     * then binds a new adapter. A missing key stops the loop and is only logged, so the adapter
     * from the previous load stays on screen.
     */
    public void populateRequestsListAdapter(JSONArray requestData) {
        try {
            for (int i = 0; i < requestData.length(); i++) {
                TCDepratmentListModal requestsListPOJO = new TCDepratmentListModal();
                JSONObject jObjectX = requestData.getJSONObject(i);
                requestsListPOJO.setRequest(jObjectX.getString("request"));
                // createdOn is read with the pattern MMM dd, yyyy hh:mm:ss a and shown on two
                // lines: the dd-MMM-yyyy date, then the hh:mm a time.
                requestsListPOJO.setCreatedOn((Utils.parseDateStringToString((jObjectX.getString("createdOn")), "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy")) + "\n"
                        + Utils.parseDateStringToString((jObjectX.getString("createdOn")), "MMM dd, yyyy hh:mm:ss a", "hh:mm a"));
                requestsListPOJO.setCreatedByName(jObjectX.getString("usrShortName"));
                requestsListPOJO.setTcpdeptReqFormId(jObjectX.getString("tcpdeptReqFormId"));
                requestsListPOJO.setTcpdeptReqCode(jObjectX.getString("tcpdeptReqCode"));
                requestsListPOJO.setRequestTypeName(jObjectX.getString("requestTypeName"));
                tcDepratmentListModals.add(requestsListPOJO);

            }
            requestListAdapter = new TCDepratmentREQAdapter(context, tcDepratmentListModals);
            binding.rcvRptHistory.setAdapter(requestListAdapter);
        } catch (JSONException e) {
            Log.v("Exception_GetALL", e.toString());
        }
    }

    public void showLoaderNew() {
        // requireActivity throws if the fragment is not attached; the dialog itself is built on
        // the UI thread.
        requireActivity().runOnUiThread(new Runloader(getResources().getString(R.string.loading)));
    }

    /**
     * Builds or rebuilds the loader dialog with an animated frame image and an optional message.
     */
    class Runloader implements Runnable {

        private final String strrMsg;

        public Runloader(String strMsg) {
            this.strrMsg = strMsg;

        }

        @Override
        public void run() {
            try {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                // The dialog is kept in the field for reuse by later calls and by hideloader; one
                // still showing is dismissed above and built again.
                if (dialog == null) {
                    //Initialize the Dialog it if not exist
                    dialog = new Dialog(context, androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
                    // Here we are removing the the Dialogs TItle Default Bar
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // making the Progress Dialogs background transperent
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                // Loading layout
                dialog.setContentView(R.layout.loading);
                // The user cannot dismiss it; only hideloader or the next Runloader run closes it.
                dialog.setCancelable(false);

                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.imgeView);
                TextView tvloading = dialog.findViewById(R.id.tvLoading);
                // An empty message leaves the loading layout's own text in place.
                if (!strrMsg.equalsIgnoreCase("")) {
                    tvloading.setText(strrMsg);
                }
                // The frame drawable must be an AnimationDrawable or the cast fails; the catch
                // below would then log it and leave the dialog without animation.
                imageView.setBackgroundResource(R.drawable.frame);
                animationDrawable = (AnimationDrawable)
                        imageView.getBackground();
                // Starting is posted so it runs after the image view is laid out in the shown
                // dialog.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                });

            } catch (Exception e) {
                Log.e("Runloader", e.toString(), e);
            }
        }
    }

    public void hideloader() {

        // Does nothing once the fragment is detached; otherwise it dismisses the dialog on the UI
        // thread but keeps the object for Runloader to reuse.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
    /**
     * Converts dd-MMM-yyyy to yyyy-MM-dd, for example "01-Jan-2024" becomes "2024-01-01". It
     * returns null when the text doesn't parse. Both formats use the default locale, so month
     * names must match that locale.
     */
    public String parseDate(String time) {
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

    @Override
    public void onResume() {
        // After the form section has been opened once, each resume shows it again, resets both
        // dates to today and reloads; the first resume after onCreateView skips this.
        if(!isFirstTime){
            binding.llTCPDepartForm.setVisibility(View.VISIBLE);
        carAddNewForm.setVisibility(View.VISIBLE);
        binding.llTcNewReq.setVisibility(View.GONE);
        binding.txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        binding.txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        serviceCallTCDepratmentREQList();
        toolbarHeading.setText(R.string.tc_deprt_form);
            super.onResume();
        }else {
            super.onResume();
        }


    }
}
