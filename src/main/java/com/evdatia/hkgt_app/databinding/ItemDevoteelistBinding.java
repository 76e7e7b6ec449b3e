/*
 * Wraps the item_devoteelist layout, a RelativeLayout root holding a CircleImageView, an ImageView
 * and a UserTextView found by ID. inflate builds the views and passes the root to bind. bind
 * checks the three IDs in order and either builds the object through the private constructor or
 * throws a NullPointerException naming the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDevoteelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that view type
   * under R.id.imgDevotee.
   */
  @NonNull
  public final CircleImageView imgDevotee;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final UserTextView txtDevoteNme;

  private ItemDevoteelistBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgDevotee, @NonNull ImageView imgSelected,
      @NonNull UserTextView txtDevoteNme) {
    this.rootView = rootView;
    this.imgDevotee = imgDevotee;
    this.imgSelected = imgSelected;
    this.txtDevoteNme = txtDevoteNme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevoteelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevoteelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root, not the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.item_devoteelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevoteelistBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both imgDevotee and imgSelected were absent,
    // only imgDevotee would appear in the message.
    missingId: {
      id = R.id.imgDevotee;
      CircleImageView imgDevotee = rootView.findViewById(id);
      if (imgDevotee == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtDevoteNme;
      UserTextView txtDevoteNme = rootView.findViewById(id);
      if (txtDevoteNme == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all three IDs were found.
      return new ItemDevoteelistBinding((RelativeLayout) rootView, imgDevotee, imgSelected,
          txtDevoteNme);
    }
    // Reached only through a break. For example, a missing name view reports
    // "com.evdatia.hkgt_app:id/txtDevoteNme".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
