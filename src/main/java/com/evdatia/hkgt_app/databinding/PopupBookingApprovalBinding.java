/*
 * Binds the popup_booking_approval layout: a LinearLayout root holding one UserEditTextView, one
 * RelativeLayout and five UserTextViews, each in a public final field. inflate creates the view
 * tree and hands it to bind. bind resolves the seven IDs in declaration order and constructs the
 * binding only when every one resolves.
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
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupBookingApprovalBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserEditTextView inputReason;

  @NonNull
  public final RelativeLayout lLButtons;

  @NonNull
  public final UserTextView txtAccept;

  @NonNull
  public final UserTextView txtClose;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtReject;

  @NonNull
  public final UserTextView txtRemarks;

  /**
   * Only stores references and does no lookups or checks of its own.
   */
  private PopupBookingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull UserEditTextView inputReason, @NonNull RelativeLayout lLButtons,
      @NonNull UserTextView txtAccept, @NonNull UserTextView txtClose,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtReject,
      @NonNull UserTextView txtRemarks) {
    this.rootView = rootView;
    this.inputReason = inputReason;
    this.lLButtons = lLButtons;
    this.txtAccept = txtAccept;
    this.txtClose = txtClose;
    this.txtHeaderName = txtHeaderName;
    this.txtReject = txtReject;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves the same as calling the three-argument form with a null parent and false, so nothing
   * is attached.
   */
  @NonNull
  public static PopupBookingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root and not parent.
    // Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.popup_booking_approval, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the LayoutParams already
      // generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookingApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks to the single throw after this block, with id left at the failing
    // lookup. Checks run top to bottom, so if txtAccept and txtReject are both absent, only
    // txtAccept is reported.
    missingId: {
      id = R.id.inputReason;
      UserEditTextView inputReason = rootView.findViewById(id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.lLButtons;
      RelativeLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      UserTextView txtAccept = rootView.findViewById(id);
      if (txtAccept == null) {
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

      id = R.id.txtReject;
      UserTextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      UserTextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new PopupBookingApprovalBinding((LinearLayout) rootView, inputReason, lLButtons,
          txtAccept, txtClose, txtHeaderName, txtReject, txtRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
