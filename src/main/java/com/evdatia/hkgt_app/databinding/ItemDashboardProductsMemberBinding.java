/*
 * Wraps the item_dashboard_products_member layout, a RelativeLayout root with an ImageView and a
 * UserTextView found by ID. inflate builds the views and passes the root to bind, which checks
 * both IDs in order. bind then returns the wrapper, or throws a NullPointerException naming the
 * first absent ID.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemDashboardProductsMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches R.id.Productimage exactly, capital letter included, since bind looks it
   * up by that ID.
   */
  @NonNull
  public final ImageView Productimage;

  @NonNull
  public final UserTextView textProductName;

  private ItemDashboardProductsMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Productimage, @NonNull UserTextView textProductName) {
    this.rootView = rootView;
    this.Productimage = Productimage;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardProductsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardProductsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself; a non-null parent only supplies
    // the type of layout parameters built for it.
    View root = inflater.inflate(R.layout.item_dashboard_products_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardProductsMemberBinding bind(@NonNull View rootView) {
    int id;
    // Example: if Productimage is absent, the first check breaks with id equal to
    // R.id.Productimage, and textProductName is never looked up.
    missingId: {
      id = R.id.Productimage;
      ImageView Productimage = rootView.findViewById(id);
      if (Productimage == null) {
        break missingId;
      }

      id = R.id.textProductName;
      UserTextView textProductName = rootView.findViewById(id);
      if (textProductName == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDashboardProductsMemberBinding((RelativeLayout) rootView, Productimage,
          textProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
