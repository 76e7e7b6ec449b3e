/*
 * Binds the popupupdatepoints layout to thirteen typed text-view fields, including four paired
 * sets (txtOne to txtFour and txtUpdateOne to txtUpdateFour). The inflate overloads create the
 * view tree and hand it to bind. bind resolves each child by ID in alphabetical field order, so a
 * missing view is reported in that order, not in screen order. On success the object holds final
 * references to the root and every child. getRoot gives the LinearLayout to place in a dialog or
 * container.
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

public final class PopupupdatepointsBinding implements ViewBinding {
  /**
   * Outermost view, cast to LinearLayout in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView txtCurrentPoints;

  /**
   * txtOne to txtFour and txtUpdateOne to txtUpdateFour are eight separate IDs, each required on
   * its own. A layout that drops any one of them cannot be bound.
   */
  @NonNull
  public final UserTextView txtFour;

  @NonNull
  public final UserTextView txtOne;

  @NonNull
  public final UserTextView txtPointsName;

  @NonNull
  public final UserTextView txtThree;

  @NonNull
  public final UserTextView txtTwo;

  /**
   * txtUpdate and txtUpdatePoints are distinct required views. Both must exist even though their
   * IDs differ only by a suffix.
   */
  @NonNull
  public final UserTextView txtUpdate;

  @NonNull
  public final UserTextView txtUpdateFour;

  @NonNull
  public final UserTextView txtUpdateOne;

  @NonNull
  public final UserTextView txtUpdatePoints;

  @NonNull
  public final UserTextView txtUpdateThree;

  @NonNull
  public final UserTextView txtUpdateTwo;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private PopupupdatepointsBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView textCancel, @NonNull UserTextView txtCurrentPoints,
      @NonNull UserTextView txtFour, @NonNull UserTextView txtOne,
      @NonNull UserTextView txtPointsName, @NonNull UserTextView txtThree,
      @NonNull UserTextView txtTwo, @NonNull UserTextView txtUpdate,
      @NonNull UserTextView txtUpdateFour, @NonNull UserTextView txtUpdateOne,
      @NonNull UserTextView txtUpdatePoints, @NonNull UserTextView txtUpdateThree,
      @NonNull UserTextView txtUpdateTwo) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.txtCurrentPoints = txtCurrentPoints;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtPointsName = txtPointsName;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.txtUpdate = txtUpdate;
    this.txtUpdateFour = txtUpdateFour;
    this.txtUpdateOne = txtUpdateOne;
    this.txtUpdatePoints = txtUpdatePoints;
    this.txtUpdateThree = txtUpdateThree;
    this.txtUpdateTwo = txtUpdateTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupupdatepointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupupdatepointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false to the inflater, so bind receives the layout's own root. The root
    // is added to parent only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popupupdatepoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupupdatepointsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups follow field order and stop at the first null. For example, if txtOne and txtFour
    // were both missing, the error would name txtFour, because it is checked before txtOne.
    missingId: {
      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.txtCurrentPoints;
      UserTextView txtCurrentPoints = rootView.findViewById(id);
      if (txtCurrentPoints == null) {
        break missingId;
      }

      id = R.id.txtFour;
      UserTextView txtFour = rootView.findViewById(id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txtOne;
      UserTextView txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txtPointsName;
      UserTextView txtPointsName = rootView.findViewById(id);
      if (txtPointsName == null) {
        break missingId;
      }

      id = R.id.txtThree;
      UserTextView txtThree = rootView.findViewById(id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txtTwo;
      UserTextView txtTwo = rootView.findViewById(id);
      if (txtTwo == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      UserTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdateFour;
      UserTextView txtUpdateFour = rootView.findViewById(id);
      if (txtUpdateFour == null) {
        break missingId;
      }

      id = R.id.txtUpdateOne;
      UserTextView txtUpdateOne = rootView.findViewById(id);
      if (txtUpdateOne == null) {
        break missingId;
      }

      id = R.id.txtUpdatePoints;
      UserTextView txtUpdatePoints = rootView.findViewById(id);
      if (txtUpdatePoints == null) {
        break missingId;
      }

      id = R.id.txtUpdateThree;
      UserTextView txtUpdateThree = rootView.findViewById(id);
      if (txtUpdateThree == null) {
        break missingId;
      }

      id = R.id.txtUpdateTwo;
      UserTextView txtUpdateTwo = rootView.findViewById(id);
      if (txtUpdateTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupupdatepointsBinding((LinearLayout) rootView, textCancel, txtCurrentPoints,
          txtFour, txtOne, txtPointsName, txtThree, txtTwo, txtUpdate, txtUpdateFour, txtUpdateOne,
          txtUpdatePoints, txtUpdateThree, txtUpdateTwo);
    }
    // Converts the failing numeric ID to its resource name, for example txtUpdateTwo, so the
    // exception message identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
