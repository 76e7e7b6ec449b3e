/*
 * Binds the pop_up_event_approval_pendings layout to fourteen public fields: two LinearLayout
 * containers and twelve UserTextView views for names, times, a header and action texts. inflate
 * builds the root and delegates to bind. bind resolves each id beneath that root in declaration
 * order, then either constructs the binding or throws for the first id it cannot find. The fields
 * are final and are set only through the private constructor, which bind alone calls.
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

/**
 * Reuses some ids that other bindings also use, such as lLButtons. Lookups are scoped to this
 * binding's own root, so the shared id resolves only within this layout.
 */
public final class PopUpEventApprovalPendingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final LinearLayout lLButtonsGotoBookings;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView textClosePopup;

  @NonNull
  public final UserTextView tvEventName;

  @NonNull
  public final UserTextView tvuserName;

  @NonNull
  public final UserTextView txtAccept;

  @NonNull
  public final UserTextView txtFromTime;

  @NonNull
  public final UserTextView txtGoToBookings;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtReject;

  @NonNull
  public final UserTextView txtToTime;

  @NonNull
  public final UserTextView txtVenuName;

  @NonNull
  public final UserTextView txtoccasionName;

  /**
   * Receives only views that bind has already found and cast, so no argument is null when it runs.
   */
  private PopUpEventApprovalPendingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull LinearLayout lLButtonsGotoBookings,
      @NonNull UserTextView textCancel, @NonNull UserTextView textClosePopup,
      @NonNull UserTextView tvEventName, @NonNull UserTextView tvuserName,
      @NonNull UserTextView txtAccept, @NonNull UserTextView txtFromTime,
      @NonNull UserTextView txtGoToBookings, @NonNull UserTextView txtHeaderName,
      @NonNull UserTextView txtReject, @NonNull UserTextView txtToTime,
      @NonNull UserTextView txtVenuName, @NonNull UserTextView txtoccasionName) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.lLButtonsGotoBookings = lLButtonsGotoBookings;
    this.textCancel = textCancel;
    this.textClosePopup = textClosePopup;
    this.tvEventName = tvEventName;
    this.tvuserName = tvuserName;
    this.txtAccept = txtAccept;
    this.txtFromTime = txtFromTime;
    this.txtGoToBookings = txtGoToBookings;
    this.txtHeaderName = txtHeaderName;
    this.txtReject = txtReject;
    this.txtToTime = txtToTime;
    this.txtVenuName = txtVenuName;
    this.txtoccasionName = txtoccasionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives callers the LinearLayout root, for example to add it to a dialog or container.
    return rootView;
  }

  @NonNull
  public static PopUpEventApprovalPendingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the popup root is returned detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpEventApprovalPendingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflater returns the layout root, which bind needs. A true
    // attachToParent attaches afterwards through addView and therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_event_approval_pendings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpEventApprovalPendingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If an id appears more than once in the
      // layout, only one of those views is bound.
      id = R.id.lLButtons;
      LinearLayout lLButtons = (LinearLayout) rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      // Each step sets id first; a null result breaks out of the block, so the check order from
      // lLButtons to txtoccasionName decides which id is reported.
      id = R.id.lLButtonsGotoBookings;
      LinearLayout lLButtonsGotoBookings = (LinearLayout) rootView.findViewById(id);
      if (lLButtonsGotoBookings == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = (UserTextView) rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textClosePopup;
      UserTextView textClosePopup = (UserTextView) rootView.findViewById(id);
      if (textClosePopup == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      UserTextView tvEventName = (UserTextView) rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvuserName;
      UserTextView tvuserName = (UserTextView) rootView.findViewById(id);
      if (tvuserName == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      UserTextView txtAccept = (UserTextView) rootView.findViewById(id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtFromTime;
      UserTextView txtFromTime = (UserTextView) rootView.findViewById(id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txtGoToBookings;
      UserTextView txtGoToBookings = (UserTextView) rootView.findViewById(id);
      if (txtGoToBookings == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = (UserTextView) rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      // Accept and reject texts are looked up the same way as the rest; a missing txtReject is
      // reported only if every earlier view was found.
      id = R.id.txtReject;
      UserTextView txtReject = (UserTextView) rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtToTime;
      UserTextView txtToTime = (UserTextView) rootView.findViewById(id);
      if (txtToTime == null) {
        break missingId;
      }

      id = R.id.txtVenuName;
      UserTextView txtVenuName = (UserTextView) rootView.findViewById(id);
      if (txtVenuName == null) {
        break missingId;
      }

      id = R.id.txtoccasionName;
      UserTextView txtoccasionName = (UserTextView) rootView.findViewById(id);
      if (txtoccasionName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopUpEventApprovalPendingsBinding((LinearLayout) rootView, lLButtons,
          lLButtonsGotoBookings, textCancel, textClosePopup, tvEventName, tvuserName, txtAccept,
          txtFromTime, txtGoToBookings, txtHeaderName, txtReject, txtToTime, txtVenuName,
          txtoccasionName);
    }
    // For example, a layout lacking txtVenuName but containing all earlier views leaves id at
    // R.id.txtVenuName, and the message ends with id/txtVenuName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
