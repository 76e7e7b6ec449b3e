/*
 * Gives typed access to every widget in the sadhana report history layout, so callers never call
 * findViewById themselves. Callers get an instance by inflating the layout through one of the
 * inflate overloads, which delegate to bind, or by passing an existing root straight to bind. bind
 * looks up twenty-one required IDs beneath that root and calls the private constructor, which only
 * stores the references, once all are found. If a single view is absent, bind throws a
 * NullPointerException naming that ID instead. The root given to bind must be a RelativeLayout,
 * because bind casts it to that type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class ActivityDevSadhanaReportHistoryBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the layout ID, not the widget type; the view it holds is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final LinearLayout llTableData;

  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final Spinner spinnerYear;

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
  public final UserTextView txtServerError;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and only copies references.
   */
  private ActivityDevSadhanaReportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RelativeLayout1, @NonNull AppBarLayout appBar,
      @NonNull Button btnServerConnect, @NonNull HorizontalCalendarView calendarView,
      @NonNull HorizontalScrollView hscrll1, @NonNull ImageView imagBackArrow,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llMainlayout,
      @NonNull LinearLayout llTableData, @NonNull WebView mwebViews,
      @NonNull RecyclerView recyclarViewMonthList, @NonNull RelativeLayout rlServerError,
      @NonNull Spinner spinnerYear, @NonNull TableLayout tableHeaders,
      @NonNull TableLayout tableMain, @NonNull TableLayout tableTime, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtGenerateRpt, @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.calendarView = calendarView;
    this.hscrll1 = hscrll1;
    this.imagBackArrow = imagBackArrow;
    this.llBottomLyt = llBottomLyt;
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
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left detached and gets no parent layout params; the
   * caller must place it in the view hierarchy itself.
   */
  @NonNull
  public static ActivityDevSadhanaReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null despite its Nullable mark, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityDevSadhanaReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets parent supply
    // layout params, and it keeps root as the inflated view. With attachToRoot true,
    // LayoutInflater would return the parent, so bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_dev_sadhana_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains this layout, not only one inflated here.
   * findViewById searches the root and all its descendants, so the order of checks only decides
   * which missing ID is reported. For example, with both app_bar and toolbar absent, the exception
   * names app_bar.
   */
  @NonNull
  public static ActivityDevSadhanaReportHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the error path,
    // with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.RelativeLayout1;
      LinearLayout RelativeLayout1 = rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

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
      HorizontalCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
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

      // Reached only when all twenty-one lookups return non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDevSadhanaReportHistoryBinding((RelativeLayout) rootView, RelativeLayout1,
          appBar, btnServerConnect, calendarView, hscrll1, imagBackArrow, llBottomLyt, llMainlayout,
          llTableData, mwebViews, recyclarViewMonthList, rlServerError, spinnerYear, tableHeaders,
          tableMain, tableTime, toolbar, toolbarHeading, tvDataNotFound, txtGenerateRpt,
          txtServerError);
    }
    // id is the last value assigned before the break. getResourceName turns that number into its
    // full package:type/name form, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
