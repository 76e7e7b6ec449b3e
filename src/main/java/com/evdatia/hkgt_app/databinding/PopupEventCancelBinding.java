/*
 * Binds the views of the popup_event_cancel layout to typed fields for showing an event's name,
 * venue, booker, start time and occasion, with a confirmation message and two answer buttons.
 * Inflation and binding follow one path: inflate builds the tree and calls bind, which checks
 * eleven child IDs in order and fails on the first one missing. Unlike the booking approval
 * binding, it binds no end-time view. The fields are final and fixed at construction, so a binding
 * belongs to exactly one inflated tree.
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
 * A binding holds direct references to views inside one layout tree, so it stays valid only as
 * long as that tree is in use.
 */
public final class PopupEventCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final UserTextView tvEventName;

  @NonNull
  public final UserTextView tvVenueName;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByShortName;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtConfirmMsg;

  @NonNull
  public final UserTextView txtEventFromTime;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtOccasion;

  @NonNull
  public final UserTextView txtYesCancel;

  private PopupEventCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull UserTextView tvEventName,
      @NonNull UserTextView tvVenueName, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtConfirmMsg, @NonNull UserTextView txtEventFromTime,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtOccasion,
      @NonNull UserTextView txtYesCancel) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.tvEventName = tvEventName;
    this.tvVenueName = tvVenueName;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtCancel = txtCancel;
    this.txtConfirmMsg = txtConfirmMsg;
    this.txtEventFromTime = txtEventFromTime;
    this.txtHeaderName = txtHeaderName;
    this.txtOccasion = txtOccasion;
    this.txtYesCancel = txtYesCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root whose own layout attributes
    // take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns the
    // popup's root rather than the parent.
    View root = inflater.inflate(R.layout.popup_event_cancel, parent, false);
    // Adding happens here after inflation; true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any bound ID missing from the layout makes this throw before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static PopupEventCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id always holds the ID of the most recent lookup, so a break reports exactly the view that
    // returned null. For example, if txtConfirmMsg is missing, six lookups succeed first, and the
    // seventh break leaves id equal to R.id.txtConfirmMsg.
    missingId: {
      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      UserTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      UserTextView tvVenueName = rootView.findViewById(id);
      if (tvVenueName == null) {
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

      id = R.id.txtConfirmMsg;
      UserTextView txtConfirmMsg = rootView.findViewById(id);
      if (txtConfirmMsg == null) {
        break missingId;
      }

      id = R.id.txtEventFromTime;
      UserTextView txtEventFromTime = rootView.findViewById(id);
      if (txtEventFromTime == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtOccasion;
      UserTextView txtOccasion = rootView.findViewById(id);
      if (txtOccasion == null) {
        break missingId;
      }

      id = R.id.txtYesCancel;
      UserTextView txtYesCancel = rootView.findViewById(id);
      if (txtYesCancel == null) {
        break missingId;
      }

      // Runs only after all eleven views are found; casting the root throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new PopupEventCancelBinding((LinearLayout) rootView, lLButtons, tvEventName,
          tvVenueName, txtBookedBy, txtBookedByShortName, txtCancel, txtConfirmMsg,
          txtEventFromTime, txtHeaderName, txtOccasion, txtYesCancel);
    }
    // getResourceName gives the package:id/entry form of the missing ID, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
