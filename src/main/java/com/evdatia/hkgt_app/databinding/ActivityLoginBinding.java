/*
 * Binds the login layout, whose root is a RelativeLayout, to twelve child views: an app image,
 * name and password fields, a show-password icon, several text views and a bottom LinearLayout.
 * The two inflate overloads create the views from the layout resource and both finish in bind.
 * bind resolves the twelve IDs in a fixed order. It either builds the binding with all of them or
 * throws, naming the first one absent. The fields are final and non-null once construction
 * succeeds.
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
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

@SuppressWarnings("hiding")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final LinearLayout bottomLyt;

  /**
   * Field names are camelCase forms of underscore IDs, so edtName is found by edt_name. Renaming
   * the ID in the layout changes the field name.
   */
  @NonNull
  public final UserEditTextView edtName;

  @NonNull
  public final UserEditTextView edtPassword;

  @NonNull
  public final ImageView ivShowNewPassword;

  @NonNull
  public final UserTextView tvClickHere;

  @NonNull
  public final UserTextView tvForgotPassword;

  @NonNull
  public final UserTextView tvLoginButton;

  @NonNull
  public final UserTextView tvLoginHeading;

  /**
   * tvPoweredBy and tvTech are plain TextView while the other texts are UserTextView. The class in
   * the layout must fit the declared type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final UserTextView tvRgClickHere;

  @NonNull
  public final TextView tvTech;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appImage,
      @NonNull LinearLayout bottomLyt, @NonNull UserEditTextView edtName,
      @NonNull UserEditTextView edtPassword, @NonNull ImageView ivShowNewPassword,
      @NonNull UserTextView tvClickHere, @NonNull UserTextView tvForgotPassword,
      @NonNull UserTextView tvLoginButton, @NonNull UserTextView tvLoginHeading,
      @NonNull TextView tvPoweredBy, @NonNull UserTextView tvRgClickHere,
      @NonNull TextView tvTech) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.bottomLyt = bottomLyt;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.tvClickHere = tvClickHere;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginButton = tvLoginButton;
    this.tvLoginHeading = tvLoginHeading;
    this.tvPoweredBy = tvPoweredBy;
    this.tvRgClickHere = tvRgClickHere;
    this.tvTech = tvTech;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent. This keeps bind
    // working on the right view when a parent is given.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. A break therefore leaves it holding the ID of the first view
    // that could not be found.
    missingId: {
      id = R.id.appImage;
      ImageView appImage = rootView.findViewById(id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      // If this view is missing, the error message shows the underscore name edt_name, not the
      // field name.
      id = R.id.edt_name;
      UserEditTextView edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      UserEditTextView edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_new_password;
      ImageView ivShowNewPassword = rootView.findViewById(id);
      if (ivShowNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      UserTextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      UserTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      UserTextView tvLoginButton = rootView.findViewById(id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_login_heading;
      UserTextView tvLoginHeading = rootView.findViewById(id);
      if (tvLoginHeading == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = rootView.findViewById(id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_rg_click_here;
      UserTextView tvRgClickHere = rootView.findViewById(id);
      if (tvRgClickHere == null) {
        break missingId;
      }

      id = R.id.tv_tech;
      TextView tvTech = rootView.findViewById(id);
      if (tvTech == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout; any other view class throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, appImage, bottomLyt, edtName,
          edtPassword, ivShowNewPassword, tvClickHere, tvForgotPassword, tvLoginButton,
          tvLoginHeading, tvPoweredBy, tvRgClickHere, tvTech);
    }
    // The numeric ID becomes a name such as package:id/tv_tech, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
