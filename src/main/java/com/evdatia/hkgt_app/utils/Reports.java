package com.evdatia.hkgt_app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.BaseActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.databinding.PopGenerateReportBinding;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the history screens and the venue reports share: the report popup of a date range, the
 * report call whose result is a file URL, loaded in the screen's web view with its download handed
 * to DownloadManager, and the cells of the sadhana history tables.
 */
public class Reports {

    /** The screen's report call for a range (yyyy-MM-dd). */
    public interface RangeCall {
        Call<JsonElement> call(SvadhyayaReportPostParams params);
    }

    /**
     * The report's from and to dates, both today at first; the PDF/EXCEL group is hidden. The popup
     * stays open until the report call succeeds.
     */
    public static void popup(BaseActivity activity, WebView web, RangeCall rangeCall) {
        PopGenerateReportBinding popup = PopGenerateReportBinding.inflate(activity.getLayoutInflater());
        popup.radioGroup.setVisibility(View.GONE);
        popup.txtFromDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        popup.txtEndDateValue.setText(Utils.getCurrentDate("dd-MMM-yyyy"));
        popup.txtFromDateValue.setOnClickListener(v -> pickDate(activity, popup.txtFromDateValue));
        popup.txtEndDateValue.setOnClickListener(v -> pickDate(activity, popup.txtEndDateValue));
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(popup.getRoot()).create();
        alertDialog.show();
        popup.txtCancel.setOnClickListener(v -> alertDialog.dismiss());
        popup.txtYesGenerate.setOnClickListener(v -> {
            activity.showLoaderNew();
            request(activity, rangeCall.call(new SvadhyayaReportPostParams(
                    Utils.parseDateStringToString(popup.txtFromDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"),
                    Utils.parseDateStringToString(popup.txtEndDateValue.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"))),
                    web, activity::hideLoader, alertDialog::dismiss);
        });
    }

    /** A picker from 1 January 2022 to today that writes dd-MMM-yyyy into the label. */
    private static void pickDate(Context context, TextView label) {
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

    /** Runs the report call; on success onFile runs and the file's URL is loaded in the web view. */
    public static void request(Activity activity, Call<JsonElement> call, WebView web, Runnable hideLoader, Runnable onFile) {
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> res) {
                hideLoader.run();
                if (res.code() == 200) {
                    try {
                        JSONObject obj = new JSONObject(String.valueOf(res.body()));
                        Log.v("RETROFIT_DATA", obj.toString());
                        JSONObject infoObj = obj.getJSONObject("info");
                        Toast.makeText(activity, infoObj.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        if (infoObj.getString("errorCode").equals("0")) {
                            onFile.run();
                            show(activity, web, obj.getString("result"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (res.code() == 401) {
                    MApplication.setBoolean(activity, "IsSessionExpired", true);
                    activity.startActivity(new Intent(activity, TokenExpireActivity.class));
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader.run();
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Loads the report file in the web view; its download goes to the public Downloads folder. */
    private static void show(Activity activity, WebView web, String fileUrl) {
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(fileUrl);
        web.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        });
    }

    public static TableRow row(TextView cell) {
        TableRow row = new TableRow(cell.getContext());
        row.addView(cell);
        return row;
    }

    /** Cells have one size, so the three tables' rows and columns line up. */
    public static TextView cell(Context context, String text, boolean header) {
        float dp = context.getResources().getDisplayMetrics().density;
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
}
