/*
 * Holds direct references to the seventeen required views of the activity_booking_venue_details
 * layout, sixteen children plus the RelativeLayout root. Both inflate overloads create the tree
 * and pass its root to bind. bind fetches every child by ID in declaration order, stops at the
 * first one absent and reports it by resource name in a NullPointerException. On success it builds
 * the only kind of instance the class allows, with all references final and non-null.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityBookingVenueDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final UserTextView monthYearTV;

  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final RecyclerView rvVenueDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtBookThisVenue;

  @NonNull
  public final UserTextView txtEmpty;

  @NonNull
  public final UserTextView txtSelectDate;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtToday;

  @NonNull
  public final UserTextView txtVenueName;

  /**
   * Argument order must match the call in bind. Three RecyclerViews and eight UserTextViews share
   * types here, so swapping two of them would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityBookingVenueDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView calendarRecyclerView,
      @NonNull ImageView imagBackArrow, @NonNull LinearLayout llBottomLyt,
      @NonNull LinearLayout llHeader, @NonNull UserTextView monthYearTV,
      @NonNull RecyclerView rvChips, @NonNull RecyclerView rvVenueDetails,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtBookThisVenue, @NonNull UserTextView txtEmpty,
      @NonNull UserTextView txtSelectDate, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtToday, @NonNull UserTextView txtVenueName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarRecyclerView = calendarRecyclerView;
    this.imagBackArrow = imagBackArrow;
    this.llBottomLyt = llBottomLyt;
    this.llHeader = llHeader;
    this.monthYearTV = monthYearTV;
    this.rvChips = rvChips;
    this.rvVenueDetails = rvVenueDetails;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtBookThisVenue = txtBookThisVenue;
    this.txtEmpty = txtEmpty;
    this.txtSelectDate = txtSelectDate;
    this.txtStatus = txtStatus;
    this.txtToday = txtToday;
    this.txtVenueName = txtVenueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached and gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is wanted, because inflate with attach true returns
    // parent, not the layout root that bind needs. The parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_booking_venue_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingVenueDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can name the one that failed.
    int id;
    // Any break skips the constructor call and falls to the throw after the block. With several
    // views absent, only the first in this order is reported, for example app_bar before
    // calendarRecyclerView.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches this view and its descendants and infers the target type. A view
      // with this ID but a different class fails with ClassCastException rather than returning
      // null.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = rootView.findViewById(id);
      if (calendarRecyclerView == null) {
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

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.monthYearTV;
      UserTextView monthYearTV = rootView.findViewById(id);
      if (monthYearTV == null) {
        break missingId;
      }

      id = R.id.rvChips;
      RecyclerView rvChips = rootView.findViewById(id);
      if (rvChips == null) {
        break missingId;
      }

      id = R.id.rvVenueDetails;
      RecyclerView rvVenueDetails = rootView.findViewById(id);
      if (rvVenueDetails == null) {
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

      id = R.id.txtBookThisVenue;
      UserTextView txtBookThisVenue = rootView.findViewById(id);
      if (txtBookThisVenue == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      UserTextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtToday;
      UserTextView txtToday = rootView.findViewById(id);
      if (txtToday == null) {
        break missingId;
      }

      id = R.id.txtVenueName;
      UserTextView txtVenueName = rootView.findViewById(id);
      if (txtVenueName == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityBookingVenueDetailsBinding((RelativeLayout) rootView, appBar,
          calendarRecyclerView, imagBackArrow, llBottomLyt, llHeader, monthYearTV, rvChips,
          rvVenueDetails, toolbar, toolbarHeading, txtBookThisVenue, txtEmpty, txtSelectDate,
          txtStatus, txtToday, txtVenueName);
    }
    // Converts the failing ID to a name such as package:id/txtVenueName, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
