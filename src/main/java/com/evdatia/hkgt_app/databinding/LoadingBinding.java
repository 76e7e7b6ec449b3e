/*
 * Binds the loading layout, whose LinearLayout root contains an ImageView and a TextView, to typed
 * fields. Inflation routes through bind, which finds imgeView and tvLoading by id and exposes the
 * root twice, as rootView and as llPopup.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgeView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvLoading;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgeView,
      @NonNull LinearLayout llPopup, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.imgeView = imgeView;
    this.llPopup = llPopup;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, is returned and passed to
    // bind. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgeView;
      ImageView imgeView = (ImageView) rootView.findViewById(id);
      if (imgeView == null) {
        break missingId;
      }

      // The root layout itself is the popup container.
      LinearLayout llPopup = (LinearLayout) rootView;

      // id is reassigned only for views that are looked up. The root cast above needs no lookup,
      // so it can never be the view named in the error.
      id = R.id.tvLoading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // rootView and llPopup refer to the same object, so any change made through either field
      // affects one view.
      return new LoadingBinding((LinearLayout) rootView, imgeView, llPopup, tvLoading);
    }
    // Reached only when imgeView or tvLoading is missing; id then holds whichever of the two was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
