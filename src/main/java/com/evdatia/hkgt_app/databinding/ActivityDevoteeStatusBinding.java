/*
 * Binds the devotee status layout to seventeen typed, final fields: search input, devotee list,
 * report and date labels, and server-error views. An instance comes from bind, reached directly or
 * through either inflate overload, and bind only constructs it after every required ID has been
 * found under the given root. A missing ID ends bind with a NullPointerException carrying that
 * ID's resource name. The root passed in must be a RelativeLayout, since bind casts it before
 * handing it to the constructor, which simply stores each reference.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityDevoteeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final CardView cardSearrchview;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final UserEditTextView inputSearchDev;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final RecyclerView rvDevotees;

  @NonNull
  public final UserTextView textChooseDevotee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtReport;

  @NonNull
  public final UserTextView txtSelectDate;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Only bind calls this, after it has null-checked all seventeen views; the constructor does no
   * checks of its own.
   */
  private ActivityDevoteeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull CardView cardSearrchview, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imgSearchView, @NonNull UserEditTextView inputSearchDev,
      @NonNull LinearLayout llMainlayout, @NonNull WebView mwebViews,
      @NonNull RelativeLayout rlServerError, @NonNull RecyclerView rvDevotees,
      @NonNull UserTextView textChooseDevotee, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtReport, @NonNull UserTextView txtSelectDate,
      @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.cardSearrchview = cardSearrchview;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchView = imgSearchView;
    this.inputSearchDev = inputSearchDev;
    this.llMainlayout = llMainlayout;
    this.mwebViews = mwebViews;
    this.rlServerError = rlServerError;
    this.rvDevotees = rvDevotees;
    this.textChooseDevotee = textChooseDevotee;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtReport = txtReport;
    this.txtSelectDate = txtSelectDate;
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached, and its placement is left to
   * the caller.
   */
  @NonNull
  public static ActivityDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise parent.addView fails on
   * null.
   */
  @NonNull
  public static ActivityDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own view for bind, then attaches by
    // hand when asked. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_devotee_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these IDs. Lookups run in a fixed order, and the first
   * missing ID stops the search, so only that one is reported even if others are also missing.
   */
  @NonNull
  public static ActivityDevoteeStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported by ID.
    int id;
    // The label turns each failed lookup into a jump past the constructor call, keeping the
    // failing ID in id for the message below.
    missingId: {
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

      id = R.id.cardSearrchview;
      CardView cardSearrchview = rootView.findViewById(id);
      if (cardSearrchview == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.imgSearchView;
      ImageView imgSearchView = rootView.findViewById(id);
      if (imgSearchView == null) {
        break missingId;
      }

      id = R.id.inputSearchDev;
      UserEditTextView inputSearchDev = rootView.findViewById(id);
      if (inputSearchDev == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.mwebViews;
      WebView mwebViews = rootView.findViewById(id);
      if (mwebViews == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.rvDevotees;
      RecyclerView rvDevotees = rootView.findViewById(id);
      if (rvDevotees == null) {
        break missingId;
      }

      id = R.id.textChooseDevotee;
      UserTextView textChooseDevotee = rootView.findViewById(id);
      if (textChooseDevotee == null) {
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

      id = R.id.txtReport;
      UserTextView txtReport = rootView.findViewById(id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDevoteeStatusBinding((RelativeLayout) rootView, appBar, btnServerConnect,
          cardSearrchview, imagBackArrow, imgSearchView, inputSearchDev, llMainlayout, mwebViews,
          rlServerError, rvDevotees, textChooseDevotee, toolbar, toolbarHeading, tvDataNotFound,
          txtReport, txtSelectDate, txtServerError);
    }
    // Converts the failing numeric ID to its resource name, so a missing txt_serverError, for
    // instance, is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
