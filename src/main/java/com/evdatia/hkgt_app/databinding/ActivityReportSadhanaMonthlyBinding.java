/*
 * Wraps the monthly sadhana report layout, giving typed, non-null references to its web view, two
 * recycler views, server-error panel and report buttons. The inflate methods build the tree from
 * R.layout.activity_report_sadhana_monthly and pass the root to bind, which checks ten IDs in a
 * fixed order. bind returns a binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are final and set once by the private
 * constructor.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityReportSadhanaMonthlyBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llMainlayout;

  /**
   * Declared as a WebView; findViewById casts to this type, so a view with this ID of an unrelated
   * type throws ClassCastException during bind.
   */
  @NonNull
  public final WebView mwebViews;

  /**
   * rcvRptHistory and recyclarViewMonthList are separate RecyclerViews with their own IDs; each
   * needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rcvRptHistory;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RelativeLayout rlServerError;

  /**
   * Bound from R.id.tv_data_not_found; txtServerError likewise comes from R.id.txt_serverError.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null, so every field stays
   * non-null.
   */
  private ActivityReportSadhanaMonthlyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnServerConnect, @NonNull LinearLayout llBottomLyt,
      @NonNull LinearLayout llMainlayout, @NonNull WebView mwebViews,
      @NonNull RecyclerView rcvRptHistory, @NonNull RecyclerView recyclarViewMonthList,
      @NonNull RelativeLayout rlServerError, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtGenerateRpt, @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.btnServerConnect = btnServerConnect;
    this.llBottomLyt = llBottomLyt;
    this.llMainlayout = llMainlayout;
    this.mwebViews = mwebViews;
    this.rcvRptHistory = rcvRptHistory;
    this.recyclarViewMonthList = recyclarViewMonthList;
    this.rlServerError = rlServerError;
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
  public static ActivityReportSadhanaMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSadhanaMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so the returned view is the layout's root and not the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_sadhana_monthly, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSadhanaMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID that returned null; for
    // example, a tree without mwebViews ends with id equal to R.id.mwebViews and the six later IDs
    // unchecked.
    missingId: {
      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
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

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityReportSadhanaMonthlyBinding((RelativeLayout) rootView, btnServerConnect,
          llBottomLyt, llMainlayout, mwebViews, rcvRptHistory, recyclarViewMonthList, rlServerError,
          tvDataNotFound, txtGenerateRpt, txtServerError);
    }
    // Reached only by a break, so no binding is created when any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
