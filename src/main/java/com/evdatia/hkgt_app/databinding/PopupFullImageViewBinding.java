/*
 * Binds the popup_full_image_view layout, whose RelativeLayout root holds two ImageViews: one for
 * the image and one bound as imgRemove. inflate builds the tree and passes it to bind, which looks
 * up both IDs and builds the binding only if both exist; otherwise it throws with the missing ID's
 * name.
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

/**
 * This class holds references to Views which have IDs in the corresponding layout file.
 */
public final class PopupFullImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgeFestival;

  /**
   * Reached only from bind, after both ImageViews have been found.
   */
  private PopupFullImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemove, @NonNull ImageView imgeFestival) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.imgeFestival = imgeFestival;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.popup_full_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFullImageViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // imgRemove is checked first, so if both IDs are missing, the error names imgRemove.
    missingId: {
      id = R.id.imgRemove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.imgeFestival;
      ImageView imgeFestival = rootView.findViewById(id);
      if (imgeFestival == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new PopupFullImageViewBinding((RelativeLayout) rootView, imgRemove, imgeFestival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
