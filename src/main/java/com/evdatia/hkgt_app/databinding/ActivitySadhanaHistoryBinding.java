/*
 * Holds typed references to the root and 23 descendant views of the activity_sadhana_history
 * layout. Among them are a Spinner, a RecyclerView, a LineChart, a WebView, three TableLayouts and
 * a server-error panel. inflate builds the hierarchy without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each id once and either constructs the
 * binding or throws, naming the first absent id. Because lookups happen only at bind time, views
 * added or removed later are not reflected in the final fields.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivitySadhanaHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named like a RelativeLayout but typed, and looked up, as a LinearLayout; if the layout's
     * element with id RelativeLayout1 has another type, bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout RelativeLayout1;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnServerConnect;

    @NonNull
    public final HorizontalScrollView hscrll1;

    @NonNull
    public final ImageView imagBackArrow;

    /**
     * A LineChart from the MPAndroidChart library; bind only locates it and gives it no data or
     * styling.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout llBottomLyt;

    @NonNull
    public final LinearLayout llGraphData;

    @NonNull
    public final LinearLayout llMainlayout;

    @NonNull
    public final LinearLayout llTableData;

    /**
     * Located like any other view; bind neither loads content into it nor changes its settings.
     */
    @NonNull
    public final WebView mwebViews;

    @NonNull
    public final RecyclerView recyclarViewMonthList;

    /**
     * The error-panel views rlServerError, btnServerConnect and txt_serverError are required like
     * all the others, so the layout must always contain them.
     */
    @NonNull
    public final RelativeLayout rlServerError;

    @NonNull
    public final Spinner spinnerYear;

    /**
     * tableHeaders, tableMain and tableTime are three separate TableLayouts, each resolved by its
     * own id (table_headers, table_main, table_time); nothing here links their rows or scrolling.
     */
    @NonNull
    public final TableLayout tableHeaders;

    @NonNull
    public final TableLayout tableMain;

    @NonNull
    public final TableLayout tableTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final UserTextView toolbarHeading;

    @NonNull
    public final UserTextView tvDataNotFound;

    @NonNull
    public final UserTextView txtGenerateRpt;

    @NonNull
    public final UserTextView txtGraphData;

    @NonNull
    public final UserTextView txtServerError;

    /**
     * Takes the root plus 23 views in field order. Adding a view means adding a field, a
     * parameter, an assignment and a lookup in bind. Same-typed neighbours, such as the five
     * LinearLayouts or the three TableLayouts, would swap silently if misordered.
     */
    private ActivitySadhanaHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout RelativeLayout1, @NonNull AppBarLayout appBar,
            @NonNull Button btnServerConnect, @NonNull HorizontalScrollView hscrll1,
            @NonNull ImageView imagBackArrow, @NonNull LineChart lineChart,
            @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llGraphData,
            @NonNull LinearLayout llMainlayout, @NonNull LinearLayout llTableData,
            @NonNull WebView mwebViews, @NonNull RecyclerView recyclarViewMonthList,
            @NonNull RelativeLayout rlServerError, @NonNull Spinner spinnerYear,
            @NonNull TableLayout tableHeaders, @NonNull TableLayout tableMain,
            @NonNull TableLayout tableTime, @NonNull Toolbar toolbar,
            @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
            @NonNull UserTextView txtGenerateRpt, @NonNull UserTextView txtGraphData,
            @NonNull UserTextView txtServerError) {
        this.rootView = rootView;
        this.RelativeLayout1 = RelativeLayout1;
        this.appBar = appBar;
        this.btnServerConnect = btnServerConnect;
        this.hscrll1 = hscrll1;
        this.imagBackArrow = imagBackArrow;
        this.lineChart = lineChart;
        this.llBottomLyt = llBottomLyt;
        this.llGraphData = llGraphData;
        this.llMainlayout = llMainlayout;
        this.llTableData = llTableData;
        this.mwebViews = mwebViews;
        this.recyclarViewMonthList = recyclarViewMonthList;
        this.rlServerError = rlServerError;
        this.spinnerYear = spinnerYear;
        this.tableHeaders = tableHeaders;
        this.tableMain = tableMain;
        this.tableTime = tableTime;
        this.toolbar = toolbar;
        this.toolbarHeading = toolbarHeading;
        this.tvDataNotFound = tvDataNotFound;
        this.txtGenerateRpt = txtGenerateRpt;
        this.txtGraphData = txtGraphData;
        this.txtServerError = txtServerError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySadhanaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySadhanaHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns this layout's root rather than the
        // parent; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_sadhana_history, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySadhanaHistoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so that its resource name can be reported.
        int id;
        // Checks follow field order, not screen position: if spinnerYear and table_main are both
        // absent, spinnerYear is reported because it is checked first.
        missingId: {
            id = R.id.RelativeLayout1;
            LinearLayout RelativeLayout1 = rootView.findViewById(id);
            if (RelativeLayout1 == null) {
                break missingId;
            }

            // Ids are the layout's resource names and fields are their camel-cased forms (app_bar
            // to appBar, ll_table_data to llTableData), so search the layout by id, not by field
            // name.
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnServerConnect;
            Button btnServerConnect = rootView.findViewById(id);
            if (btnServerConnect == null) {
                break missingId;
            }

            id = R.id.hscrll1;
            HorizontalScrollView hscrll1 = rootView.findViewById(id);
            if (hscrll1 == null) {
                break missingId;
            }

            id = R.id.imagBackArrow;
            ImageView imagBackArrow = rootView.findViewById(id);
            if (imagBackArrow == null) {
                break missingId;
            }

            id = R.id.lineChart;
            // The generic findViewById casts to LineChart on assignment; a plain View with this id
            // would throw ClassCastException here rather than break out to the error below.
            LineChart lineChart = rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.llBottomLyt;
            LinearLayout llBottomLyt = rootView.findViewById(id);
            if (llBottomLyt == null) {
                break missingId;
            }

            id = R.id.llGraphData;
            LinearLayout llGraphData = rootView.findViewById(id);
            if (llGraphData == null) {
                break missingId;
            }

            id = R.id.llMainlayout;
            LinearLayout llMainlayout = rootView.findViewById(id);
            if (llMainlayout == null) {
                break missingId;
            }

            id = R.id.ll_table_data;
            LinearLayout llTableData = rootView.findViewById(id);
            if (llTableData == null) {
                break missingId;
            }

            id = R.id.mwebViews;
            WebView mwebViews = rootView.findViewById(id);
            if (mwebViews == null) {
                break missingId;
            }

            id = R.id.recyclarViewMonthList;
            RecyclerView recyclarViewMonthList = rootView.findViewById(id);
            if (recyclarViewMonthList == null) {
                break missingId;
            }

            id = R.id.rlServerError;
            RelativeLayout rlServerError = rootView.findViewById(id);
            if (rlServerError == null) {
                break missingId;
            }

            id = R.id.spinnerYear;
            Spinner spinnerYear = rootView.findViewById(id);
            if (spinnerYear == null) {
                break missingId;
            }

            id = R.id.table_headers;
            TableLayout tableHeaders = rootView.findViewById(id);
            if (tableHeaders == null) {
                break missingId;
            }

            id = R.id.table_main;
            TableLayout tableMain = rootView.findViewById(id);
            if (tableMain == null) {
                break missingId;
            }

            id = R.id.table_time;
            TableLayout tableTime = rootView.findViewById(id);
            if (tableTime == null) {
                break missingId;
            }

            // Typed as the androidx Toolbar, so the layout must use that class or a subclass for
            // this lookup to succeed.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarHeading;
            UserTextView toolbarHeading = rootView.findViewById(id);
            if (toolbarHeading == null) {
                break missingId;
            }

            id = R.id.tv_data_not_found;
            UserTextView tvDataNotFound = rootView.findViewById(id);
            if (tvDataNotFound == null) {
                break missingId;
            }

            id = R.id.txtGenerateRpt;
            UserTextView txtGenerateRpt = rootView.findViewById(id);
            if (txtGenerateRpt == null) {
                break missingId;
            }

            id = R.id.txtGraphData;
            UserTextView txtGraphData = rootView.findViewById(id);
            if (txtGraphData == null) {
                break missingId;
            }

            id = R.id.txt_serverError;
            UserTextView txtServerError = rootView.findViewById(id);
            if (txtServerError == null) {
                break missingId;
            }

            // The view passed to bind must itself be a RelativeLayout, or this cast throws.
            return new ActivitySadhanaHistoryBinding((RelativeLayout) rootView, RelativeLayout1,
                    appBar, btnServerConnect, hscrll1, imagBackArrow, lineChart, llBottomLyt,
                    llGraphData, llMainlayout, llTableData, mwebViews, recyclarViewMonthList,
                    rlServerError, spinnerYear, tableHeaders, tableMain, tableTime, toolbar,
                    toolbarHeading, tvDataNotFound, txtGenerateRpt, txtGraphData, txtServerError);
        }
        // Reached only through a break, so id holds the absent view's constant; a missing
        // txt_serverError gives a resource name ending in id/txt_serverError.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException rather than returning null, so callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
