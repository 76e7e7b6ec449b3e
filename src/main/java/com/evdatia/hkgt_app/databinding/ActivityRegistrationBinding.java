/*
 * Wraps the registration layout, giving typed, non-null references to its five edit fields, temple
 * spinner, image, bottom layout and six text views. Either inflate method builds the tree from
 * R.layout.activity_registration and passes its root to bind. bind looks up fourteen IDs in a
 * fixed order, stops at the first one not found and throws a NullPointerException naming it;
 * otherwise it passes every view to the private constructor. All fields are final, so the binding
 * keeps the same views for its whole life.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final UserEditTextView edtEmail;

  @NonNull
  public final UserEditTextView edtFstName;

  @NonNull
  public final UserEditTextView edtLastName;

  @NonNull
  public final UserEditTextView edtMobileNum;

  @NonNull
  public final UserEditTextView edtShortName;

  @NonNull
  public final Spinner spinnerTemples;

  /**
   * Bound from R.id.tv_click_here; tvForgotPassword, tvLoginHeading, tvPoweredBy and tvTech
   * likewise come from snake-case IDs with the underscores dropped.
   */
  @NonNull
  public final UserTextView tvClickHere;

  @NonNull
  public final UserTextView tvForgotPassword;

  @NonNull
  public final UserTextView tvLoginHeading;

  /**
   * Typed as a plain TextView, unlike the other text fields; findViewById casts to the declared
   * type, so a view with this ID of an unrelated type throws ClassCastException during bind.
   */
  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView tvTech;

  @NonNull
  public final UserTextView txtRegisterBtn;

  /**
   * Private and called only from bind once all fourteen lookups succeeded, so no field is ever
   * null.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appImage, @NonNull LinearLayout bottomLyt,
      @NonNull UserEditTextView edtEmail, @NonNull UserEditTextView edtFstName,
      @NonNull UserEditTextView edtLastName, @NonNull UserEditTextView edtMobileNum,
      @NonNull UserEditTextView edtShortName, @NonNull Spinner spinnerTemples,
      @NonNull UserTextView tvClickHere, @NonNull UserTextView tvForgotPassword,
      @NonNull UserTextView tvLoginHeading, @NonNull TextView tvPoweredBy,
      @NonNull TextView tvTech, @NonNull UserTextView txtRegisterBtn) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.bottomLyt = bottomLyt;
    this.edtEmail = edtEmail;
    this.edtFstName = edtFstName;
    this.edtLastName = edtLastName;
    this.edtMobileNum = edtMobileNum;
    this.edtShortName = edtShortName;
    this.spinnerTemples = spinnerTemples;
    this.tvClickHere = tvClickHere;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginHeading = tvLoginHeading;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTech = tvTech;
    this.txtRegisterBtn = txtRegisterBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so the returned view is the layout's own root, not the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id, looks it up under rootView and breaks on null, so for a tree
    // that has appImage but no bottomLyt the loop ends with id equal to R.id.bottomLyt and the
    // twelve later lookups never run.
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

      id = R.id.edtEmail;
      UserEditTextView edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFstName;
      UserEditTextView edtFstName = rootView.findViewById(id);
      if (edtFstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      UserEditTextView edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNum;
      UserEditTextView edtMobileNum = rootView.findViewById(id);
      if (edtMobileNum == null) {
        break missingId;
      }

      id = R.id.edtShortName;
      UserEditTextView edtShortName = rootView.findViewById(id);
      if (edtShortName == null) {
        break missingId;
      }

      // Bound from R.id.spinnerTemples with the same name; nothing here fills it with entries.
      id = R.id.spinnerTemples;
      Spinner spinnerTemples = rootView.findViewById(id);
      if (spinnerTemples == null) {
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

      id = R.id.tv_tech;
      TextView tvTech = rootView.findViewById(id);
      if (tvTech == null) {
        break missingId;
      }

      id = R.id.txtRegisterBtn;
      UserTextView txtRegisterBtn = rootView.findViewById(id);
      if (txtRegisterBtn == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout; any other root type throws
      // ClassCastException after all child lookups have passed.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, appImage, bottomLyt,
          edtEmail, edtFstName, edtLastName, edtMobileNum, edtShortName, spinnerTemples,
          tvClickHere, tvForgotPassword, tvLoginHeading, tvPoweredBy, tvTech, txtRegisterBtn);
    }
    // getResourceName gives "package:type/entry", e.g. "com.evdatia.hkgt_app:id/edtEmail", so the
    // message carries the full ID name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so a caller that catches it holds no half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
