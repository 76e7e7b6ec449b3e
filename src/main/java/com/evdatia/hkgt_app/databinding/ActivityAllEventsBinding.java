/*
 * Binds the activity_all_events layout: a toolbar area with a back arrow and heading, plus a
 * WebView. inflate produces the root and passes it to bind, which finds all five child views by id
 * and throws, naming the first missing one, before any binding is built.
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

public final class ActivityAllEventsBinding implements ViewBinding {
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
   * Held as a plain reference; this class loads nothing into the WebView and sets none of its
   * options.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only by bind after all five lookups succeed.
   */
  private ActivityAllEventsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imagBackArrow, @NonNull Toolbar toolbar,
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
  public static ActivityAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout root; the branch below attaches
    // it by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from app_bar to webview, and the first null one ends the search.
   */
  @NonNull
  public static ActivityAllEventsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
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

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityAllEventsBinding((RelativeLayout) rootView, appBar, imagBackArrow, toolbar,
          toolbarHeading, webview);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
