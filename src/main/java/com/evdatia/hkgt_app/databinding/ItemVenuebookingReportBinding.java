/*
 * Binds the item_venuebooking_report layout, whose LinearLayout root holds one ImageView and five
 * UserTextView views, to typed final fields. Both inflate overloads end in bind. bind looks up
 * each id under the root in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Callers then read the public
 * fields and getRoot instead of calling findViewById again.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemVenuebookingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final UserTextView txtBookingDate;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtTime;

  @NonNull
  public final UserTextView txtVenues;

  private ItemVenuebookingReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull UserTextView txtBookingDate, @NonNull UserTextView txtCategory,
      @NonNull UserTextView txtName, @NonNull UserTextView txtTime,
      @NonNull UserTextView txtVenues) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtBookingDate = txtBookingDate;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtVenues = txtVenues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and the inflater has no container from which
   * to build layout params for it.
   */
  @NonNull
  public static ItemVenuebookingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenuebookingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the call returns the inflated root rather than parent, which
    // is what bind needs. Attaching is done afterwards with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venuebooking_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenuebookingReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the code below the block still
      // knows which view was absent.
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      UserTextView txtBookingDate = (UserTextView) rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = (UserTextView) rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = (UserTextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      UserTextView txtTime = (UserTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtVenues;
      UserTextView txtVenues = (UserTextView) rootView.findViewById(id);
      if (txtVenues == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemVenuebookingReportBinding((LinearLayout) rootView, imgDelete, txtBookingDate,
          txtCategory, txtName, txtTime, txtVenues);
    }
    // getResourceName returns the full resource name, so a missing txtTime gives a message ending
    // in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
