/*
 * Holds direct references to the views of the activity_calendarview layout, including a WebView,
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * six children by ID in a fixed order and, on the first miss, throws NullPointerException with
 * that view's resource name. Success yields a binding whose fields are final and non-null.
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

public final class ActivityCalendarviewBinding implements ViewBinding {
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

  @NonNull
  public final UserTextView txtAddnew;

  @NonNull
  public final WebView webview;

  private ActivityCalendarviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtAddnew,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAddnew = txtAddnew;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns parent, not the root bind
    // needs; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_calendarview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view, so the throw below
    // can name it.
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

      id = R.id.txtAddnew;
      UserTextView txtAddnew = rootView.findViewById(id);
      if (txtAddnew == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityCalendarviewBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          toolbar, toolbarHeading, txtAddnew, webview);
    }
    // Resolves the ID to a name such as package:id/webview for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
