/*
 * Binds one item_approvals_venues_list view: a LinearLayout root, a RelativeLayout named
 * rlActivatedON and four UserTextView children. The inflate overloads funnel into bind. bind
 * resolves the five IDs in declaration order and constructs the binding only when all five exist.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemApprovalsVenuesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout container rather than a text view; bind needs the view with this ID to be a
   * RelativeLayout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlActivatedON;

  @NonNull
  public final UserTextView txtActivatedOn;

  @NonNull
  public final UserTextView txtApproverName;

  @NonNull
  public final UserTextView txtApproverStatus;

  @NonNull
  public final UserTextView txtRemarks;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ItemApprovalsVenuesListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivatedON, @NonNull UserTextView txtActivatedOn,
      @NonNull UserTextView txtApproverName, @NonNull UserTextView txtApproverStatus,
      @NonNull UserTextView txtRemarks) {
    this.rootView = rootView;
    this.rlActivatedON = rlActivatedON;
    this.txtActivatedOn = txtActivatedOn;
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
  public static ItemApprovalsVenuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalsVenuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; adding to
    // parent is left to the branch below.
    View root = inflater.inflate(R.layout.item_approvals_venues_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalsVenuesListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block with id holding the failed ID. If
    // txtApproverStatus is missing, rlActivatedON, txtActivatedOn and txtApproverName resolve, the
    // break leaves id as R.id.txtApproverStatus, and txtRemarks is never looked up.
    missingId: {
      id = R.id.rlActivatedON;
      RelativeLayout rlActivatedON = rootView.findViewById(id);
      if (rlActivatedON == null) {
        break missingId;
      }

      id = R.id.txtActivatedOn;
      UserTextView txtActivatedOn = rootView.findViewById(id);
      if (txtActivatedOn == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemApprovalsVenuesListBinding((LinearLayout) rootView, rlActivatedON,
          txtActivatedOn, txtApproverName, txtApproverStatus, txtRemarks);
    }
    // Reports the missing ID by resource name, such as com.evdatia.hkgt_app:id/txtRemarks, and
    // throws instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
