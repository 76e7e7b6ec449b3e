/*
 * Gives typed access to the item_hours layout: a LinearLayout root containing the dateLyt
 * LinearLayout and four UserTextView children (eventName, eventNameTwo, txtDateHours,
 * txtMoreThenTwo). Both inflate overloads produce the view tree and send it to bind. bind verifies
 * each child by ID before creating the instance. All references are final, so the object stays
 * bound to one tree.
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

public final class ItemHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own ID, distinct from the root LinearLayout in rootView.
   */
  @NonNull
  public final LinearLayout dateLyt;

  @NonNull
  public final UserTextView eventName;

  @NonNull
  public final UserTextView eventNameTwo;

  @NonNull
  public final UserTextView txtDateHours;

  @NonNull
  public final UserTextView txtMoreThenTwo;

  private ItemHoursBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLyt,
      @NonNull UserTextView eventName, @NonNull UserTextView eventNameTwo,
      @NonNull UserTextView txtDateHours, @NonNull UserTextView txtMoreThenTwo) {
    this.rootView = rootView;
    this.dateLyt = dateLyt;
    this.eventName = eventName;
    this.eventNameTwo = eventNameTwo;
    this.txtDateHours = txtDateHours;
    this.txtMoreThenTwo = txtMoreThenTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params. The addView below performs any
    // attachment, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order, each after storing its ID in id. For example, a missing
    // eventNameTwo breaks with id equal to R.id.eventNameTwo, and txtDateHours and txtMoreThenTwo
    // are left unsearched.
    missingId: {
      id = R.id.dateLyt;
      LinearLayout dateLyt = rootView.findViewById(id);
      if (dateLyt == null) {
        break missingId;
      }

      id = R.id.eventName;
      UserTextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventNameTwo;
      UserTextView eventNameTwo = rootView.findViewById(id);
      if (eventNameTwo == null) {
        break missingId;
      }

      id = R.id.txtDateHours;
      UserTextView txtDateHours = rootView.findViewById(id);
      if (txtDateHours == null) {
        break missingId;
      }

      id = R.id.txtMoreThenTwo;
      UserTextView txtMoreThenTwo = rootView.findViewById(id);
      if (txtMoreThenTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHoursBinding((LinearLayout) rootView, dateLyt, eventName, eventNameTwo,
          txtDateHours, txtMoreThenTwo);
    }
    // Only a break reaches here, so id identifies the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
