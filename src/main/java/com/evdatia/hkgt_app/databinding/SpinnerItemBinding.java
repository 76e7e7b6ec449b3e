/*
 * Wraps the spinner_item layout, whose root view is itself the UserTextView, so getRoot and tvItem
 * return the same object. Both inflate overloads inflate the layout and hand the root to bind.
 * bind casts the root instead of searching by id, so no missing-view error can occur.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final UserTextView rootView;

  @NonNull
  public final UserTextView tvItem;

  private SpinnerItemBinding(@NonNull UserTextView rootView, @NonNull UserTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public UserTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no lookup; a root of any other type throws
    // ClassCastException.
    UserTextView tvItem = (UserTextView) rootView;

    return new SpinnerItemBinding((UserTextView) rootView, tvItem);
  }
}
