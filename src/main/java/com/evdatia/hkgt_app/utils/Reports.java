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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.BaseActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.adapter.MonthDataRcvAdapter;
import com.evdatia.hkgt_app.databinding.PopGenerateReportBinding;
import com.evdatia.hkgt_app.modal.MonthsObject;
import com.evdatia.hkgt_app.modal.SvadhyayaReportPostParams;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the history screens and the venue reports share: the year, month and day pickers, the
 * handling of a call's reply and the server-error panel, the report popup of a date range, the
 * report call whose result is a file URL, loaded in the screen's web view with its download handed
 * to DownloadManager, and the sadhana history tables.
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
        call(activity, call, hideLoader, (res, info) -> {
            Toast.makeText(activity, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
            onFile.run();
            show(activity, web, res.getString("result"));
        }, () -> {
        });
    }

    /** What a screen does with a reply whose errorCode is 0. */
    public interface Reply {
        void ok(JSONObject res, JSONObject info) throws JSONException;
    }

    /**
     * Runs a screen's call. Every answer hides the loader; a reply with errorCode 0 goes to onOk,
     * another shows its errorMessage; 401 opens TokenExpireActivity; other codes and failures say
     * something went wrong, and a failure runs onFailure first.
     */
    public static void call(Activity activity, Call<JsonElement> call, Runnable hideLoader, Reply onOk, Runnable onFailure) {
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideLoader.run();
                if (response.code() == 200) {
                    try {
                        JSONObject res = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", res.toString());
                        JSONObject info = res.getJSONObject("info");
                        if (info.getString("errorCode").equals("0")) {
                            onOk.ok(res, info);
                        } else {
                            Toast.makeText(activity, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    MApplication.setBoolean(activity, "IsSessionExpired", true);
                    activity.startActivity(new Intent(activity, TokenExpireActivity.class));
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                onFailure.run();
                hideLoader.run();
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The retry button of the server-error panel shows the screen again and reloads it. Returns
     * what a failed load runs: the panel in place of the screen.
     */
    public static Runnable serverError(View screen, View panel, View retry, Runnable load) {
        retry.setOnClickListener(v -> {
            screen.setVisibility(View.VISIBLE);
            panel.setVisibility(View.GONE);
            load.run();
        });
        return () -> {
            screen.setVisibility(View.GONE);
            panel.setVisibility(View.VISIBLE);
        };
    }

    /** The year and month (zero-based, as Calendar counts) picked on a history screen. */
    public static class Period {
        public String year;
        public int month;
    }

    /**
     * The year spinner, from this year back to 2022, the first year the date pickers allow, and the
     * month list, this month shown at first; picking another year or a month runs load.
     */
    public static Period period(Spinner spinner, RecyclerView list, Runnable load) {
        Period period = new Period();
        Calendar now = Calendar.getInstance();
        ArrayList<String> years = new ArrayList<>();
        for (int year = now.get(Calendar.YEAR); year >= 2022; year--) {
            years.add(String.valueOf(year));
        }
        period.year = years.get(0);
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_year, years));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!years.get(position).equals(period.year)) {
                    period.year = years.get(position);
                    load.run();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        period.month = now.get(Calendar.MONTH);
        months(list, period.month, month -> {
            period.month = month;
            load.run();
        });
        return period;
    }

    /**
     * The short month names across the list, the given month (zero-based, as Calendar counts)
     * selected and scrolled to; a tap on a row selects its month and hands it to onPick.
     */
    public static void months(RecyclerView list, int month, IntConsumer onPick) {
        ArrayList<MonthsObject> months = new ArrayList<>();
        for (String name : new DateFormatSymbols().getShortMonths()) {
            if (!name.isEmpty()) months.add(new MonthsObject(name));
        }
        MonthDataRcvAdapter adapter = new MonthDataRcvAdapter(list.getContext(), months, month);
        adapter.setDefaultSelection(month);
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        list.scrollToPosition(month);
        // The month rows take no clicks of their own, so each row gets one when it is attached.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int picked = list.getChildAdapterPosition(v);
                    adapter.setDefaultSelection(picked);
                    adapter.notifyDataSetChanged();
                    onPick.accept(picked);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** The last month's days in the activity's calendarView, today at first; a picked day goes to onPick as yyyy-MM-dd. */
    public static void days(Activity activity, Consumer<String> onPick) {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(activity, R.id.calendarView)
                .range(startDate, Calendar.getInstance())
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                onPick.accept(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime()));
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

    /** What goes down the left of a sadhana table for an entry of the result. */
    public interface Label {
        String of(JSONObject row) throws JSONException;
    }

    /**
     * A sadhana table: the title and each row's label down the left, the items' points and the
     * total across. An empty result shows the reply's message in place of the table.
     */
    public static void table(TableLayout left, TableLayout headers, TableLayout main, View table, TextView empty,
                             JSONArray result, JSONObject info, String title, Label label) throws JSONException {
        left.removeAllViews();
        headers.removeAllViews();
        main.removeAllViews();
        if (result.length() == 0) {
            table.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText(info.getString("errorMessage"));
            return;
        }
        empty.setVisibility(View.GONE);
        table.setVisibility(View.VISIBLE);
        Context context = main.getContext();
        JSONArray items = result.getJSONObject(0).getJSONArray("sadhanaDetails");
        left.addView(row(cell(context, title, true)));
        TableRow header = new TableRow(context);
        for (int i = 0; i < items.length(); i++) {
            header.addView(cell(context, items.getJSONObject(i).getString("sadhanaName"), true));
        }
        header.addView(cell(context, "Total", true));
        headers.addView(header);
        for (int r = 0; r < result.length(); r++) {
            JSONObject entry = result.getJSONObject(r);
            left.addView(row(cell(context, label.of(entry), false)));
            TableRow points = new TableRow(context);
            JSONArray details = entry.getJSONArray("sadhanaDetails");
            for (int i = 0; i < details.length(); i++) {
                points.addView(cell(context, details.getJSONObject(i).getString("awardedPoint"), false));
            }
            points.addView(cell(context, entry.getString("totalPoints"), false));
            main.addView(points);
        }
    }

    private static TableRow row(TextView cell) {
        TableRow row = new TableRow(cell.getContext());
        row.addView(cell);
        return row;
    }

    /** Cells have one size, so the three tables' rows and columns line up. */
    private static TextView cell(Context context, String text, boolean header) {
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
