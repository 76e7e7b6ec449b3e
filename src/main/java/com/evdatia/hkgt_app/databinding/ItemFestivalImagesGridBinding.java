/*
 * Binds the item_festival_images_grid layout, a RelativeLayout root holding two ImageViews:
 * imageFestival and imgRemove. inflate creates the tree and passes it to bind. bind finds both
 * images and builds the instance.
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

public final class ItemFestivalImagesGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFestival;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Only bind calls this, with both images already confirmed present.
   */
  private ItemFestivalImagesGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFestival, @NonNull ImageView imgRemove) {
    this.rootView = rootView;
    this.imageFestival = imageFestival;
    this.imgRemove = imgRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalImagesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalImagesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_festival_images_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalImagesGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageFestival is searched first. If it is missing, the break leaves id at R.id.imageFestival
    // and imgRemove is not looked up; otherwise a missing imgRemove is reported instead.
    missingId: {
      id = R.id.imageFestival;
      ImageView imageFestival = rootView.findViewById(id);
      if (imageFestival == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFestivalImagesGridBinding((RelativeLayout) rootView, imageFestival, imgRemove);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
