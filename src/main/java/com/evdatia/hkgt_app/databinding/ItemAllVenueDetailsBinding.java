/*
 * Binds one item_all_venue_details view: a CardView root, a LinearLayout named llbookedBy, and
 * seven UserTextView children, one of them btnApproveOrReject. inflate creates the tree, and bind
 * looks up all eight IDs in order. bind returns a binding only when every ID resolves, and
 * otherwise throws a NullPointerException naming the first absent ID.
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

public final class ItemAllVenueDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a UserTextView; the layout's view under this ID must be a UserTextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final UserTextView btnApproveOrReject;

  /**
   * Required like the rest: bind fails if the layout has no view with ID llbookedBy.
   */
  @NonNull
  public final LinearLayout llbookedBy;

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

  private ItemAllVenueDetailsBinding(@NonNull CardView rootView,
      @NonNull UserTextView btnApproveOrReject, @NonNull LinearLayout llbookedBy,
      @NonNull UserTextView txtBookedBy, @NonNull UserTextView txtCategory,
      @NonNull UserTextView txtDates, @NonNull UserTextView txtName, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtTime) {
    this.rootView = rootView;
    this.btnApproveOrReject = btnApproveOrReject;
    this.llbookedBy = llbookedBy;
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
  public static ItemAllVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent false the root is returned
    // detached, and with true it is added after inflation.
    View root = inflater.inflate(R.layout.item_all_venue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVenueDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For instance, if txtCategory is absent, btnApproveOrReject, llbookedBy and
    // txtBookedBy resolve, id is R.id.txtCategory at the throw, and the four later lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.btnApproveOrReject;
      UserTextView btnApproveOrReject = rootView.findViewById(id);
      if (btnApproveOrReject == null) {
        break missingId;
      }

      id = R.id.llbookedBy;
      LinearLayout llbookedBy = rootView.findViewById(id);
      if (llbookedBy == null) {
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

      // The root must be a CardView for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemAllVenueDetailsBinding((CardView) rootView, btnApproveOrReject, llbookedBy,
          txtBookedBy, txtCategory, txtDates, txtName, txtStatus, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
