/*
 * Inflates or wraps the activity_set_new_password layout and resolves twelve child views by ID
 * into public final fields, so callers get typed references instead of repeating findViewById.
 * Both inflate overloads lead into bind, and bind is the only code that calls the private
 * constructor. As a result, a binding exists only when every lookup found its view, and no field
 * is ever null. The layout root must be a RelativeLayout, which getRoot hands back for
 * setContentView or for adding to a parent.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivitySetNewPasswordBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and keeps pointing into the
   * hierarchy it was bound from. Inflating the layout again needs a new binding; this one would
   * still reference the old views.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bottomLyt;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserEditTextView edtConfirmPassword;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserEditTextView edtNewPassword;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserEditTextView edtOtp;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivShowCnfPassword;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivShowNewPassword;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvButtonChangePassword;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvPhoneNumber;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvPoweredBy;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvSetupHeading;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvTech;

  @androidx.annotation.NonNull
  public final com.evdatia.hkgt_app.utils.UserTextView tvWrongNumClickHere;

  /**
   * Private so that instances come only from bind after all twelve lookups succeed. Several
   * parameters share a type: three UserEditTextView, two ImageView and six UserTextView. Swapping
   * two of those arguments in the bind call still compiles but wires the wrong view to a field.
   */
  private ActivitySetNewPasswordBinding(@androidx.annotation.NonNull
      android.widget.RelativeLayout rootView, @androidx.annotation.NonNull
      android.widget.LinearLayout bottomLyt, @androidx.annotation.NonNull
      com.evdatia.hkgt_app.utils.UserEditTextView edtConfirmPassword,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserEditTextView edtNewPassword,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserEditTextView edtOtp,
      @androidx.annotation.NonNull android.widget.ImageView ivShowCnfPassword,
      @androidx.annotation.NonNull android.widget.ImageView ivShowNewPassword,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvButtonChangePassword,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvPhoneNumber,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvPoweredBy,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvSetupHeading,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvTech,
      @androidx.annotation.NonNull com.evdatia.hkgt_app.utils.UserTextView tvWrongNumClickHere) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOtp = edtOtp;
    this.ivShowCnfPassword = ivShowCnfPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.tvButtonChangePassword = tvButtonChangePassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPoweredBy = tvPoweredBy;
    this.tvSetupHeading = tvSetupHeading;
    this.tvTech = tvTech;
    this.tvWrongNumClickHere = tvWrongNumClickHere;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySetNewPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySetNewPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so inflate returns the new
    // root rather than the parent and bind works on the right view; the parent only supplies
    // layout params. Passing attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySetNewPasswordBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed, which the message below reports.
    missingId: {
      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      UserEditTextView edtConfirmPassword = rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      UserEditTextView edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      UserEditTextView edtOtp = rootView.findViewById(id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.iv_show_cnf_password;
      ImageView ivShowCnfPassword = rootView.findViewById(id);
      if (ivShowCnfPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_new_password;
      ImageView ivShowNewPassword = rootView.findViewById(id);
      if (ivShowNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_button_change_password;
      UserTextView tvButtonChangePassword = rootView.findViewById(id);
      if (tvButtonChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      UserTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      UserTextView tvPoweredBy = rootView.findViewById(id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_setup_heading;
      UserTextView tvSetupHeading = rootView.findViewById(id);
      if (tvSetupHeading == null) {
        break missingId;
      }

      id = R.id.tv_tech;
      UserTextView tvTech = rootView.findViewById(id);
      if (tvTech == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num_click_here;
      UserTextView tvWrongNumClickHere = rootView.findViewById(id);
      if (tvWrongNumClickHere == null) {
        break missingId;
      }

      // The cast assumes the given view is a RelativeLayout; any other root type throws
      // ClassCastException here, but only after every lookup has succeeded.
      return new ActivitySetNewPasswordBinding((RelativeLayout) rootView, bottomLyt,
          edtConfirmPassword, edtNewPassword, edtOtp, ivShowCnfPassword, ivShowNewPassword,
          tvButtonChangePassword, tvPhoneNumber, tvPoweredBy, tvSetupHeading, tvTech,
          tvWrongNumClickHere);
    }
    // getResourceName returns the package:type/entry form. So if edt_otp were absent after the
    // first three lookups succeeded, the message would end in :id/edt_otp. Only the first missing
    // view is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
