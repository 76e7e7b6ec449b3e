/*
 * Binds the popup_venue_cancel_booking layout to typed fields: one LinearLayout row and eleven
 * text views, twelve children in all. The two inflate overloads create the view tree and pass it
 * to bind. bind looks up each child by ID in field order and builds the object only if every one
 * is found. Otherwise it throws naming the first missing ID. getRoot returns the LinearLayout to
 * place in a dialog or container.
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

public final class PopupVenueCancelBookingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the element with this ID must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final UserTextView tvDateTime;

  @NonNull
  public final UserTextView tvName;

  @NonNull
  public final UserTextView tvTime;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByShortName;

  /**
   * txtCancel and txtYesCancel are separate required views. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtDesc;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtPurpose;

  @NonNull
  public final UserTextView txtYesCancel;

  /**
   * Private, so every instance comes from bind with all twelve children already resolved.
   */
  private PopupVenueCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull UserTextView tvDateTime,
      @NonNull UserTextView tvName, @NonNull UserTextView tvTime, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtCategory, @NonNull UserTextView txtDesc,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtPurpose,
      @NonNull UserTextView txtYesCancel) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtCancel = txtCancel;
    this.txtCategory = txtCategory;
    this.txtDesc = txtDesc;
    this.txtHeaderName = txtHeaderName;
    this.txtPurpose = txtPurpose;
    this.txtYesCancel = txtYesCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVenueCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVenueCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only on request, which keeps the layout's own root as
    // the argument to bind. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_venue_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVenueCancelBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labeled block acts as an early exit. Any null lookup breaks to the error code with id
    // still set to the failing view, and a full success returns from inside the block.
    missingId: {
      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      UserTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      UserTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtBookedByShortName;
      UserTextView txtBookedByShortName = rootView.findViewById(id);
      if (txtBookedByShortName == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      UserTextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtPurpose;
      UserTextView txtPurpose = rootView.findViewById(id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txtYesCancel;
      UserTextView txtYesCancel = rootView.findViewById(id);
      if (txtYesCancel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A non-LinearLayout root fails here with
      // ClassCastException.
      return new PopupVenueCancelBookingBinding((LinearLayout) rootView, lLButtons, tvDateTime,
          tvName, tvTime, txtBookedBy, txtBookedByShortName, txtCancel, txtCategory, txtDesc,
          txtHeaderName, txtPurpose, txtYesCancel);
    }
    // getResourceName expands the numeric ID to its package:type/name form. A layout lacking
    // txtDesc, for example, reports txtDesc by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
