/*
 * Gives typed access to the views of the activity_add_new_festival_cal_year layout, so callers
 * need no findViewById calls of their own. Both inflate overloads inflate the layout and hand its
 * root to bind; bind can also be called directly on a root that is already inflated. bind looks up
 * each of the nineteen child views by id and calls the private constructor only after all of them
 * are found. If any lookup returns null, bind throws instead of returning a binding, so every
 * public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityAddNewFestivalCalYearBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which returns it typed
   * as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids exactly, including the leading capital here, because bind
   * pairs this field with R.id.InputChooseFestDate.
   */
  @NonNull
  public final UserTextView InputChooseFestDate;

  @NonNull
  public final UserTextView InputChooseFestEndDate;

  /**
   * Paired with R.id.app_bar in bind; the field name drops the underscore, so search for app_bar
   * when tracing this view in the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView festivalImgRcv;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgUploadImages;

  @NonNull
  public final UserEditTextView inputFestivalDesc;

  @NonNull
  public final LinearLayout inputLyt;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout selectImagLyt;

  @NonNull
  public final Spinner spinnerSelectFest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtChooseFestivalDate;

  @NonNull
  public final UserTextView txtChooseFestivalEndDate;

  @NonNull
  public final UserTextView txtDescription;

  @NonNull
  public final UserTextView txtSelectFestival;

  @NonNull
  public final UserTextView txtSubmitSadhana;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private ActivityAddNewFestivalCalYearBinding(@NonNull RelativeLayout rootView,
      @NonNull UserTextView InputChooseFestDate, @NonNull UserTextView InputChooseFestEndDate,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView festivalImgRcv,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgUploadImages,
      @NonNull UserEditTextView inputFestivalDesc, @NonNull LinearLayout inputLyt,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout selectImagLyt,
      @NonNull Spinner spinnerSelectFest, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtChooseFestivalDate, @NonNull UserTextView txtChooseFestivalEndDate,
      @NonNull UserTextView txtDescription, @NonNull UserTextView txtSelectFestival,
      @NonNull UserTextView txtSubmitSadhana) {
    this.rootView = rootView;
    this.InputChooseFestDate = InputChooseFestDate;
    this.InputChooseFestEndDate = InputChooseFestEndDate;
    this.appBar = appBar;
    this.festivalImgRcv = festivalImgRcv;
    this.imagBackArrow = imagBackArrow;
    this.imgUploadImages = imgUploadImages;
    this.inputFestivalDesc = inputFestivalDesc;
    this.inputLyt = inputLyt;
    this.llBottomLyt = llBottomLyt;
    this.selectImagLyt = selectImagLyt;
    this.spinnerSelectFest = spinnerSelectFest;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtCancel = txtCancel;
    this.txtChooseFestivalDate = txtChooseFestivalDate;
    this.txtChooseFestivalEndDate = txtChooseFestivalEndDate;
    this.txtDescription = txtDescription;
    this.txtSelectFestival = txtSelectFestival;
    this.txtSubmitSadhana = txtSubmitSadhana;
  }

  /**
   * Returns the same RelativeLayout that bind received, ready to be used as an activity's content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static ActivityAddNewFestivalCalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewFestivalCalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the layout root itself
    // rather than the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_new_festival_cal_year, parent, false);
    // Attaching is done here by hand so that bind always receives the layout root. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in the fixed order below and builds the binding
   * only when all of them are found. Views with visibility GONE still count as found, because
   * findViewById searches the whole tree.
   */
  @NonNull
  public static ActivityAddNewFestivalCalYearBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block used as a forward jump: a null lookup breaks out to the error path with id
    // still holding the failing id, while success returns from inside the block.
    missingId: {
      // Checks stop at the first missing view, so if both date views were absent, only
      // InputChooseFestDate would be named in the error.
      id = R.id.InputChooseFestDate;
      UserTextView InputChooseFestDate = rootView.findViewById(id);
      if (InputChooseFestDate == null) {
        break missingId;
      }

      id = R.id.InputChooseFestEndDate;
      UserTextView InputChooseFestEndDate = rootView.findViewById(id);
      if (InputChooseFestEndDate == null) {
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

      id = R.id.imgUploadImages;
      ImageView imgUploadImages = rootView.findViewById(id);
      if (imgUploadImages == null) {
        break missingId;
      }

      id = R.id.inputFestivalDesc;
      UserEditTextView inputFestivalDesc = rootView.findViewById(id);
      if (inputFestivalDesc == null) {
        break missingId;
      }

      id = R.id.inputLyt;
      LinearLayout inputLyt = rootView.findViewById(id);
      if (inputLyt == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.selectImagLyt;
      LinearLayout selectImagLyt = rootView.findViewById(id);
      if (selectImagLyt == null) {
        break missingId;
      }

      id = R.id.spinnerSelectFest;
      Spinner spinnerSelectFest = rootView.findViewById(id);
      if (spinnerSelectFest == null) {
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

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChooseFestivalDate;
      UserTextView txtChooseFestivalDate = rootView.findViewById(id);
      if (txtChooseFestivalDate == null) {
        break missingId;
      }

      id = R.id.txtChooseFestivalEndDate;
      UserTextView txtChooseFestivalEndDate = rootView.findViewById(id);
      if (txtChooseFestivalEndDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      UserTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSelectFestival;
      UserTextView txtSelectFestival = rootView.findViewById(id);
      if (txtSelectFestival == null) {
        break missingId;
      }

      id = R.id.txtSubmitSadhana;
      UserTextView txtSubmitSadhana = rootView.findViewById(id);
      if (txtSubmitSadhana == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException here even when every id was found.
      return new ActivityAddNewFestivalCalYearBinding((RelativeLayout) rootView,
          InputChooseFestDate, InputChooseFestEndDate, appBar, festivalImgRcv, imagBackArrow,
          imgUploadImages, inputFestivalDesc, inputLyt, llBottomLyt, selectImagLyt,
          spinnerSelectFest, toolbar, toolbarHeading, txtCancel, txtChooseFestivalDate,
          txtChooseFestivalEndDate, txtDescription, txtSelectFestival, txtSubmitSadhana);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, so a missing
    // toolbar is reported by that name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all rather than one with null views, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
