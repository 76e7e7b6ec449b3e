/*
 * Wraps the pending-approval venue bookings layout, giving typed, non-null references to its
 * toolbar, venue spinner, list and text views. The two inflate methods build the tree from
 * R.layout.activity_pending_approval_venue_bookings and pass its root to bind; bind can also be
 * used on its own with a view that is already inflated. bind checks nine IDs in a fixed order and
 * either returns a complete binding or throws, so callers never see some fields set and others
 * not.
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

public final class ActivityPendingApprovalVenueBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.app_bar; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imagCrossClearDate;

  @NonNull
  public final RecyclerView rvAllVenues;

  @NonNull
  public final Spinner spinnerVenues;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtEmpty;

  @NonNull
  public final UserTextView txtSelectDate;

  /**
   * Only bind calls this, after checking every argument for null, so each public field always
   * holds a view from the same tree as rootView.
   */
  private ActivityPendingApprovalVenueBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imagCrossClearDate, @NonNull RecyclerView rvAllVenues,
      @NonNull Spinner spinnerVenues, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtEmpty,
      @NonNull UserTextView txtSelectDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imagCrossClearDate = imagCrossClearDate;
    this.rvAllVenues = rvAllVenues;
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
  public static ActivityPendingApprovalVenueBookingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingApprovalVenueBookingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the result is the layout's own root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pending_approval_venue_bookings, parent, false);
    if (attachToParent) {
      // Only safe to reach with a non-null parent; attachToParent true with a null parent throws
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingApprovalVenueBookingsBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants; each lookup stores its ID in id before
    // testing, so if appBar is found but imagBackArrow is not, id is R.id.imagBackArrow and the
    // seven later lookups are skipped.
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

      // Requires the root itself to be a RelativeLayout; a different root type throws
      // ClassCastException after every child check has passed.
      return new ActivityPendingApprovalVenueBookingsBinding((RelativeLayout) rootView, appBar,
          imagBackArrow, imagCrossClearDate, rvAllVenues, spinnerVenues, toolbar, toolbarHeading,
          txtEmpty, txtSelectDate);
    }
    // Only reached by a break; id holds the first ID whose lookup returned null, and
    // getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
