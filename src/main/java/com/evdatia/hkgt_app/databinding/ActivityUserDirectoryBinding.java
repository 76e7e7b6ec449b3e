/*
 * Gives typed, final references to the 16 required views of the activity_user_directory layout,
 * under a RelativeLayout root. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up each id in field order and either returns a filled instance or throws naming
 * the first missing id. The instance is immutable after construction, so the same field always
 * refers to the same view.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityUserDirectoryBinding implements ViewBinding {
  /**
   * The root of the tree, typed RelativeLayout to match the cast in bind. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource id app_bar; the field name is not what is looked up.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchViewByCN;

  @NonNull
  public final ImageView imgSearchViewByEmail;

  @NonNull
  public final ImageView imgSearchViewByname;

  @NonNull
  public final UserEditTextView inputSearchByCN;

  @NonNull
  public final UserEditTextView inputSearchByEmail;

  @NonNull
  public final UserEditTextView inputSearchByName;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final RecyclerView recyclarview;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  /**
   * Bound from the id tv_data_not_found, which uses underscores unlike the field name.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  /**
   * Bound from the id txt_serverError.
   */
  @NonNull
  public final UserTextView txtServerError;

  /**
   * Only bind calls this, after checking every view for null. The three ImageView and three
   * UserEditTextView parameters sit next to each other, so a swapped argument would compile but
   * bind the wrong view.
   */
  private ActivityUserDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgSearchViewByCN,
      @NonNull ImageView imgSearchViewByEmail, @NonNull ImageView imgSearchViewByname,
      @NonNull UserEditTextView inputSearchByCN, @NonNull UserEditTextView inputSearchByEmail,
      @NonNull UserEditTextView inputSearchByName, @NonNull LinearLayout llMainlayout,
      @NonNull RecyclerView recyclarview, @NonNull RelativeLayout rlServerError,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView tvDataNotFound, @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchViewByCN = imgSearchViewByCN;
    this.imgSearchViewByEmail = imgSearchViewByEmail;
    this.imgSearchViewByname = imgSearchViewByname;
    this.inputSearchByCN = inputSearchByCN;
    this.inputSearchByEmail = inputSearchByEmail;
    this.inputSearchByName = inputSearchByName;
    this.llMainlayout = llMainlayout;
    this.recyclarview = recyclarview;
    this.rlServerError = rlServerError;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-generated layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_directory, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The order fixes which id is reported when several are missing: with both imgSearchViewByCN
      // and recyclarview absent, imgSearchViewByCN is named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.imgSearchViewByCN;
      ImageView imgSearchViewByCN = rootView.findViewById(id);
      if (imgSearchViewByCN == null) {
        break missingId;
      }

      id = R.id.imgSearchViewByEmail;
      ImageView imgSearchViewByEmail = rootView.findViewById(id);
      if (imgSearchViewByEmail == null) {
        break missingId;
      }

      id = R.id.imgSearchViewByname;
      ImageView imgSearchViewByname = rootView.findViewById(id);
      if (imgSearchViewByname == null) {
        break missingId;
      }

      id = R.id.inputSearchByCN;
      UserEditTextView inputSearchByCN = rootView.findViewById(id);
      if (inputSearchByCN == null) {
        break missingId;
      }

      id = R.id.inputSearchByEmail;
      UserEditTextView inputSearchByEmail = rootView.findViewById(id);
      if (inputSearchByEmail == null) {
        break missingId;
      }

      id = R.id.inputSearchByName;
      UserEditTextView inputSearchByName = rootView.findViewById(id);
      if (inputSearchByName == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.recyclarview;
      RecyclerView recyclarview = rootView.findViewById(id);
      if (recyclarview == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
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

      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserDirectoryBinding((RelativeLayout) rootView, appBar, btnServerConnect,
          imagBackArrow, imgSearchViewByCN, imgSearchViewByEmail, imgSearchViewByname,
          inputSearchByCN, inputSearchByEmail, inputSearchByName, llMainlayout, recyclarview,
          rlServerError, toolbar, toolbarHeading, tvDataNotFound, txtServerError);
    }
    // Converts the integer id left by the failed lookup into its package:id/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
