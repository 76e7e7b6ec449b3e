/*
 * Maps a LinearLayout row with two TextViews, txtCategoryName and txtName, to typed fields.
 * inflate builds R.layout.item_today_specils and hands the root to bind. bind finds both views by
 * id and either returns the binding or throws NullPointerException with the resource name of the
 * first one that is absent.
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

public final class ItemTodaySpecilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtName;

  private ItemTodaySpecilsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoryName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtCategoryName = txtCategoryName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaySpecilsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's layout_* attributes give no LayoutParams, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySpecilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflating.
    View root = inflater.inflate(R.layout.item_today_specils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySpecilsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtCategoryName;
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTodaySpecilsBinding((LinearLayout) rootView, txtCategoryName, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
