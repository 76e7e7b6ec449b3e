/*
 * Gives typed access to the item_venue_approval_details layout, a LinearLayout root with four
 * UserTextViews. bind looks up the four children in a fixed order and throws on the first missing
 * one. The inflate overloads create the tree and pass it to bind, so every path to an instance
 * goes through those checks.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemVenueApprovalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView txtActiviatedOn;

  @NonNull
  public final UserTextView txtApproverName;

  @NonNull
  public final UserTextView txtApproverStatus;

  @NonNull
  public final UserTextView txtRemarks;

  /**
   * Keeps the root and the four children exactly as bind found them.
   */
  private ItemVenueApprovalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView txtActiviatedOn, @NonNull UserTextView txtApproverName,
      @NonNull UserTextView txtApproverStatus, @NonNull UserTextView txtRemarks) {
    this.rootView = rootView;
    this.txtActiviatedOn = txtActiviatedOn;
    this.txtApproverName = txtApproverName;
    this.txtApproverStatus = txtApproverStatus;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; a caller placing it in a list or
    // container must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. Attaching then happens only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_approval_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueApprovalDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves its own ID here.
    int id;
    missingId: {
      id = R.id.txtActiviatedOn;
      UserTextView txtActiviatedOn = rootView.findViewById(id);
      if (txtActiviatedOn == null) {
        break missingId;
      }

      id = R.id.txtApproverName;
      UserTextView txtApproverName = rootView.findViewById(id);
      if (txtApproverName == null) {
        break missingId;
      }

      id = R.id.txtApproverStatus;
      UserTextView txtApproverStatus = rootView.findViewById(id);
      if (txtApproverStatus == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      UserTextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ItemVenueApprovalDetailsBinding((LinearLayout) rootView, txtActiviatedOn,
          txtApproverName, txtApproverStatus, txtRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
