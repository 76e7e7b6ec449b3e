/*
 * Holds typed references to the views of the festival details layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout resource into views and pass the root to
 * bind. bind looks up twelve child views by ID and hands them, with the root, to the private
 * constructor. An instance therefore exists only when every view was found, and its fields cannot
 * be reassigned afterwards.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

@SuppressWarnings("hiding")
public final class ActivityFestivalDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView InputChooseDateTime;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView festivalImgRcv;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtFestivalDate;

  @NonNull
  public final UserTextView txtFestivalDesc;

  @NonNull
  public final UserTextView txtFestivalName;

  @NonNull
  public final UserTextView txtNoDataFound;

  @NonNull
  public final TextView txtUploadImages;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityFestivalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView InputChooseDateTime, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView festivalImgRcv, @NonNull ImageView imagBackArrow,
      @NonNull ImageView ivProfilePic, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtFestivalDate,
      @NonNull UserTextView txtFestivalDesc, @NonNull UserTextView txtFestivalName,
      @NonNull UserTextView txtNoDataFound, @NonNull TextView txtUploadImages) {
    this.rootView = rootView;
    this.InputChooseDateTime = InputChooseDateTime;
    this.appBar = appBar;
    this.festivalImgRcv = festivalImgRcv;
    this.imagBackArrow = imagBackArrow;
    this.ivProfilePic = ivProfilePic;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtFestivalDate = txtFestivalDate;
    this.txtFestivalDesc = txtFestivalDesc;
    this.txtFestivalName = txtFestivalName;
    this.txtNoDataFound = txtNoDataFound;
    this.txtUploadImages = txtUploadImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams. Use the
    // three-argument form when the root is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, and bind needs that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_festival_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found. findViewById searches rootView and all
    // its descendants.
    missingId: {
      id = R.id.InputChooseDateTime;
      UserTextView InputChooseDateTime = rootView.findViewById(id);
      if (InputChooseDateTime == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.festivalImgRcv;
      RecyclerView festivalImgRcv = rootView.findViewById(id);
      if (festivalImgRcv == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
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

      id = R.id.txtFestivalDate;
      UserTextView txtFestivalDate = rootView.findViewById(id);
      if (txtFestivalDate == null) {
        break missingId;
      }

      id = R.id.txtFestivalDesc;
      UserTextView txtFestivalDesc = rootView.findViewById(id);
      if (txtFestivalDesc == null) {
        break missingId;
      }

      id = R.id.txtFestivalName;
      UserTextView txtFestivalName = rootView.findViewById(id);
      if (txtFestivalName == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      UserTextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtUploadImages;
      TextView txtUploadImages = rootView.findViewById(id);
      if (txtUploadImages == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root. Binding any other view
      // class throws ClassCastException, even when all twelve IDs are found.
      return new ActivityFestivalDetailsBinding((LinearLayout) rootView, InputChooseDateTime,
          appBar, festivalImgRcv, imagBackArrow, ivProfilePic, toolbar, toolbarHeading,
          txtFestivalDate, txtFestivalDesc, txtFestivalName, txtNoDataFound, txtUploadImages);
    }
    // Turns the numeric ID into its resource name, in the form package:id/toolbar if the toolbar
    // lookup failed, so the exception says which view is absent. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
