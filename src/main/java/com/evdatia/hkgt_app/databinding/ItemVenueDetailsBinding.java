/*
 * Gives typed access to the item_venue_details layout: a CardView root with ten children, three
 * LinearLayouts and seven UserTextViews, one of them btnApproveOrReject. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the ten IDs in a fixed order, stopping
 * at the first one not found and throwing with its resource name.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemVenueDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as UserTextView; this class sets no click handling on it.
   */
  @NonNull
  public final UserTextView btnApproveOrReject;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtDates;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtTime;

  /**
   * bind is the only caller and passes only views it has found.
   */
  private ItemVenueDetailsBinding(@NonNull CardView rootView,
      @NonNull UserTextView btnApproveOrReject, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTime,
      @NonNull UserTextView txtBookedBy, @NonNull UserTextView txtCategory,
      @NonNull UserTextView txtDates, @NonNull UserTextView txtName, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtTime) {
    this.rootView = rootView;
    this.btnApproveOrReject = btnApproveOrReject;
    this.llCategory = llCategory;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.txtBookedBy = txtBookedBy;
    this.txtCategory = txtCategory;
    this.txtDates = txtDates;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller adds the root to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false for the inflater, so the item root, not the parent, comes back. With
    // attachToParent true the root is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so the code after the block can report it.
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, only the first in this order is
      // reported.
      id = R.id.btnApproveOrReject;
      UserTextView btnApproveOrReject = rootView.findViewById(id);
      if (btnApproveOrReject == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDates;
      UserTextView txtDates = rootView.findViewById(id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      UserTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new ItemVenueDetailsBinding((CardView) rootView, btnApproveOrReject, llCategory,
          llStatus, llTime, txtBookedBy, txtCategory, txtDates, txtName, txtStatus, txtTime);
    }
    // Example: if llTime is missing, id is R.id.llTime here and the message ends with its
    // package:id/llTime name, even when later views such as txtTime are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
