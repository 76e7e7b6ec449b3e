/*
 * Maps the fragment_your_profile layout, whose root is a RelativeLayout, onto eighteen typed
 * fields: a CardView, four UserEditTextView inputs, a CircleImageView and twelve UserTextView
 * labels. Inflation goes through inflate, which delegates to bind. bind resolves each ID in field
 * order and constructs the object only after all eighteen lookups succeed. The first absent ID
 * stops the rest and surfaces as a NullPointerException naming that resource, so a layout that
 * drops or renames any of these IDs fails in bind instead of leaving a null field.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentYourProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardUpdateBtn;

  @NonNull
  public final UserEditTextView etEmailAdrs;

  @NonNull
  public final UserEditTextView etFirstName;

  @NonNull
  public final UserEditTextView etLastName;

  @NonNull
  public final UserEditTextView etShortName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library; the view under imgUser in the layout
   * must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final UserTextView textEmailAdd;

  @NonNull
  public final UserTextView textLastName;

  @NonNull
  public final UserTextView textShortName;

  @NonNull
  public final UserTextView textUpdateUserDetails;

  @NonNull
  public final UserTextView txtEmail;

  @NonNull
  public final UserTextView txtFirstName;

  @NonNull
  public final UserTextView txtManageProfileDetails;

  @NonNull
  public final UserTextView txtMobile;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtRole;

  @NonNull
  public final UserTextView txtShortName;

  @NonNull
  public final UserTextView txtUpdate;

  private FragmentYourProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardUpdateBtn, @NonNull UserEditTextView etEmailAdrs,
      @NonNull UserEditTextView etFirstName, @NonNull UserEditTextView etLastName,
      @NonNull UserEditTextView etShortName, @NonNull CircleImageView imgUser,
      @NonNull UserTextView textEmailAdd, @NonNull UserTextView textLastName,
      @NonNull UserTextView textShortName, @NonNull UserTextView textUpdateUserDetails,
      @NonNull UserTextView txtEmail, @NonNull UserTextView txtFirstName,
      @NonNull UserTextView txtManageProfileDetails, @NonNull UserTextView txtMobile,
      @NonNull UserTextView txtName, @NonNull UserTextView txtRole,
      @NonNull UserTextView txtShortName, @NonNull UserTextView txtUpdate) {
    this.rootView = rootView;
    this.cardUpdateBtn = cardUpdateBtn;
    this.etEmailAdrs = etEmailAdrs;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etShortName = etShortName;
    this.imgUser = imgUser;
    this.textEmailAdd = textEmailAdd;
    this.textLastName = textLastName;
    this.textShortName = textShortName;
    this.textUpdateUserDetails = textUpdateUserDetails;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtManageProfileDetails = txtManageProfileDetails;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.txtShortName = txtShortName;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than View so callers that need
   * RelativeLayout methods skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params, and the
    // attachToParent branch below does the adding.
    View root = inflater.inflate(R.layout.fragment_your_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout, or one with the same IDs and
   * view classes; it runs eighteen lookups in a fixed order and stops at the first null.
   */
  @NonNull
  public static FragmentYourProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and reaches the throw with id set to the ID that
    // failed. If only txtMobile is missing, the thirteen earlier lookups succeed, id equals
    // R.id.txtMobile at the throw, and txtName, txtRole, txtShortName and txtUpdate are never
    // looked up.
    missingId: {
      id = R.id.cardUpdateBtn;
      CardView cardUpdateBtn = rootView.findViewById(id);
      if (cardUpdateBtn == null) {
        break missingId;
      }

      id = R.id.etEmailAdrs;
      // Assigning the generic findViewById result to UserEditTextView is a cast, so a view of
      // another class under etEmailAdrs throws ClassCastException rather than taking the break.
      UserEditTextView etEmailAdrs = rootView.findViewById(id);
      if (etEmailAdrs == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      UserEditTextView etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      UserEditTextView etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etShortName;
      UserEditTextView etShortName = rootView.findViewById(id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.textEmailAdd;
      UserTextView textEmailAdd = rootView.findViewById(id);
      if (textEmailAdd == null) {
        break missingId;
      }

      id = R.id.textLastName;
      UserTextView textLastName = rootView.findViewById(id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.textShortName;
      UserTextView textShortName = rootView.findViewById(id);
      if (textShortName == null) {
        break missingId;
      }

      id = R.id.textUpdateUserDetails;
      UserTextView textUpdateUserDetails = rootView.findViewById(id);
      if (textUpdateUserDetails == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      UserTextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      UserTextView txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtManageProfileDetails;
      UserTextView txtManageProfileDetails = rootView.findViewById(id);
      if (txtManageProfileDetails == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      UserTextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRole;
      UserTextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      UserTextView txtShortName = rootView.findViewById(id);
      if (txtShortName == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      UserTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. The argument order must match the
      // constructor's parameter order, since many arguments share a type and a swap would still
      // compile.
      return new FragmentYourProfileBinding((RelativeLayout) rootView, cardUpdateBtn, etEmailAdrs,
          etFirstName, etLastName, etShortName, imgUser, textEmailAdd, textLastName, textShortName,
          textUpdateUserDetails, txtEmail, txtFirstName, txtManageProfileDetails, txtMobile, txtName,
          txtRole, txtShortName, txtUpdate);
    }
    // getResourceName turns the integer ID back into its full resource name for the message; this
    // line sits outside the block, so only a failed lookup reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
