package com.evdatia.hkgt_app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.SadhanaDetailsInterface;
import com.evdatia.hkgt_app.databinding.ActivityDevSadhanaReportHistoryBinding;
import com.evdatia.hkgt_app.databinding.PopGenerateReportBinding;
import com.evdatia.hkgt_app.modal.DevoteeSadhanaHistoryPostParams;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.Utils;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The devotees' sadhana on one day, picked in a row of the last month's days (today at first): a
 * table with a row per devotee who submitted. Generate Report gives a file of a date range, loaded
 * in the web view like SadhanaHistoryActivity's.
 */
public class SadhanaDevoteesReportHistoryActivity extends BaseActivity {
    ActivityDevSadhanaReportHistoryBinding binding;
    Context context;
    /** yyyy-MM-dd of the day shown. */
    String sadhanaOnDate;
    AlertDialog alertDialog;
    PopGenerateReportBinding popupBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevSadhanaReportHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarAction();
        initViews();
    }

    private void initViews() {
        context = this;
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate, Calendar.getInstance())
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                sadhanaOnDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
                serviceCallDevoteesHistory();
            }
        });
        sadhanaOnDate = Utils.getCurrentDate("yyyy-MM-dd");
        binding.imagBackArrow.setOnClickListener(v -> finish());
        binding.txtGenerateRpt.setOnClickListener(v -> popupGenerateReport());
        binding.btnServerConnect.setOnClickListener(v -> {
            binding.llMainlayout.setVisibility(View.VISIBLE);
            binding.rlServerError.setVisibility(View.GONE);
            serviceCallDevoteesHistory();
        });
        serviceCallDevoteesHistory();
    }

    private SadhanaDetailsInterface service() {
        return new Retrofit.Builder()
                .baseUrl("https://service.backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(SadhanaDetailsInterface.class);
    }

    private void serviceCallDevoteesHistory() {
        showLoaderNew();
        service().getDevoteeSadhanaHistory(authorityKey, UserId, new DevoteeSadhanaHistoryPostParams(sadhanaOnDate)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject info = res.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {
                            JSONArray result = res.getJSONArray("result");
                            binding.tableTime.removeAllViews();
                            binding.tableHeaders.removeAllViews();
                            binding.tableMain.removeAllViews();
                            if (result.length() > 0) {
                                binding.tvDataNotFound.setVisibility(View.GONE);
                                binding.llTableData.setVisibility(View.VISIBLE);
                                populateTable(result);
                            } else {
                                binding.llTableData.setVisibility(View.GONE);
                                binding.tvDataNotFound.setVisibility(View.VISIBLE);
                                binding.tvDataNotFound.setText(info.getString("errorMessage"));
                            }
                        } else {
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.llMainlayout.setVisibility(View.GONE);
                binding.rlServerError.setVisibility(View.VISIBLE);
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Devotees down the left, the items' points across. */
    private void populateTable(JSONArray result) throws JSONException {
        JSONArray items = result.getJSONObject(0).getJSONArray("sadhanaDetails");
        binding.tableTime.addView(row(cell("Devotee", true)));
        TableRow header = new TableRow(context);
        for (int i = 0; i < items.length(); i++) {
            header.addView(cell(items.getJSONObject(i).getString("sadhanaName"), true));
        }
        header.addView(cell("Total", true));
        binding.tableHeaders.addView(header);
        for (int r = 0; r < result.length(); r++) {
            JSONObject devotee = result.getJSONObject(r);
            binding.tableTime.addView(row(cell(devotee.getString("shortName"), false)));
            TableRow points = new TableRow(context);
            JSONArray details = devotee.getJSONArray("sadhanaDetails");
            for (int i = 0; i < details.length(); i++) {
                points.addView(cell(details.getJSONObject(i).getString("awardedPoint"), false));
            }
            points.addView(cell(devotee.getString("totalPoints"), false));
            binding.tableMain.addView(points);
        }
    }

    private TableRow row(TextView cell) {
        TableRow row = new TableRow(context);
        row.addView(cell);
        return row;
    }

    /** Cells have one size, so the three tables' rows and columns line up. */
    private TextView cell(String text, boolean header) {
        float dp = getResources().getDisplayMetrics().density;
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMaxLines(2);
        cell.setLayoutParams(new TableRow.LayoutParams((int) (96 * dp), (int) ((header ? 48 : 36) * dp)));
        cell.setTextColor(ContextCompat.getColor(context, header ? R.color.white : R.color.primary_font_color));
        cell.setBackgroundResource(header ? R.color.gradient_start : R.color.white);
        if (header) cell.setTypeface(Typeface.DEFAULT_BOLD);
        return cell;
    }

    /** The report's from and to dates, both today at first; the PDF/EXCEL group is hidden. */
    private void popupGenerateReport() {
        popupBinding = PopGenerateReportBinding.inflate(getLayoutInflater());
        popupBinding.radioGroup.setVisibility(View.GONE);
        popupBinding.txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        popupBinding.txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        popupBinding.txtFromDateValue.setOnClickListener(v -> pickDate(popupBinding.txtFromDateValue));
        popupBinding.txtEndDateValue.setOnClickListener(v -> pickDate(popupBinding.txtEndDateValue));
        alertDialog = new AlertDialog.Builder(this).setView(popupBinding.getRoot()).create();
        alertDialog.show();
        popupBinding.txtCancel.setOnClickListener(v -> alertDialog.dismiss());
        popupBinding.txtYesGenerate.setOnClickListener(v -> serviceCallReport());
    }

    private void pickDate(TextView label) {
        Calendar shown = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        minDate.set(2022, 0, 1);
        DatePickerDialog datePicker = new DatePickerDialog(context, R.style.MyTimePickerDialogTheme, (view, year, month, day) ->
                label.setText(Utils.parseDateStringToString(day + "-" + (month + 1) + "-" + year, "dd-MM-yyyy", "dd-MMM-yyyy")),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePicker.show();
    }

    private void serviceCallReport() {
        showLoaderNew();
        SvadhyayaReportPostParams params = new SvadhyayaReportPostParams(
                Utils.parseDateStringToString(popupBinding.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"),
                Utils.parseDateStringToString(popupBinding.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"));
        service().getRptdevoteeSadhanaHistory(authorityKey, UserId, params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                if (res.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(res.body()));
                        Log.v("RETROFIT_DATA", obj.toString());
                        JSONObject infoObj = obj.getJSONObject("info");
                        Toast.makeText(context, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        if (infoObj.getString("errorCode").equals("0")) {
                            alertDialog.dismiss();
                            showReport(obj.getString("result"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (res.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    startActivity(new Intent(context, TokenExpireActivity.class));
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

    private void showReport(String fileUrl) {
        binding.mwebViews.setWebViewClient(new WebViewClient());
        binding.mwebViews.getSettings().setJavaScriptEnabled(true);
        binding.mwebViews.loadUrl(fileUrl);
        binding.mwebViews.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        });
    }
}
