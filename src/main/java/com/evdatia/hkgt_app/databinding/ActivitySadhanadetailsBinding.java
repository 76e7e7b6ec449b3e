/*
 * Maps the activity_sadhanadetails layout onto typed, final fields for its RelativeLayout root and
 * 24 descendants, including three CardViews, two RecyclerViews, a NestedScrollView and a
 * RoundedImageView. Callers either inflate through one of the two overloads, which create the
 * views and hand the root to bind, or call bind directly on a hierarchy with the same ids and
 * types. bind checks each lookup in turn and only then calls the private constructor; otherwise it
 * throws, naming the first missing id. Several ids also appear in ActivitySadhanaHistoryBinding,
 * but each binding resolves them within its own root.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivitySadhanadetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout bottomLYT;

    @NonNull
    public final Button btnServerConnect;

    /**
     * Three CardViews bound by distinct ids; bind attaches no click handling to any of them.
     */
    @NonNull
    public final CardView cardViewDevSadhanaHistory;

    @NonNull
    public final CardView cardViewEditSadhanaHistory;

    @NonNull
    public final CardView cardViewSadhanaHistory;

    @NonNull
    public final ImageView imagBackArrow;

    /**
     * Shares its id name with a LinearLayout field in ActivitySadhanaHistoryBinding, but here the
     * element must be a NestedScrollView; each field type has to match its own layout, not the
     * other binding's.
     */
    @NonNull
    public final NestedScrollView llMainlayout;

    @NonNull
    public final LinearLayout llReport;

    /**
     * rcvReportList and rcvSadhanList are only located; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rcvReportList;

    @NonNull
    public final RecyclerView rcvSadhanList;

    @NonNull
    public final RelativeLayout rlServerError;

    /**
     * A RoundedImageView from the makeramen library, so the layout must use that class for the
     * lookup's implicit cast to succeed.
     */
    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final UserTextView toolbarHeading;

    /**
     * txtEndDate, txtEndDateValue, txtFromDate and txtFromDateValue are four independent
     * UserTextViews; bind sets no text on any of them.
     */
    @NonNull
    public final UserTextView txtEndDate;

    @NonNull
    public final UserTextView txtEndDateValue;

    @NonNull
    public final UserTextView txtFromDate;

    @NonNull
    public final UserTextView txtFromDateValue;

    @NonNull
    public final UserTextView txtGenerateRpt;

    @NonNull
    public final UserTextView txtSadhanaName;

    @NonNull
    public final UserTextView txtSadhanaReport;

    @NonNull
    public final UserTextView txtSadhanaShareRpt;

    @NonNull
    public final UserTextView txtServerError;

    /**
     * Receives the root and 24 views in field order. Ten UserTextView parameters sit side by side,
     * so a misordered argument list still compiles and binds the wrong views.
     */
    private ActivitySadhanadetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomLYT,
            @NonNull Button btnServerConnect, @NonNull CardView cardViewDevSadhanaHistory,
            @NonNull CardView cardViewEditSadhanaHistory, @NonNull CardView cardViewSadhanaHistory,
            @NonNull ImageView imagBackArrow, @NonNull NestedScrollView llMainlayout,
            @NonNull LinearLayout llReport, @NonNull RecyclerView rcvReportList,
            @NonNull RecyclerView rcvSadhanList, @NonNull RelativeLayout rlServerError,
            @NonNull RoundedImageView roundedImage, @NonNull Toolbar toolbar,
            @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtEndDate,
            @NonNull UserTextView txtEndDateValue, @NonNull UserTextView txtFromDate,
            @NonNull UserTextView txtFromDateValue, @NonNull UserTextView txtGenerateRpt,
            @NonNull UserTextView txtSadhanaName, @NonNull UserTextView txtSadhanaReport,
            @NonNull UserTextView txtSadhanaShareRpt, @NonNull UserTextView txtServerError) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomLYT = bottomLYT;
        this.btnServerConnect = btnServerConnect;
        this.cardViewDevSadhanaHistory = cardViewDevSadhanaHistory;
        this.cardViewEditSadhanaHistory = cardViewEditSadhanaHistory;
        this.cardViewSadhanaHistory = cardViewSadhanaHistory;
        this.imagBackArrow = imagBackArrow;
        this.llMainlayout = llMainlayout;
        this.llReport = llReport;
        this.rcvReportList = rcvReportList;
        this.rcvSadhanList = rcvSadhanList;
        this.rlServerError = rlServerError;
        this.roundedImage = roundedImage;
        this.toolbar = toolbar;
        this.toolbarHeading = toolbarHeading;
        this.txtEndDate = txtEndDate;
        this.txtEndDateValue = txtEndDateValue;
        this.txtFromDate = txtFromDate;
        this.txtFromDateValue = txtFromDateValue;
        this.txtGenerateRpt = txtGenerateRpt;
        this.txtSadhanaName = txtSadhanaName;
        this.txtSadhanaReport = txtSadhanaReport;
        this.txtSadhanaShareRpt = txtSadhanaShareRpt;
        this.txtServerError = txtServerError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, typed narrower than View so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static ActivitySadhanadetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached, and its own layout_
        // attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySadhanadetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns this layout's root, which bind
        // expects; the parent, if any, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.activity_sadhanadetails, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySadhanadetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so that its resource name can be reported.
        int id;
        // Runs 24 lookups in field order, and the first null ends the block: if
        // cardViewEditSadhanaHistory and roundedImage are both absent, only
        // cardViewEditSadhanaHistory is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bottomLYT;
            LinearLayout bottomLYT = rootView.findViewById(id);
            if (bottomLYT == null) {
                break missingId;
            }

            id = R.id.btnServerConnect;
            Button btnServerConnect = rootView.findViewById(id);
            if (btnServerConnect == null) {
                break missingId;
            }

            id = R.id.cardViewDevSadhanaHistory;
            CardView cardViewDevSadhanaHistory = rootView.findViewById(id);
            if (cardViewDevSadhanaHistory == null) {
                break missingId;
            }

            id = R.id.cardViewEditSadhanaHistory;
            CardView cardViewEditSadhanaHistory = rootView.findViewById(id);
            if (cardViewEditSadhanaHistory == null) {
                break missingId;
            }

            id = R.id.cardViewSadhanaHistory;
            CardView cardViewSadhanaHistory = rootView.findViewById(id);
            if (cardViewSadhanaHistory == null) {
                break missingId;
            }

            id = R.id.imagBackArrow;
            ImageView imagBackArrow = rootView.findViewById(id);
            if (imagBackArrow == null) {
                break missingId;
            }

            // findViewById searches this root and all its descendants; if the id occurs more than
            // once, the first view found is the one bound.
            id = R.id.llMainlayout;
            NestedScrollView llMainlayout = rootView.findViewById(id);
            if (llMainlayout == null) {
                break missingId;
            }

            id = R.id.llReport;
            LinearLayout llReport = rootView.findViewById(id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.rcvReportList;
            RecyclerView rcvReportList = rootView.findViewById(id);
            if (rcvReportList == null) {
                break missingId;
            }

            id = R.id.rcvSadhanList;
            RecyclerView rcvSadhanList = rootView.findViewById(id);
            if (rcvSadhanList == null) {
                break missingId;
            }

            id = R.id.rlServerError;
            RelativeLayout rlServerError = rootView.findViewById(id);
            if (rlServerError == null) {
                break missingId;
            }

            id = R.id.roundedImage;
            RoundedImageView roundedImage = rootView.findViewById(id);
            if (roundedImage == null) {
                break missingId;
            }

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

            id = R.id.txtEndDate;
            UserTextView txtEndDate = rootView.findViewById(id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txtEndDateValue;
            UserTextView txtEndDateValue = rootView.findViewById(id);
            if (txtEndDateValue == null) {
                break missingId;
            }

            id = R.id.txtFromDate;
            UserTextView txtFromDate = rootView.findViewById(id);
            if (txtFromDate == null) {
                break missingId;
            }

            id = R.id.txtFromDateValue;
            UserTextView txtFromDateValue = rootView.findViewById(id);
            if (txtFromDateValue == null) {
                break missingId;
            }

            id = R.id.txtGenerateRpt;
            UserTextView txtGenerateRpt = rootView.findViewById(id);
            if (txtGenerateRpt == null) {
                break missingId;
            }

            id = R.id.txtSadhanaName;
            UserTextView txtSadhanaName = rootView.findViewById(id);
            if (txtSadhanaName == null) {
                break missingId;
            }

            id = R.id.txtSadhanaReport;
            UserTextView txtSadhanaReport = rootView.findViewById(id);
            if (txtSadhanaReport == null) {
                break missingId;
            }

            id = R.id.txtSadhanaShareRpt;
            UserTextView txtSadhanaShareRpt = rootView.findViewById(id);
            if (txtSadhanaShareRpt == null) {
                break missingId;
            }

            id = R.id.txt_serverError;
            UserTextView txtServerError = rootView.findViewById(id);
            if (txtServerError == null) {
                break missingId;
            }

            // Every lookup has succeeded by the time this runs; the cast needs the root to be a
            // RelativeLayout, or ClassCastException is thrown and no binding is created.
            return new ActivitySadhanadetailsBinding((RelativeLayout) rootView, appBar, bottomLYT,
                    btnServerConnect, cardViewDevSadhanaHistory, cardViewEditSadhanaHistory,
                    cardViewSadhanaHistory, imagBackArrow, llMainlayout, llReport, rcvReportList,
                    rcvSadhanList, rlServerError, roundedImage, toolbar, toolbarHeading, txtEndDate,
                    txtEndDateValue, txtFromDate, txtFromDateValue, txtGenerateRpt, txtSadhanaName,
                    txtSadhanaReport, txtSadhanaShareRpt, txtServerError);
        }
        // id is the constant assigned just before the failing break, so a missing rcvSadhanList
        // yields a resource name ending in id/rcvSadhanList.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to catch it; it signals a layout that lacks one of
        // the required views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
