/*
 * Inflates or wraps the activity_splash layout and resolves five views under a RelativeLayout root
 * into public final fields. inflate leads to bind, which looks the views up in a fixed order. It
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent ID.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llPowredBy;

  /**
   * Declared as an ImageView, so the layout's tv_business entry must be an ImageView. The
   * assignment from findViewById casts to this type, and any other widget there fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvBusiness;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTech;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout llPowredBy, @NonNull ImageView tvBusiness, @NonNull TextView tvFrom,
      @NonNull TextView tvTech) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.llPowredBy = llPowredBy;
    this.tvBusiness = tvBusiness;
    this.tvFrom = tvFrom;
    this.tvTech = tvTech;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    // Lookups run in field order, so when several IDs are absent the exception names the earliest,
    // for example iv_app_logo rather than tv_tech.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.llPowredBy;
      LinearLayout llPowredBy = rootView.findViewById(id);
      if (llPowredBy == null) {
        break missingId;
      }

      id = R.id.tv_business;
      ImageView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_tech;
      TextView tvTech = rootView.findViewById(id);
      if (tvTech == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout, the type getRoot returns.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivAppLogo, llPowredBy, tvBusiness,
          tvFrom, tvTech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
