/*
 * Holds typed references to the views of the activity_token_expire layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up five views in turn
 * and either constructs the object with all five or throws a NullPointerException naming the first
 * view it did not find.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityTokenExpireBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final UserTextView tvClickHere;

  @NonNull
  public final UserTextView tvRelogin;

  @NonNull
  public final UserTextView tvSessionExpire;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what keeps the public
   * fields non-null.
   */
  private ActivityTokenExpireBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout, @NonNull UserTextView tvClickHere,
      @NonNull UserTextView tvRelogin, @NonNull UserTextView tvSessionExpire) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvClickHere = tvClickHere;
    this.tvRelogin = tvRelogin;
    this.tvSessionExpire = tvSessionExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The inflater is never asked to attach, so
   * the returned view is the layout's root rather than parent.
   */
  @NonNull
  public static ActivityTokenExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks toolbar, toolbar_layout, tv_click_here, tv_relogin and tv_session_expire in that order.
   * For example, if tv_relogin alone is missing, the first three lookups succeed and the exception
   * names tv_relogin.
   */
  @NonNull
  public static ActivityTokenExpireBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      UserTextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_relogin;
      UserTextView tvRelogin = rootView.findViewById(id);
      if (tvRelogin == null) {
        break missingId;
      }

      id = R.id.tv_session_expire;
      UserTextView tvSessionExpire = rootView.findViewById(id);
      if (tvSessionExpire == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityTokenExpireBinding((LinearLayout) rootView, toolbar, toolbarLayout,
          tvClickHere, tvRelogin, tvSessionExpire);
    }
    // id still holds the ID of the lookup that failed, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
