/*
 * Holds typed references to the twenty child views of the activity_add_new_user_mng layout.
 * inflate inflates the layout without attaching it, attaches it by hand if asked, and passes the
 * root to bind. bind finds each view by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. An instance therefore never carries a null field,
 * and its root is always the RelativeLayout that bind cast.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityAddNewUserMngBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as R.id.app_bar; the underscore in the id does not appear in the field name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  /**
   * The five input fields are held as UserEditTextView references only; this class neither reads
   * nor checks their text.
   */
  @NonNull
  public final UserEditTextView inputEmailAddress;

  @NonNull
  public final UserEditTextView inputFirstName;

  @NonNull
  public final UserEditTextView inputLastName;

  @NonNull
  public final UserEditTextView inputPhoneNum;

  @NonNull
  public final UserEditTextView inputShortName;

  @NonNull
  public final LinearLayout llBottomLyt;

  /**
   * Both spinners keep whatever entries the layout gives them, since this class sets no adapter on
   * either.
   */
  @NonNull
  public final Spinner spinnerSelectLevel;

  @NonNull
  public final Spinner spinnerSelectRole;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAddNewUser;

  @NonNull
  public final UserTextView txtEmailAd;

  @NonNull
  public final UserTextView txtFirstName;

  /**
   * The field name matches R.id.txtLsttName exactly, and bind looks the view up under that same
   * spelling.
   */
  @NonNull
  public final UserTextView txtLsttName;

  @NonNull
  public final UserTextView txtPhoneNumber;

  @NonNull
  public final UserTextView txtSelectLevel;

  @NonNull
  public final UserTextView txtSelectUserRole;

  @NonNull
  public final UserTextView txtShortName;

  /**
   * Reachable only from bind, after every argument has passed its null check; the constructor does
   * nothing except assign the fields.
   */
  private ActivityAddNewUserMngBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull UserEditTextView inputEmailAddress, @NonNull UserEditTextView inputFirstName,
      @NonNull UserEditTextView inputLastName, @NonNull UserEditTextView inputPhoneNum,
      @NonNull UserEditTextView inputShortName, @NonNull LinearLayout llBottomLyt,
      @NonNull Spinner spinnerSelectLevel, @NonNull Spinner spinnerSelectRole,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtAddNewUser, @NonNull UserTextView txtEmailAd,
      @NonNull UserTextView txtFirstName, @NonNull UserTextView txtLsttName,
      @NonNull UserTextView txtPhoneNumber, @NonNull UserTextView txtSelectLevel,
      @NonNull UserTextView txtSelectUserRole, @NonNull UserTextView txtShortName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.inputEmailAddress = inputEmailAddress;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhoneNum = inputPhoneNum;
    this.inputShortName = inputShortName;
    this.llBottomLyt = llBottomLyt;
    this.spinnerSelectLevel = spinnerSelectLevel;
    this.spinnerSelectRole = spinnerSelectRole;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAddNewUser = txtAddNewUser;
    this.txtEmailAd = txtEmailAd;
    this.txtFirstName = txtFirstName;
    this.txtLsttName = txtLsttName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSelectLevel = txtSelectLevel;
    this.txtSelectUserRole = txtSelectUserRole;
    this.txtShortName = txtShortName;
  }

  /**
   * Gives back the RelativeLayout passed to bind, the view an activity sets as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached from any view hierarchy.
   */
  @NonNull
  public static ActivityAddNewUserMngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewUserMngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root even when
    // a parent is given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_new_user_mng, parent, false);
    // Attaching separately keeps bind's input the layout root. A true attachToParent together with
    // a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and returns a binding only if all twenty views exist under
   * rootView, rootView itself included, whatever their visibility.
   */
  @NonNull
  public static ActivityAddNewUserMngBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error path, with id left as the last id
    // tried, which is the missing one.
    missingId: {
      // Lookup order sets which id is reported: with both app_bar and toolbar missing, only
      // app_bar is named.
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

      id = R.id.inputEmailAddress;
      UserEditTextView inputEmailAddress = rootView.findViewById(id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      UserEditTextView inputFirstName = rootView.findViewById(id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      UserEditTextView inputLastName = rootView.findViewById(id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputPhoneNum;
      UserEditTextView inputPhoneNum = rootView.findViewById(id);
      if (inputPhoneNum == null) {
        break missingId;
      }

      id = R.id.inputShortName;
      UserEditTextView inputShortName = rootView.findViewById(id);
      if (inputShortName == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.spinnerSelectLevel;
      Spinner spinnerSelectLevel = rootView.findViewById(id);
      if (spinnerSelectLevel == null) {
        break missingId;
      }

      id = R.id.spinnerSelectRole;
      Spinner spinnerSelectRole = rootView.findViewById(id);
      if (spinnerSelectRole == null) {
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

      id = R.id.txtAddNewUser;
      UserTextView txtAddNewUser = rootView.findViewById(id);
      if (txtAddNewUser == null) {
        break missingId;
      }

      id = R.id.txtEmailAd;
      UserTextView txtEmailAd = rootView.findViewById(id);
      if (txtEmailAd == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      UserTextView txtFirstName = rootView.findViewById(id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLsttName;
      UserTextView txtLsttName = rootView.findViewById(id);
      if (txtLsttName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      UserTextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSelectLevel;
      UserTextView txtSelectLevel = rootView.findViewById(id);
      if (txtSelectLevel == null) {
        break missingId;
      }

      id = R.id.txtSelectUserRole;
      UserTextView txtSelectUserRole = rootView.findViewById(id);
      if (txtSelectUserRole == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      UserTextView txtShortName = rootView.findViewById(id);
      if (txtShortName == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind only accepts a root of that type; any other root
      // throws ClassCastException here.
      return new ActivityAddNewUserMngBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          inputEmailAddress, inputFirstName, inputLastName, inputPhoneNum, inputShortName,
          llBottomLyt, spinnerSelectLevel, spinnerSelectRole, toolbar, toolbarHeading, txtAddNewUser,
          txtEmailAd, txtFirstName, txtLsttName, txtPhoneNumber, txtSelectLevel, txtSelectUserRole,
          txtShortName);
    }
    // getResourceName gives the full package:id/entry name of the missing id, so the message
    // points to the view by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout edit that drops or renames one of these ids shows up the
    // moment the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
