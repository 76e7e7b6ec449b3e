/*
 * Binds the popup_booking_form layout: three UserEditTextViews, a Spinner, a RelativeLayout and
 * six UserTextViews under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * finds each view by ID and throws on the first absent one with its resource name. Otherwise it
 * returns an instance whose fields never change after construction.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupBookingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserEditTextView inputCarsExcptd;

  @NonNull
  public final UserEditTextView inputDescription;

  @NonNull
  public final UserEditTextView inputExpectedParticipants;

  @NonNull
  public final RelativeLayout lLButtons;

  /**
   * Typed as the platform Spinner, so the layout element with this ID must be a Spinner or a
   * subclass of it.
   */
  @NonNull
  public final Spinner spinnerChooseOccasion;

  @NonNull
  public final UserTextView txtCarsExcptd;

  @NonNull
  public final UserTextView txtClose;

  @NonNull
  public final UserTextView txtFoodArrangement;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtUpdate;

  /**
   * Looked up by R.id.txtinputExpectedParticipants, a different ID from inputExpectedParticipants;
   * the two fields refer to separate views.
   */
  @NonNull
  public final UserTextView txtinputExpectedParticipants;

  /**
   * Receives the eleven child views in the same order bind looks them up, along with the
   * already-cast root.
   */
  private PopupBookingFormBinding(@NonNull LinearLayout rootView,
      @NonNull UserEditTextView inputCarsExcptd, @NonNull UserEditTextView inputDescription,
      @NonNull UserEditTextView inputExpectedParticipants, @NonNull RelativeLayout lLButtons,
      @NonNull Spinner spinnerChooseOccasion, @NonNull UserTextView txtCarsExcptd,
      @NonNull UserTextView txtClose, @NonNull UserTextView txtFoodArrangement,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtUpdate,
      @NonNull UserTextView txtinputExpectedParticipants) {
    this.rootView = rootView;
    this.inputCarsExcptd = inputCarsExcptd;
    this.inputDescription = inputDescription;
    this.inputExpectedParticipants = inputExpectedParticipants;
    this.lLButtons = lLButtons;
    this.spinnerChooseOccasion = spinnerChooseOccasion;
    this.txtCarsExcptd = txtCarsExcptd;
    this.txtClose = txtClose;
    this.txtFoodArrangement = txtFoodArrangement;
    this.txtHeaderName = txtHeaderName;
    this.txtUpdate = txtUpdate;
    this.txtinputExpectedParticipants = txtinputExpectedParticipants;
  }

  /**
   * getRoot is the ViewBinding method, narrowed here to return LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no LayoutParams yet.
   */
  @NonNull
  public static PopupBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root; the attachToParent flag
    // is honoured separately below.
    View root = inflater.inflate(R.layout.popup_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. A view of the wrong class at any
   * looked-up ID fails with ClassCastException at its typed assignment, not with the missing-view
   * message.
   */
  @NonNull
  public static PopupBookingFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives all eleven null checks one shared exit that leads to the throw
    // below.
    missingId: {
      id = R.id.inputCarsExcptd;
      UserEditTextView inputCarsExcptd = rootView.findViewById(id);
      if (inputCarsExcptd == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      UserEditTextView inputDescription = rootView.findViewById(id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputExpectedParticipants;
      UserEditTextView inputExpectedParticipants = rootView.findViewById(id);
      if (inputExpectedParticipants == null) {
        break missingId;
      }

      id = R.id.lLButtons;
      RelativeLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      // A missing Spinner breaks out here with id set to R.id.spinnerChooseOccasion, and the six
      // text views after it are never searched.
      id = R.id.spinnerChooseOccasion;
      Spinner spinnerChooseOccasion = rootView.findViewById(id);
      if (spinnerChooseOccasion == null) {
        break missingId;
      }

      id = R.id.txtCarsExcptd;
      UserTextView txtCarsExcptd = rootView.findViewById(id);
      if (txtCarsExcptd == null) {
        break missingId;
      }

      id = R.id.txtClose;
      UserTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtFoodArrangement;
      UserTextView txtFoodArrangement = rootView.findViewById(id);
      if (txtFoodArrangement == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      UserTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txtinputExpectedParticipants;
      UserTextView txtinputExpectedParticipants = rootView.findViewById(id);
      if (txtinputExpectedParticipants == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new PopupBookingFormBinding((LinearLayout) rootView, inputCarsExcptd, inputDescription,
          inputExpectedParticipants, lLButtons, spinnerChooseOccasion, txtCarsExcptd, txtClose,
          txtFoodArrangement, txtHeaderName, txtUpdate, txtinputExpectedParticipants);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
