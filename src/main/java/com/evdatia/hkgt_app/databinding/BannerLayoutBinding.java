/*
 * Wraps the banner_layout tree. inflate creates the tree and bind checks that it holds the myimage
 * ImageView, then keeps that child and the RelativeLayout root in final fields.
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

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myimage;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myimage) {
    this.rootView = rootView;
    this.myimage = myimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. The view is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myimage;
      ImageView myimage = (ImageView) rootView.findViewById(id);
      if (myimage == null) {
        break missingId;
      }

      // With a single lookup, the exception below can only ever name myimage. A root that is not a
      // RelativeLayout throws ClassCastException here instead.
      return new BannerLayoutBinding((RelativeLayout) rootView, myimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
