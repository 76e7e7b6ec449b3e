/*
 * Wraps an inflated activity_master_content layout, exposing its root RelativeLayout and five
 * typed child views as final fields. The inflate overloads feed the inflated view to bind, which
 * checks every id before building the object, so each field is non-null once the object is
 * returned.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * Instances come only from bind through the private constructor.
 */
public final class ActivityMasterContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  /**
   * bind loads no content into the WebView; callers set its settings and URL.
   */
  @NonNull
  public final WebView webview;

  private ActivityMasterContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_master_content, parent, false);
    // A true flag with a null parent has nowhere to attach the root, so callers must pair true
    // with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last id tried is reported.
    int id;
    // If both toolbar and webview are absent, the message names toolbar because it is looked up
    // first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      UserTextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five ids were found.
      return new ActivityMasterContentBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          toolbar, toolbarHeading, webview);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
