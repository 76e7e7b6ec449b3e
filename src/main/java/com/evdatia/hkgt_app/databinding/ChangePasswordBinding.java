/*
 * Gives typed access to the change_password layout: three EditText inputs, an ImageView beside
 * each, four label TextViews, an alert text, a special-characters text and two TextView controls.
 * inflate produces the LinearLayout tree and always hands it to bind. bind resolves thirteen ids
 * one after another and only then calls the private constructor, so a ChangePasswordBinding exists
 * only when every child was found. The binding holds references only; any listeners or text checks
 * are attached by the caller, and nothing here reacts to input.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonCancel and buttonOk are typed as TextView, not Button, and bind accepts any TextView
   * subclass under these ids.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOk;

  /**
   * The three EditText fields are separate views, so any comparison between the new and confirm
   * values has to be made by the caller reading each field.
   */
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final ImageView ivShowConfirmPassword;

  @NonNull
  public final ImageView ivShowNewPassword;

  @NonNull
  public final ImageView ivShowOldPassword;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvSpecialCharacters;

  /**
   * Private, so bind is the single place a binding is made. It stores exactly the references bind
   * found, in the same order as the fields.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonOk, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtNewPassword, @NonNull EditText edtOldPassword,
      @NonNull ImageView ivShowConfirmPassword, @NonNull ImageView ivShowNewPassword,
      @NonNull ImageView ivShowOldPassword, @NonNull TextView tvAlertText,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword, @NonNull TextView tvSpecialCharacters) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.ivShowOldPassword = ivShowOldPassword;
    this.tvAlertText = tvAlertText;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvSpecialCharacters = tvSpecialCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the LinearLayout root is returned unattached
    // and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the change_password tree and not the parent. Adding
    // it to parent is the separate step that follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The R.id names are snake_case (button_cancel) while the fields are camelCase. Changing the
      // lookup order changes which id is reported when several are absent.
      id = R.id.button_cancel;
      TextView buttonCancel = (TextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = (TextView) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = (EditText) rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      EditText edtNewPassword = (EditText) rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      EditText edtOldPassword = (EditText) rootView.findViewById(id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_confirm_password;
      ImageView ivShowConfirmPassword = (ImageView) rootView.findViewById(id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_new_password;
      ImageView ivShowNewPassword = (ImageView) rootView.findViewById(id);
      if (ivShowNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_old_password;
      ImageView ivShowOldPassword = (ImageView) rootView.findViewById(id);
      if (ivShowOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_alertText;
      TextView tvAlertText = (TextView) rootView.findViewById(id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = (TextView) rootView.findViewById(id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = (TextView) rootView.findViewById(id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = (TextView) rootView.findViewById(id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_special_characters;
      TextView tvSpecialCharacters = (TextView) rootView.findViewById(id);
      if (tvSpecialCharacters == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new ChangePasswordBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          edtConfirmPassword, edtNewPassword, edtOldPassword, ivShowConfirmPassword,
          ivShowNewPassword, ivShowOldPassword, tvAlertText, tvConfirmPassword, tvNewPassword,
          tvOldPassword, tvSpecialCharacters);
    }
    // The resource name has the form package:type/entry, e.g. "com.evdatia.hkgt_app:id/button_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree lacking edt_new_password, the message ends in "id/edt_new_password". The ids
    // checked before it were present, and the ones after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
