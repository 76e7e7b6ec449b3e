/*
 * Wraps the monthly svayaya report layout with typed, non-null references to its web view, two
 * recycler views, server-error panel and buttons. Its view set and lookup order match the sadhana
 * monthly binding, but it inflates R.layout.activity_reports_svayaya_monthly, so the two layouts
 * must keep the same IDs and view types for both to bind. bind checks ten IDs in order and either
 * returns a full binding or throws a NullPointerException naming the first missing one. Fields are
 * final and set once by the private constructor.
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

public final class ActivityReportsSvayayaMonthlyBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout; getRoot returns it.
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
   * Typed as WebView; a view with this ID that is not a WebView makes the implicit cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView rcvRptHistory;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RelativeLayout rlServerError;

  /**
   * Bound from R.id.tv_data_not_found and txtServerError from R.id.txt_serverError; the field
   * names drop the underscores of the IDs.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Private and reached only from bind after all ten lookups succeed, so no field is ever null.
   */
  private ActivityReportsSvayayaMonthlyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReportsSvayayaMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsSvayayaMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout's own root; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reports_svayaya_monthly, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsSvayayaMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing ID, e.g.
    // "com.evdatia.hkgt_app:id/mwebViews".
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

      // The cast needs the root itself to be a RelativeLayout; a different root type throws
      // ClassCastException after every child lookup has passed.
      return new ActivityReportsSvayayaMonthlyBinding((RelativeLayout) rootView, btnServerConnect,
          llBottomLyt, llMainlayout, mwebViews, rcvRptHistory, recyclarViewMonthList, rlServerError,
          tvDataNotFound, txtGenerateRpt, txtServerError);
    }
    // Only a break reaches here, so id is never left from a successful lookup; getResourceName
    // turns that ID into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any binding, so callers either get all ten views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
