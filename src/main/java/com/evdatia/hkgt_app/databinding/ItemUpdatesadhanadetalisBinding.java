/*
 * Gives typed access to the views of the item_updatesadhanadetalis layout: a LinearLayout root
 * with a RadioGroup, four RadioButtons and a UserTextView label. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order. It either builds the binding or throws
 * naming the first ID it could not find, so a returned binding never holds a null view.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemUpdatesadhanadetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton txtFour;

  @NonNull
  public final RadioButton txtOne;

  @NonNull
  public final UserTextView txtSadhanaLabal;

  @NonNull
  public final RadioButton txtThree;

  @NonNull
  public final RadioButton txtTwo;

  private ItemUpdatesadhanadetalisBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton txtFour, @NonNull RadioButton txtOne,
      @NonNull UserTextView txtSadhanaLabal, @NonNull RadioButton txtThree,
      @NonNull RadioButton txtTwo) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtSadhanaLabal = txtSadhanaLabal;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdatesadhanadetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdatesadhanadetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the inflater never attaches the root. Attaching
    // happens below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_updatesadhanadetalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdatesadhanadetalisBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtFour;
      RadioButton txtFour = rootView.findViewById(id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txtOne;
      RadioButton txtOne = rootView.findViewById(id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txtSadhanaLabal;
      UserTextView txtSadhanaLabal = rootView.findViewById(id);
      if (txtSadhanaLabal == null) {
        break missingId;
      }

      id = R.id.txtThree;
      RadioButton txtThree = rootView.findViewById(id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txtTwo;
      RadioButton txtTwo = rootView.findViewById(id);
      if (txtTwo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ItemUpdatesadhanadetalisBinding((LinearLayout) rootView, radioGroup, txtFour,
          txtOne, txtSadhanaLabal, txtThree, txtTwo);
    }
    // Example: if radioGroup and txtFour are found but txtOne is missing, id is R.id.txtOne here
    // and the message ends with its package:id/txtOne resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
