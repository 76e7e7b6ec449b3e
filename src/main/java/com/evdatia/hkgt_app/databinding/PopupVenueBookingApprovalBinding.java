/*
 * Binds the popup_venue_booking_approval layout to typed fields covering 20 child views: four
 * LinearLayout rows and sixteen text views. Callers build it through an inflate method or through
 * bind, and both inflate paths end in bind. bind checks each child in a fixed order and either
 * constructs the object or throws naming the first absent ID. Callers then use getRoot as the view
 * to display, and the public final fields to set text or listeners. Every field is required, so a
 * layout variant that drops any one of these IDs cannot be bound by this class.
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

public final class PopupVenueBookingApprovalBinding implements ViewBinding {
  /**
   * Top-level view of the popup. bind casts the given root to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout fields need layout elements that are LinearLayout or a subclass.
   * findViewById is generic, so a mismatch surfaces as ClassCastException at assignment in bind,
   * not as a null.
   */
  @NonNull
  public final LinearLayout lLButtonCalendar;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final LinearLayout lLButtonsCancelBookings;

  @NonNull
  public final LinearLayout lLButtonsGotoBookings;

  /**
   * textCancel, textClose, textClosePopup and textClosePopupCancelBookings are four distinct IDs.
   * Each must exist on its own, even if only some are visible at a time.
   */
  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView textClose;

  @NonNull
  public final UserTextView textClosePopup;

  @NonNull
  public final UserTextView textClosePopupCancelBookings;

  @NonNull
  public final UserTextView tvDateTime;

  @NonNull
  public final UserTextView tvName;

  @NonNull
  public final UserTextView tvTime;

  @NonNull
  public final UserTextView txtAccept;

  /**
   * txtBookedBy and txtBookedByShortName are separate required views. Filling one does not fill
   * the other.
   */
  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByShortName;

  @NonNull
  public final UserTextView txtCancelBookings;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtGoToBookings;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtPurpose;

  @NonNull
  public final UserTextView txtReject;

  /**
   * Private, so the only route to an instance is bind, which supplies each argument only after a
   * successful lookup.
   */
  private PopupVenueBookingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtonCalendar, @NonNull LinearLayout lLButtons,
      @NonNull LinearLayout lLButtonsCancelBookings, @NonNull LinearLayout lLButtonsGotoBookings,
      @NonNull UserTextView textCancel, @NonNull UserTextView textClose,
      @NonNull UserTextView textClosePopup, @NonNull UserTextView textClosePopupCancelBookings,
      @NonNull UserTextView tvDateTime, @NonNull UserTextView tvName, @NonNull UserTextView tvTime,
      @NonNull UserTextView txtAccept, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtCancelBookings,
      @NonNull UserTextView txtCategory, @NonNull UserTextView txtGoToBookings,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtPurpose,
      @NonNull UserTextView txtReject) {
    this.rootView = rootView;
    this.lLButtonCalendar = lLButtonCalendar;
    this.lLButtons = lLButtons;
    this.lLButtonsCancelBookings = lLButtonsCancelBookings;
    this.lLButtonsGotoBookings = lLButtonsGotoBookings;
    this.textCancel = textCancel;
    this.textClose = textClose;
    this.textClosePopup = textClosePopup;
    this.textClosePopupCancelBookings = textClosePopupCancelBookings;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.txtAccept = txtAccept;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtCancelBookings = txtCancelBookings;
    this.txtCategory = txtCategory;
    this.txtGoToBookings = txtGoToBookings;
    this.txtHeaderName = txtHeaderName;
    this.txtPurpose = txtPurpose;
    this.txtReject = txtReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVenueBookingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVenueBookingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false to the inflater and adds the root manually, so bind sees the layout's
    // own root rather than the parent. A null parent still works when attachToParent is false.
    // When it is true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.popup_venue_booking_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVenueBookingApprovalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup records its ID before the null check. That way the code after the block knows
    // which view failed, and the return inside the block skips that code whenever every view is
    // found.
    missingId: {
      id = R.id.lLButtonCalendar;
      // Checks start with the button rows, then the text views in field order. If both lLButtons
      // and txtReject were missing, the error would name lLButtons because it is checked first.
      LinearLayout lLButtonCalendar = rootView.findViewById(id);
      if (lLButtonCalendar == null) {
        break missingId;
      }

      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.lLButtonsCancelBookings;
      LinearLayout lLButtonsCancelBookings = rootView.findViewById(id);
      if (lLButtonsCancelBookings == null) {
        break missingId;
      }

      id = R.id.lLButtonsGotoBookings;
      LinearLayout lLButtonsGotoBookings = rootView.findViewById(id);
      if (lLButtonsGotoBookings == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textClose;
      UserTextView textClose = rootView.findViewById(id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textClosePopup;
      UserTextView textClosePopup = rootView.findViewById(id);
      if (textClosePopup == null) {
        break missingId;
      }

      id = R.id.textClosePopupCancelBookings;
      UserTextView textClosePopupCancelBookings = rootView.findViewById(id);
      if (textClosePopupCancelBookings == null) {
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

      id = R.id.txtAccept;
      UserTextView txtAccept = rootView.findViewById(id);
      if (txtAccept == null) {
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

      id = R.id.txtCancelBookings;
      UserTextView txtCancelBookings = rootView.findViewById(id);
      if (txtCancelBookings == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtGoToBookings;
      UserTextView txtGoToBookings = rootView.findViewById(id);
      if (txtGoToBookings == null) {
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

      id = R.id.txtReject;
      UserTextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      // Reached only when all 20 lookups return non-null. The root cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new PopupVenueBookingApprovalBinding((LinearLayout) rootView, lLButtonCalendar,
          lLButtons, lLButtonsCancelBookings, lLButtonsGotoBookings, textCancel, textClose,
          textClosePopup, textClosePopupCancelBookings, tvDateTime, tvName, tvTime, txtAccept,
          txtBookedBy, txtBookedByShortName, txtCancelBookings, txtCategory, txtGoToBookings,
          txtHeaderName, txtPurpose, txtReject);
    }
    // Builds the message from the resource name, for example the full name of txtPurpose, so the
    // failing ID is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
