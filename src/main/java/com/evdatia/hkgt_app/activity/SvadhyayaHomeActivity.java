/*
 * Shows the signed-in user's reading-time summary for a chosen date range, and opens related
 * history and submit screens. initViews reveals cards from the stored role list, fills the profile
 * header, sets both date labels to today, wires listeners and, for role code 17, fetches the
 * report at once. The two date labels hold the range as dd-MMM-yyyy text: the pickers read them to
 * seed themselves, the date listeners write them, and serviceCallSvadhyayReport converts them to
 * yyyy-MM-dd for the request. The response fills text views and two progress bars; a 401 opens
 * TokenExpireActivity, and a network failure swaps the main layout for an error panel whose button
 * retries.
 */
package com.evdatia.hkgt_app.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.SvadhyayaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivitySvadhyayaStatusBinding;
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SvadhyayaHomeActivity extends BaseActivity {
    /**
     * Inflated in onCreate before initViews runs, because every later method reaches views through
     * it.
     */
    ActivitySvadhyayaStatusBinding binding;
    /**
     * Shared by both date listeners, which set its fields and then format it into a label.
     */
    final Calendar myCalendar = Calendar.getInstance();
    Context context;
    final Calendar myCalendarEnd = Calendar.getInstance();
    /**
     * Set true only when role code 17 is found, which is also when the report is first fetched;
     * onActivityResult uses it to decide whether to refetch.
     */
    boolean isMainActivityVisible = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySvadhyayaStatusBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        statusBarAction();
        // Runs after setContentView so the bound views are attached when visibility and text are
        // set.
        initViews();
    }

    private void initViews() {
        context = this;
        // The flag is not declared in this class, so it comes from BaseActivity.
        if (isAdminORSevak){
            binding.carddevSvadhyayStatus.setVisibility(View.VISIBLE);
        }
        try {
            // The roles are stored as a JSON array string under "Roles"; the first element whose
            // roleCode is 17, 18 or 21 shows the add card. A malformed string jumps to the catch
            // and leaves the card hidden.
            JSONArray Roles = new JSONArray(MApplication.getString(SvadhyayaHomeActivity.this, "Roles"));
            for (int i = 0; i < Roles.length(); i++) {
                // Each element is turned back into text and parsed again as its own object before
                // roleCode is read.
                JSONObject jsonObject = new JSONObject(String.valueOf(Roles.get(i)));
                int rolecode = jsonObject.getInt("roleCode");
                if (rolecode == 17 || rolecode == 18 || rolecode == 21) {
                    binding.cardAddSvadhyayStatus.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String strprofile = MApplication.getString(context,"PROPIC");
        // The image is loaded only for a non-empty stored value, so otherwise the layout's own
        // image stays.
        if (!strprofile.isEmpty())
        {
            Glide.with(context).load(strprofile).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.roundedImage);
        }
        String strname = MApplication.getString(context,"SHORTNAME");
        binding.txtSadhanaName.setText(strname);
        // Both labels start at today, so the first report covers only the current day. The click
        // listeners parse these texts, so they must hold a valid date before a picker opens.
        binding.txtFromDateValue.setText(getCurrentDate());
        binding.txtEndDateValue.setText(getCurrentDate());
        onClickListener();
        try {
            // Second pass over the same roles: only code 17 shows the main layout and history card
            // and starts the first fetch.
            JSONArray Roles = new JSONArray(MApplication.getString(SvadhyayaHomeActivity.this, "Roles"));
            for (int i = 0; i < Roles.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(Roles.get(i)));
                int rolecode = jsonObject.getInt("roleCode");
                if (rolecode == 17) {
                    binding.llMainlayout.setVisibility(View.VISIBLE);
                    binding.cardMySvadhyayHistory.setVisibility(View.VISIBLE);
                    isMainActivityVisible = true;
                    serviceCallSvadhyayReport();
                    break;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void onClickListener() {

        // The label is parsed into its parts, e.g. "05-Mar-2023" gives year 2023, month "03" → 3,
        // and day 5. The month is lowered by one because DatePickerDialog counts months from zero.
        // The range runs from 1 January 2022 (month 00 in Calendar) up to now.
        binding.txtFromDateValue.setOnClickListener(v -> {
            Calendar calendar1 = Calendar.getInstance();
            // Only year, month and day are set, so the current time of day stays in the minimum.
            calendar1.set(2022,00,01);
            int year = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy"));
            int month = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(),"dd-MMM-yyyy","MM"));
            int day = Integer.parseInt(Utils.parseDateStringToString(binding.txtFromDateValue.getText().toString(),"dd-MMM-yyyy","dd"));
            DatePickerDialog dialog = new DatePickerDialog(SvadhyayaHomeActivity.this, R.style.MyTimePickerDialogTheme, date, year, month - 1, day);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
            dialog.show();
        });
        // Same seeding as the start picker, but the chosen date goes to toDates and so to the end
        // label.
        binding.txtEndDateValue.setOnClickListener(v -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(2022,00,01);
            int year = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy"));
            int month = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(),"dd-MMM-yyyy","MM"));
            int day = Integer.parseInt(Utils.parseDateStringToString(binding.txtEndDateValue.getText().toString(),"dd-MMM-yyyy","dd"));
            DatePickerDialog dialog = new DatePickerDialog(SvadhyayaHomeActivity.this, R.style.MyTimePickerDialogTheme, toDates, year, month - 1, day);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
            dialog.show();
        });
        // Clears the previous figures before refetching; the request reads whatever the two date
        // labels show at that moment.
        binding.txtGenerateRpt.setOnClickListener(v -> {
            binding.txtAvgReadMin.setText("0");
            binding.progressReading.setProgress(0);
            binding.progressAVGReading.setProgress(0);
            binding.txtAvgReadMin.setText("0");
            serviceCallSvadhyayReport();
        });
        binding.cardMySvadhyayHistory.setOnClickListener(view -> {
            Intent intent = new Intent(SvadhyayaHomeActivity.this, SvadhyayaStatusHistoryActivity.class);
            startActivity(intent);
        });
        binding.cardAddSvadhyayStatus.setOnClickListener(view -> {
            Intent intent = new Intent(SvadhyayaHomeActivity.this, SubmitSavdhyayaStatusActivity.class);
            // Request code 1 is the one onActivityResult checks before refreshing.
            startActivityForResult(intent,1);
        });
        binding.carddevSvadhyayStatus.setOnClickListener(view -> {
            Intent intent = new Intent(SvadhyayaHomeActivity.this, SvadhyayaDevoteesReportHistoryActivity.class);
            startActivity(intent);
        });

        binding.imagBackArrow.setOnClickListener(view -> {
            finish();
        });
        // Retry path: reverses what onFailure did and sends the same request again.
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallSvadhyayReport();
        });
    }
    /**
     * Shows the loader, builds a Retrofit client with the scalars converter ahead of Gson, and
     * posts the date range with authorityKey and UserId. Every outcome below hides the loader.
     */
    private void serviceCallSvadhyayReport() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SvadhyayaDetailsInterface loginResponseCall = retrofit.create(SvadhyayaDetailsInterface.class);
        // parseDate turns "05-Mar-2023" into "2023-03-05"; a label that cannot be parsed becomes
        // null in the request.
        SadhanaReportDetailsPostParams postParam = new SadhanaReportDetailsPostParams(parseDate(binding.txtFromDateValue.getText().toString()),parseDate(binding.txtEndDateValue.getText().toString()));
        Call<JsonElement> listCall = loginResponseCall.getSadhanaRecordDetil(authorityKey, UserId, postParam);
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    // The body is turned into text and parsed with org.json; a null body becomes
                    // the text "null", which JSONObject rejects and which ends in the catch below.
                    String responsedata = "" + response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(responsedata);
                        Log.v("RETROFIT_DATA", jsonObject + "");
                        JSONObject info = jsonObject.getJSONObject("info");
                        String errorCode = info.getString("errorCode");
                        // Only errorCode "0" fills the screen; any other code shows the server's
                        // errorMessage.
                        if (errorCode.equals("0")) {
                            JSONObject result = jsonObject.getJSONObject("result");
                            String averageReadingTime = result.getString("averageReadingTime");
                            String totalReadingTime = result.getString("TotalReadingTime");
                            String noOfDays = result.getString("NoOfDays");
                            // org.json's getString returns "null" for a JSON null, so these checks
                            // show 0 for absent values.
                            if (!averageReadingTime.equals("null")) {
                                binding.textAvarageValue.setText(averageReadingTime);
                            } else binding.textAvarageValue.setText("0");
                            if (!totalReadingTime.equals("null")) {
                                binding.txtTotalMintsValue.setText(totalReadingTime);
                            } else binding.txtTotalMintsValue.setText("0");
                            if (!noOfDays.equals("null")) {
                                binding.totalDaysValue.setText(noOfDays);
                            } else binding.totalDaysValue.setText("0");
                            String avgTime = result.getString("averageReadingTime");
                            String actualAvgReadingTime = result.getString("ActualAvgReadingTime");
                            // ProgressBar caps its progress at the current max, so the max is set
                            // before the progress that it bounds.
                            if (!actualAvgReadingTime.equals("null")) {
                                // The value is cut to a whole number, e.g. "12.75" gives a max of
                                // 12.
                                binding.progressReading.setMax((int) Double.parseDouble(actualAvgReadingTime));
                            }
                            // A missing or zero average leaves the bar at 10 with a label of "0".
                            if (!avgTime.equals("null") && !avgTime.equals("0")) {
                                // The average is cut to a whole number here, since it feeds a
                                // ProgressBar.
                                binding.progressReading.setProgress((int) Double.parseDouble(avgTime));
                                binding.txtyourReadMin.setText(avgTime);
                            } else {
                                binding.progressReading.setProgress(10);
                                binding.txtyourReadMin.setText("0");
                            }
                            if (!actualAvgReadingTime.equals("null")) {
                                // setProgressTintList exists only from API 21, so older devices
                                // keep the default colour.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    binding.progressReading.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#25AE60")));

                                }
                                // The actual average fills the second bar and its label, e.g.
                                // "8.5" gives progress 8 and the text "8.5".
                                binding.progressAVGReading.setProgress((int) Double.parseDouble(actualAvgReadingTime));
                                binding.txtAvgReadMin.setText(actualAvgReadingTime);
                            } else {
                                binding.progressReading.setMax(0);
                                binding.progressAVGReading.setProgress(0);
                                binding.txtAvgReadMin.setText("0");
                            }
                        } else {
                            // The server-supplied message is shown as is.
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse errors, including a missing field, are shown to the user as the
                        // exception text.
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    // The session flag is stored before TokenExpireActivity opens; this activity
                    // is not finished here.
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
                // Any failure to reach the server hides the report and shows the error panel that
                // btnServerConnect restores.
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The picker's zero-based month is passed straight to Calendar.MONTH, which is also
     * zero-based, so no shift is needed. SimpleDateFormat uses the default locale, as parseDate
     * does, so the month text it writes can be read back.
     */
    DatePickerDialog.OnDateSetListener date = (view, year1, monthOfYear, dayOfMonth) -> {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        myCalendar.set(Calendar.YEAR, year1);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String dateenter = sdf.format(myCalendar.getTime());
        binding.txtFromDateValue.setText(dateenter);
    };
    /**
     * Writes the chosen date into both calendars and formats the shared one into the end label.
     */
    DatePickerDialog.OnDateSetListener toDates = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year1, int monthOfYear, int dayOfMonth) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            myCalendar.set(Calendar.YEAR, year1);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            myCalendarEnd.set(Calendar.YEAR, year1);
            myCalendarEnd.set(Calendar.MONTH, monthOfYear);
            myCalendarEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateenter = sdf.format(myCalendar.getTime());
            binding.txtEndDateValue.setText(dateenter);
        }
    };

    /**
     * Turns "05-03-2023" into "05-Mar-2023" in an English locale; on a parse error it returns
     * null.
     */
    public String parseDateFrmTodates(String dateVal) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String outputDate = null;
        try {
            outputDate = outputDateFormat.format(inputDateFormat.parse(dateVal));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }
    /**
     * Turns the dd-MMM-yyyy label text into the yyyy-MM-dd form sent in the request; on a parse
     * error it returns null.
     */
    public String parseDate(String dateVal) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String outputDate = null;
        try {
            outputDate = outputDateFormat.format(inputDateFormat.parse(dateVal));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, a return from the submit screen refetches only when the report
        // was loaded at start.
        if (requestCode == 1 && isMainActivityVisible){
            serviceCallSvadhyayReport();
        }
    }

    /**
     * Uses the same dd-MMM-yyyy pattern the click listeners and parseDate read, e.g.
     * "05-Mar-2023".
     */
    public String getCurrentDate()
    {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        return formattedDate;
    }
}
