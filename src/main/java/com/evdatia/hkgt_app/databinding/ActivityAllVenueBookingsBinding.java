/*
 * Binds the activity_all_venue_bookings layout: a toolbar with a back arrow and heading, two
 * spinners, a date text with a clear icon, a RecyclerView and an empty-state text. inflate turns
 * the layout into a root view that it attaches to a parent only on request, then passes it to
 * bind. bind finds all ten child views by id in a fixed order and constructs the binding only when
 * none is missing; otherwise it throws with the resource name of the first absent id. Every public
 * field is therefore non-null for the lifetime of an instance.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityAllVenueBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  /**
   * One of two ImageViews, looked up separately from the back arrow; this class attaches no click
   * handling to either.
   */
  @NonNull
  public final ImageView imagCrossClearDate;

  /**
   * The list view is held without an adapter or layout manager; setting those is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAllVenues;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerVenues;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  /**
   * bind requires this view to exist even when the layout hides it, since findViewById also finds
   * views whose visibility is GONE.
   */
  @NonNull
  public final UserTextView txtEmpty;

  /**
   * A UserTextView, not an input field, so any date it shows has to be set as text by the caller.
   */
  @NonNull
  public final UserTextView txtSelectDate;

  private ActivityAllVenueBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imagCrossClearDate, @NonNull RecyclerView rvAllVenues,
      @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerVenues, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtEmpty,
      @NonNull UserTextView txtSelectDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imagCrossClearDate = imagCrossClearDate;
    this.rvAllVenues = rvAllVenues;
    this.spinnerStatus = spinnerStatus;
    this.spinnerVenues = spinnerVenues;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtEmpty = txtEmpty;
    this.txtSelectDate = txtSelectDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVenueBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllVenueBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_venue_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten ids is checked in declaration order against rootView and its descendants; one
   * null result aborts the whole binding.
   */
  @NonNull
  public static ActivityAllVenueBookingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking from this block skips the constructor call, and id then holds exactly the id whose
    // lookup failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.imagCrossClearDate;
      ImageView imagCrossClearDate = rootView.findViewById(id);
      if (imagCrossClearDate == null) {
        break missingId;
      }

      id = R.id.rvAllVenues;
      RecyclerView rvAllVenues = rootView.findViewById(id);
      if (rvAllVenues == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinnerVenues;
      Spinner spinnerVenues = rootView.findViewById(id);
      if (spinnerVenues == null) {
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

      // Reached only when all ten views were found; the cast then requires the layout root to be a
      // RelativeLayout.
      return new ActivityAllVenueBookingsBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          imagCrossClearDate, rvAllVenues, spinnerStatus, spinnerVenues, toolbar, toolbarHeading,
          txtEmpty, txtSelectDate);
    }
    // Reports the missing id by its full package:id/entry resource name, which for a lost list
    // view would end in id/rvAllVenues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
