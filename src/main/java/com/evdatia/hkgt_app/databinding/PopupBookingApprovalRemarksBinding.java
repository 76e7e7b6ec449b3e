/*
 * Binds the popup_booking_approval_remarks layout, resolving one RelativeLayout and three
 * UserTextViews under a LinearLayout root. The inflate overloads only create the tree. bind does
 * the lookups and either returns the binding or throws naming the first absent ID.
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

public final class PopupBookingApprovalRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, so the view may sit at any depth under the root, not only as a direct
   * child.
   */
  @NonNull
  public final RelativeLayout lLButtons;

  @NonNull
  public final UserTextView txtClose;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtRemarks;

  private PopupBookingApprovalRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lLButtons, @NonNull UserTextView txtClose,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtRemarks) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.txtClose = txtClose;
    this.txtHeaderName = txtHeaderName;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result is attached to nothing; the caller must add getRoot() to a container for it to
   * appear.
   */
  @NonNull
  public static PopupBookingApprovalRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookingApprovalRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here, even unattached, lets the root's layout_* attributes become LayoutParams
    // suited to that parent.
    View root = inflater.inflate(R.layout.popup_booking_approval_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookingApprovalRemarksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is lLButtons, txtClose, txtHeaderName, txtRemarks. If the last two are both
    // missing, the exception names txtHeaderName.
    missingId: {
      id = R.id.lLButtons;
      RelativeLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.txtClose;
      UserTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      UserTextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a complete set of children under a root of
      // another class still fails here.
      return new PopupBookingApprovalRemarksBinding((LinearLayout) rootView, lLButtons, txtClose,
          txtHeaderName, txtRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
