/*
 * Binds the nav_header_main layout to fifteen public fields: two LinearLayout containers, one
 * CircleImageView from the hdodenhof library and twelve UserTextView views. inflate produces the
 * root, and bind resolves each id beneath it in declaration order. bind either returns a fully
 * populated binding or throws for the first absent view. Every field is final and set once in the
 * private constructor, so a binding keeps the views that were found at bind time.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytForms;

  @NonNull
  public final LinearLayout lytMangement;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final UserTextView textEmail;

  @NonNull
  public final UserTextView textMobile;

  @NonNull
  public final UserTextView textName;

  @NonNull
  public final UserTextView txtAboutApp;

  @NonNull
  public final UserTextView txtChangePswd;

  @NonNull
  public final UserTextView txtForms;

  @NonNull
  public final UserTextView txtHome;

  @NonNull
  public final UserTextView txtNotifications;

  @NonNull
  public final UserTextView txtTandc;

  @NonNull
  public final UserTextView txtUsrMangement;

  @NonNull
  public final UserTextView txtYourProfile;

  @NonNull
  public final UserTextView txtprivacyPolicy;

  /**
   * Stores the views as given. It is reached only from bind after every lookup has returned
   * non-null, which is what backs the NonNull annotations on the fields.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytForms,
      @NonNull LinearLayout lytMangement, @NonNull CircleImageView profileImage,
      @NonNull UserTextView textEmail, @NonNull UserTextView textMobile,
      @NonNull UserTextView textName, @NonNull UserTextView txtAboutApp,
      @NonNull UserTextView txtChangePswd, @NonNull UserTextView txtForms,
      @NonNull UserTextView txtHome, @NonNull UserTextView txtNotifications,
      @NonNull UserTextView txtTandc, @NonNull UserTextView txtUsrMangement,
      @NonNull UserTextView txtYourProfile, @NonNull UserTextView txtprivacyPolicy) {
    this.rootView = rootView;
    this.lytForms = lytForms;
    this.lytMangement = lytMangement;
    this.profileImage = profileImage;
    this.textEmail = textEmail;
    this.textMobile = textMobile;
    this.textName = textName;
    this.txtAboutApp = txtAboutApp;
    this.txtChangePswd = txtChangePswd;
    this.txtForms = txtForms;
    this.txtHome = txtHome;
    this.txtNotifications = txtNotifications;
    this.txtTandc = txtTandc;
    this.txtUsrMangement = txtUsrMangement;
    this.txtYourProfile = txtYourProfile;
    this.txtprivacyPolicy = txtprivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header root starts detached and
    // without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated header root. A true attachToParent then
    // attaches it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // lytForms is checked first and txtprivacyPolicy last, so with both absent only lytForms is
      // named.
      id = R.id.lytForms;
      LinearLayout lytForms = (LinearLayout) rootView.findViewById(id);
      if (lytForms == null) {
        break missingId;
      }

      id = R.id.lytMangement;
      LinearLayout lytMangement = (LinearLayout) rootView.findViewById(id);
      if (lytMangement == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // The cast expects a CircleImageView. A profileImage of another view class throws
      // ClassCastException rather than reaching the missing-view path.
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textEmail;
      UserTextView textEmail = (UserTextView) rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textMobile;
      UserTextView textMobile = (UserTextView) rootView.findViewById(id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.textName;
      UserTextView textName = (UserTextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtAboutApp;
      UserTextView txtAboutApp = (UserTextView) rootView.findViewById(id);
      if (txtAboutApp == null) {
        break missingId;
      }

      id = R.id.txtChangePswd;
      UserTextView txtChangePswd = (UserTextView) rootView.findViewById(id);
      if (txtChangePswd == null) {
        break missingId;
      }

      id = R.id.txtForms;
      UserTextView txtForms = (UserTextView) rootView.findViewById(id);
      if (txtForms == null) {
        break missingId;
      }

      id = R.id.txtHome;
      UserTextView txtHome = (UserTextView) rootView.findViewById(id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtNotifications;
      UserTextView txtNotifications = (UserTextView) rootView.findViewById(id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.txtTandc;
      UserTextView txtTandc = (UserTextView) rootView.findViewById(id);
      if (txtTandc == null) {
        break missingId;
      }

      id = R.id.txtUsrMangement;
      UserTextView txtUsrMangement = (UserTextView) rootView.findViewById(id);
      if (txtUsrMangement == null) {
        break missingId;
      }

      id = R.id.txtYourProfile;
      UserTextView txtYourProfile = (UserTextView) rootView.findViewById(id);
      if (txtYourProfile == null) {
        break missingId;
      }

      id = R.id.txtprivacyPolicy;
      UserTextView txtprivacyPolicy = (UserTextView) rootView.findViewById(id);
      if (txtprivacyPolicy == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point. The root cast still requires the layout root
      // to be a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, lytForms, lytMangement, profileImage,
          textEmail, textMobile, textName, txtAboutApp, txtChangePswd, txtForms, txtHome,
          txtNotifications, txtTandc, txtUsrMangement, txtYourProfile, txtprivacyPolicy);
    }
    // For example, if only txtHome is absent, every earlier lookup succeeded and id holds
    // R.id.txtHome, so the message ends with id/txtHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
