/*
 * Binds the popup_booking_details layout to eleven typed fields under a LinearLayout root: one
 * nested LinearLayout and ten UserTextViews. Views come either from the inflate overloads or from
 * an existing tree passed to bind. bind checks each ID in turn, stops at the first absent one and
 * reports it by resource name, so only a complete set yields an instance.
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

public final class PopupBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In the popup bindings above, lLButtons is a RelativeLayout. Here the same ID must resolve to a
   * LinearLayout, or the typed assignment in bind throws ClassCastException.
   */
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
  public final UserTextView txtEventFromTime;

  @NonNull
  public final UserTextView txtEventToTime;

  @NonNull
  public final UserTextView txtGoToBookings;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtOccasion;

  /**
   * Parameter order matches the lookup order in bind, so each argument lines up with the check
   * that produced it.
   */
  private PopupBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull UserTextView tvEventName,
      @NonNull UserTextView tvVenueName, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtEventFromTime, @NonNull UserTextView txtEventToTime,
      @NonNull UserTextView txtGoToBookings, @NonNull UserTextView txtHeaderName,
      @NonNull UserTextView txtOccasion) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.tvEventName = tvEventName;
    this.tvVenueName = tvVenueName;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtCancel = txtCancel;
    this.txtEventFromTime = txtEventFromTime;
    this.txtEventToTime = txtEventToTime;
    this.txtGoToBookings = txtGoToBookings;
    this.txtHeaderName = txtHeaderName;
    this.txtOccasion = txtOccasion;
  }

  /**
   * Returns the stored root each time; no lookup happens after bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that attach the view themselves later, such as a dialog or popup
   * window given getRoot().
   */
  @NonNull
  public static PopupBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the return value pointing at the layout
    // root, which bind then searches.
    View root = inflater.inflate(R.layout.popup_booking_details, parent, false);
    // When true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call walks the tree from rootView, so all eleven searches happen once here
   * and later reads are plain field accesses.
   */
  @NonNull
  public static PopupBookingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      // txtBookedByShortName has its own ID, separate from txtBookedBy, and both must be present
      // for binding to succeed.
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

      id = R.id.txtOccasion;
      UserTextView txtOccasion = rootView.findViewById(id);
      if (txtOccasion == null) {
        break missingId;
      }

      // Reached only if every one of the eleven lookups found a view of the expected class.
      return new PopupBookingDetailsBinding((LinearLayout) rootView, lLButtons, tvEventName,
          tvVenueName, txtBookedBy, txtBookedByShortName, txtCancel, txtEventFromTime,
          txtEventToTime, txtGoToBookings, txtHeaderName, txtOccasion);
    }
    // For example, if txtOccasion is the only view absent, the ten earlier checks pass, id is
    // R.id.txtOccasion, and the message ends in ":id/txtOccasion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
