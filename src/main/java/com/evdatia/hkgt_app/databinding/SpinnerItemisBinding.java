/*
 * Binds the spinner_itemis layout: a LinearLayout root that contains a UserTextView with id
 * tvItem. The inflate overloads inflate the layout and pass the root to bind. bind finds tvItem by
 * id and either returns the binding or throws a NullPointerException naming the missing resource.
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

public final class SpinnerItemisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView tvItem;

  private SpinnerItemisBinding(@NonNull LinearLayout rootView, @NonNull UserTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_itemis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemisBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    // The break leaves id set to the failed lookup, which the error message then names.
    missingId: {
      id = R.id.tvItem;
      UserTextView tvItem = (UserTextView) rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new SpinnerItemisBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
