/*
 * Holds typed references to 16 child views of the activity_svadhyaya_history layout and to its
 * RelativeLayout root, so callers read fields instead of searching the tree. inflate builds the
 * layout from its resource and hands the result to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each view in a fixed order and throws at the first one absent,
 * naming its resource. It calls the private constructor only when all 16 are found.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class ActivitySvadhyayaHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names need not match resource ids: appBar comes from R.id.app_bar, tvDataNotFound from
   * R.id.tv_data_not_found and txtServerError from R.id.txt_serverError, so id searches should
   * follow the lookups in bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView rcvRptHistory;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Only bind calls this, with views already checked for null. The argument order must follow the
   * fields, because rcvRptHistory and recyclarViewMonthList, as well as several UserTextView
   * arguments, share a type and a swap would still compile.
   */
  private ActivitySvadhyayaHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull HorizontalCalendarView calendarView, @NonNull ImageView imagBackArrow,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llMainlayout,
      @NonNull WebView mwebViews, @NonNull RecyclerView rcvRptHistory,
      @NonNull RecyclerView recyclarViewMonthList, @NonNull RelativeLayout rlServerError,
      @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView tvDataNotFound, @NonNull UserTextView txtGenerateRpt,
      @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.calendarView = calendarView;
    this.imagBackArrow = imagBackArrow;
    this.llBottomLyt = llBottomLyt;
    this.llMainlayout = llMainlayout;
    this.mwebViews = mwebViews;
    this.rcvRptHistory = rcvRptHistory;
    this.recyclarViewMonthList = recyclarViewMonthList;
    this.rlServerError = rlServerError;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtGenerateRpt = txtGenerateRpt;
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvadhyayaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is valid only because attachToParent is false, so addView is never called on
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvadhyayaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToRoot false, inflate returns the
    // layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_svadhyaya_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvadhyayaHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If both spinnerYear and toolbar are missing, the error names
      // spinnerYear, because it is the eleventh lookup and toolbar is the twelfth.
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

      id = R.id.calendarView;
      // calendarView must be declared in the layout as a HorizontalCalendarView or a subclass; any
      // other class makes this assignment throw ClassCastException rather than break to the error
      // below.
      HorizontalCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.mwebViews;
      WebView mwebViews = rootView.findViewById(id);
      if (mwebViews == null) {
        break missingId;
      }

      id = R.id.rcvRptHistory;
      RecyclerView rcvRptHistory = rootView.findViewById(id);
      if (rcvRptHistory == null) {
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

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivitySvadhyayaHistoryBinding((RelativeLayout) rootView, appBar,
          btnServerConnect, calendarView, imagBackArrow, llBottomLyt, llMainlayout, mwebViews,
          rcvRptHistory, recyclarViewMonthList, rlServerError, spinnerYear, toolbar, toolbarHeading,
          tvDataNotFound, txtGenerateRpt, txtServerError);
    }
    // id holds the lookup that failed; for a missing tv_data_not_found, getResourceName returns a
    // package:type/entry string ending in id/tv_data_not_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
