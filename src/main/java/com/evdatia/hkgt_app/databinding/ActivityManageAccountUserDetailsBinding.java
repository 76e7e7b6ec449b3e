/*
 * Wraps an inflated activity_manage_account_user_details layout in an object whose final fields
 * hold typed references to twenty-four of its descendant views, plus the root RelativeLayout. Both
 * inflate overloads inflate the layout and hand the resulting view to bind. bind can also be
 * called directly on a view that was inflated elsewhere. bind looks up every id in a fixed order
 * and builds the object only when all of them are found, so each public field is non-null for the
 * object's whole lifetime. No field is reassigned after construction, and the static methods keep
 * no state between calls.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only constructor is private, so instances come solely from bind and always carry views
 * already checked for presence.
 */
public final class ActivityManageAccountUserDetailsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to RelativeLayout, so a layout whose root is some other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.app_bar, the one view in this class whose id is not spelled the same as its
   * field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardUpdateBtn;

  /**
   * The UserEditTextView and UserTextView fields use the app's own utils types, so a layout that
   * puts a plain EditText or TextView under one of these ids fails the implicit cast at its lookup
   * in bind.
   */
  @NonNull
  public final UserEditTextView etEmailAdrs;

  @NonNull
  public final UserEditTextView etFirstName;

  @NonNull
  public final UserEditTextView etLastName;

  @NonNull
  public final UserEditTextView etShortName;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgRole;

  /**
   * The layout must declare a CircleImageView under this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImages;

  /**
   * bind attaches no adapter to this Spinner; whoever uses the binding must supply one before any
   * items appear.
   */
  @NonNull
  public final Spinner spinnerSelectLevel;

  @NonNull
  public final UserTextView textEmailAdd;

  @NonNull
  public final UserTextView textLastName;

  @NonNull
  public final UserTextView textUpdateUserDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtEmail;

  @NonNull
  public final UserTextView txtFirstName;

  @NonNull
  public final UserTextView txtLevel;

  @NonNull
  public final UserTextView txtManageProfileDetails;

  @NonNull
  public final UserTextView txtMobile;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtRole;

  @NonNull
  public final UserTextView txtSelectLevel;

  @NonNull
  public final UserTextView txtShortName;

  /**
   * Argument order must match the call at the end of bind; thirteen parameters share the
   * UserTextView type, so swapping two of them would still compile and silently bind the wrong
   * views.
   */
  private ActivityManageAccountUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardUpdateBtn,
      @NonNull UserEditTextView etEmailAdrs, @NonNull UserEditTextView etFirstName,
      @NonNull UserEditTextView etLastName, @NonNull UserEditTextView etShortName,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgRole,
      @NonNull CircleImageView profileImages, @NonNull Spinner spinnerSelectLevel,
      @NonNull UserTextView textEmailAdd, @NonNull UserTextView textLastName,
      @NonNull UserTextView textUpdateUserDetails, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtEmail,
      @NonNull UserTextView txtFirstName, @NonNull UserTextView txtLevel,
      @NonNull UserTextView txtManageProfileDetails, @NonNull UserTextView txtMobile,
      @NonNull UserTextView txtName, @NonNull UserTextView txtRole,
      @NonNull UserTextView txtSelectLevel, @NonNull UserTextView txtShortName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardUpdateBtn = cardUpdateBtn;
    this.etEmailAdrs = etEmailAdrs;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etShortName = etShortName;
    this.imagBackArrow = imagBackArrow;
    this.imgRole = imgRole;
    this.profileImages = profileImages;
    this.spinnerSelectLevel = spinnerSelectLevel;
    this.textEmailAdd = textEmailAdd;
    this.textLastName = textLastName;
    this.textUpdateUserDetails = textUpdateUserDetails;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLevel = txtLevel;
    this.txtManageProfileDetails = txtManageProfileDetails;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtRole = txtRole;
    this.txtSelectLevel = txtSelectLevel;
    this.txtShortName = txtShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, narrowed from the plain View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own top view rather than the
    // parent; a given parent still supplies the LayoutParams for that view.
    View root = inflater.inflate(R.layout.activity_manage_account_user_details, parent, false);
    // Attaching here keeps root pointing at the layout's top view; a caller passing true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same presence checks as a direct bind call, so a layout missing an id fails at
    // inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last id tried is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, while id
    // still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // named: if etFirstName and txtName are both absent, the message names etFirstName.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardUpdateBtn;
      CardView cardUpdateBtn = rootView.findViewById(id);
      if (cardUpdateBtn == null) {
        break missingId;
      }

      id = R.id.etEmailAdrs;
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

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.imgRole;
      ImageView imgRole = rootView.findViewById(id);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.profileImages;
      CircleImageView profileImages = rootView.findViewById(id);
      if (profileImages == null) {
        break missingId;
      }

      id = R.id.spinnerSelectLevel;
      Spinner spinnerSelectLevel = rootView.findViewById(id);
      if (spinnerSelectLevel == null) {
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

      id = R.id.textUpdateUserDetails;
      UserTextView textUpdateUserDetails = rootView.findViewById(id);
      if (textUpdateUserDetails == null) {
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

      id = R.id.txtLevel;
      UserTextView txtLevel = rootView.findViewById(id);
      if (txtLevel == null) {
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

      id = R.id.txtSelectLevel;
      UserTextView txtSelectLevel = rootView.findViewById(id);
      if (txtSelectLevel == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      UserTextView txtShortName = rootView.findViewById(id);
      if (txtShortName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the RelativeLayout cast of rootView
      // comes after every id check.
      return new ActivityManageAccountUserDetailsBinding((RelativeLayout) rootView, appBar,
          cardUpdateBtn, etEmailAdrs, etFirstName, etLastName, etShortName, imagBackArrow, imgRole,
          profileImages, spinnerSelectLevel, textEmailAdd, textLastName, textUpdateUserDetails,
          toolbar, toolbarHeading, txtEmail, txtFirstName, txtLevel, txtManageProfileDetails,
          txtMobile, txtName, txtRole, txtSelectLevel, txtShortName);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id ends here with NullPointerException; a view of the wrong type
    // fails earlier, with ClassCastException at its own lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
