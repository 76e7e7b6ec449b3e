/*
 * Binds the venue booking reports layout, whose root must be a RelativeLayout, to typed references
 * for its 16 views. inflate loads R.layout.activity_venue_booking_reports and passes the root to
 * bind. bind looks up each child by ID in a fixed order and either builds the binding in one
 * constructor call or throws, naming the first absent ID. The references are final and set once,
 * so holders read them directly with no null checks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityVenueBookingReportsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the exact view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final HorizontalScrollView llMainlayout;

  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RecyclerView recyclarview;

  @NonNull
  public final RelativeLayout rlServerError;

  /**
   * Filled from R.id.tv_data_not_found. The resource name uses underscores even though the field
   * is camel case.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtBookingDate;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtName;

  /**
   * Filled from R.id.txt_serverError, a mixed-style ID. Renaming either the ID or this field needs
   * the matching lookup in bind changed too.
   */
  @NonNull
  public final UserTextView txtServerError;

  @NonNull
  public final UserTextView txtTime;

  @NonNull
  public final UserTextView txtVenues;

  /**
   * Private, so only bind builds instances. The argument order here must match the call at the end
   * of bind one for one.
   */
  private ActivityVenueBookingReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnServerConnect, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llBottomLyt, @NonNull HorizontalScrollView llMainlayout,
      @NonNull WebView mwebViews, @NonNull RecyclerView recyclarViewMonthList,
      @NonNull RecyclerView recyclarview, @NonNull RelativeLayout rlServerError,
      @NonNull UserTextView tvDataNotFound, @NonNull UserTextView txtBookingDate,
      @NonNull UserTextView txtCategory, @NonNull UserTextView txtGenerateRpt,
      @NonNull UserTextView txtName, @NonNull UserTextView txtServerError,
      @NonNull UserTextView txtTime, @NonNull UserTextView txtVenues) {
    this.rootView = rootView;
    this.btnServerConnect = btnServerConnect;
    this.imgDelete = imgDelete;
    this.llBottomLyt = llBottomLyt;
    this.llMainlayout = llMainlayout;
    this.mwebViews = mwebViews;
    this.recyclarViewMonthList = recyclarViewMonthList;
    this.recyclarview = recyclarview;
    this.rlServerError = rlServerError;
    this.tvDataNotFound = tvDataNotFound;
    this.txtBookingDate = txtBookingDate;
    this.txtCategory = txtCategory;
    this.txtGenerateRpt = txtGenerateRpt;
    this.txtName = txtName;
    this.txtServerError = txtServerError;
    this.txtTime = txtTime;
    this.txtVenues = txtVenues;
  }

  /**
   * Returns the RelativeLayout given to bind, ready to use as a content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent and does not attach, so the root's layout params from the XML are not applied
   * against any parent.
   */
  @NonNull
  public static ActivityVenueBookingReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVenueBookingReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, which
    // bind requires. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_venue_booking_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree contains all the IDs below. It either returns a complete binding
   * or throws.
   */
  @NonNull
  public static ActivityVenueBookingReportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Recording id before each findViewById lets the code after the block report exactly which
      // lookup failed.
      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      // The generic findViewById casts at this assignment, so a view of the wrong class under this
      // ID throws a ClassCastException here, not a null.
      HorizontalScrollView llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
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

      id = R.id.recyclarview;
      RecyclerView recyclarview = rootView.findViewById(id);
      if (recyclarview == null) {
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

      id = R.id.txtBookingDate;
      UserTextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtGenerateRpt;
      UserTextView txtGenerateRpt = rootView.findViewById(id);
      if (txtGenerateRpt == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported. For example, with
      // both txt_serverError and txtVenues absent, the message names txt_serverError.
      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      id = R.id.txtTime;
      UserTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtVenues;
      UserTextView txtVenues = rootView.findViewById(id);
      if (txtVenues == null) {
        break missingId;
      }

      // The bound root must itself be a RelativeLayout, or this cast throws a ClassCastException
      // after all the lookups have passed.
      return new ActivityVenueBookingReportsBinding((RelativeLayout) rootView, btnServerConnect,
          imgDelete, llBottomLyt, llMainlayout, mwebViews, recyclarViewMonthList, recyclarview,
          rlServerError, tvDataNotFound, txtBookingDate, txtCategory, txtGenerateRpt, txtName,
          txtServerError, txtTime, txtVenues);
    }
    // Turns the numeric ID into package:type/entry form, such as
    // com.evdatia.hkgt_app:id/txtVenues, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
