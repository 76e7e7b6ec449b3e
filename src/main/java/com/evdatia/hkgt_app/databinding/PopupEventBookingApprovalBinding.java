/*
 * Binds the views of the popup_event_booking_approval layout to typed final fields, so callers can
 * fill in the booking details and wire the accept, reject and cancel controls without doing their
 * own lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * required child by ID and only then calls the private constructor. A caller that already holds
 * the inflated tree can call bind directly. Once built, the binding never changes, and getRoot
 * returns the LinearLayout to display.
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
 * Every field is final and set once, so a binding always points at the views of the one tree it
 * was bound to; a re-inflated layout needs a new binding.
 */
public final class PopupEventBookingApprovalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView tvEventName;

  @NonNull
  public final UserTextView tvVenueName;

  @NonNull
  public final UserTextView txtAccept;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByShortName;

  @NonNull
  public final UserTextView txtEventFromTime;

  @NonNull
  public final UserTextView txtEventToTime;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtOccasion;

  @NonNull
  public final UserTextView txtReject;

  /**
   * Private so that instances come only from bind, which passes a value here only after each
   * lookup has returned non-null.
   */
  private PopupEventBookingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull UserTextView textCancel,
      @NonNull UserTextView tvEventName, @NonNull UserTextView tvVenueName,
      @NonNull UserTextView txtAccept, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtEventFromTime,
      @NonNull UserTextView txtEventToTime, @NonNull UserTextView txtHeaderName,
      @NonNull UserTextView txtOccasion, @NonNull UserTextView txtReject) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.textCancel = textCancel;
    this.tvEventName = tvEventName;
    this.tvVenueName = tvVenueName;
    this.txtAccept = txtAccept;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtEventFromTime = txtEventFromTime;
    this.txtEventToTime = txtEventToTime;
    this.txtHeaderName = txtHeaderName;
    this.txtOccasion = txtOccasion;
    this.txtReject = txtReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventBookingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_*
    // attributes on the root element are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventBookingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and never the
    // parent; the parent, when given, is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.popup_event_booking_approval, parent, false);
    // The view is attached by hand after inflation; passing true with a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked at once, so a layout missing any bound ID fails here rather than when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static PopupEventBookingApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step stores the ID before the lookup, so leaving the block on a null result keeps id
    // set to the missing view. For example, if txtAccept is absent, the first four lookups pass,
    // id becomes R.id.txtAccept, and that ID is reported.
    missingId: {
      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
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

      id = R.id.txtEventFromTime;
      UserTextView txtEventFromTime = rootView.findViewById(id);
      if (txtEventFromTime == null) {
        break missingId;
      }

      id = R.id.txtEventToTime;
      UserTextView txtEventToTime = rootView.findViewById(id);
      if (txtEventToTime == null) {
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

      id = R.id.txtReject;
      UserTextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout, otherwise ClassCastException is thrown.
      return new PopupEventBookingApprovalBinding((LinearLayout) rootView, lLButtons, textCancel,
          tvEventName, tvVenueName, txtAccept, txtBookedBy, txtBookedByShortName, txtEventFromTime,
          txtEventToTime, txtHeaderName, txtOccasion, txtReject);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
