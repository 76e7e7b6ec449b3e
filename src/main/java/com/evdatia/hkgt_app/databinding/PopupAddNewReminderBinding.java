/*
 * Inflates the popup_add_new_reminder layout and exposes its LinearLayout root plus eight child
 * views as typed, non-null fields. Both inflate overloads end in bind, which looks each view up by
 * resource ID in a fixed order. It builds the object only when every lookup succeeds, and
 * otherwise throws naming the first absent ID.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupAddNewReminderBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InputChooseDateTime;

  @NonNull
  public final UserEditTextView inputDesc;

  @NonNull
  public final UserEditTextView inputEnterTitel;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView txtDesc;

  @NonNull
  public final UserTextView txtRemainder;

  @NonNull
  public final UserTextView txtSubmit;

  @NonNull
  public final UserTextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only lookups it has
   * already checked for null.
   */
  private PopupAddNewReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InputChooseDateTime, @NonNull UserEditTextView inputDesc,
      @NonNull UserEditTextView inputEnterTitel, @NonNull UserTextView textCancel,
      @NonNull UserTextView txtDesc, @NonNull UserTextView txtRemainder,
      @NonNull UserTextView txtSubmit, @NonNull UserTextView txtTitle) {
    this.rootView = rootView;
    this.InputChooseDateTime = InputChooseDateTime;
    this.inputDesc = inputDesc;
    this.inputEnterTitel = inputEnterTitel;
    this.textCancel = textCancel;
    this.txtDesc = txtDesc;
    this.txtRemainder = txtRemainder;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so its layout_* attributes
   * take no effect until the caller adds it to a container.
   */
  @NonNull
  public static PopupAddNewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddNewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // returns parent rather than the inflated view, and bind needs the layout root. Passing parent
    // still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.popup_add_new_reminder, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddNewReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.InputChooseDateTime;
      TextView InputChooseDateTime = rootView.findViewById(id);
      if (InputChooseDateTime == null) {
        break missingId;
      }

      id = R.id.inputDesc;
      UserEditTextView inputDesc = rootView.findViewById(id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.inputEnterTitel;
      UserEditTextView inputEnterTitel = rootView.findViewById(id);
      if (inputEnterTitel == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      UserTextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtRemainder;
      UserTextView txtRemainder = rootView.findViewById(id);
      if (txtRemainder == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      UserTextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      UserTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all eight
      // children were found.
      return new PopupAddNewReminderBinding((LinearLayout) rootView, InputChooseDateTime,
          inputDesc, inputEnterTitel, textCancel, txtDesc, txtRemainder, txtSubmit, txtTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example,
    // with no inputDesc in the tree, the message ends in ":id/inputDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
