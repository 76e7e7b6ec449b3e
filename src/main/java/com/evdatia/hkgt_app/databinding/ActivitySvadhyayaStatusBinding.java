/*
 * Wraps the inflated activity_svadhyaya_status layout in an object holding a typed, non-null
 * reference to each of its thirty-two identified views plus the RelativeLayout root. Callers
 * either use inflate, which builds the view tree from the layout resource and hands it to bind, or
 * call bind directly on a tree they already have. bind looks up every view by id in a fixed order
 * and calls the private constructor only after all lookups succeed. If any lookup fails, no
 * instance is built and it throws, naming the first id it could not find. All fields are final and
 * assigned once, so a binding stays tied to the one tree it was built from.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivitySvadhyayaStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it is given, so the layout's
   * top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.app_bar, so the field name is not the id's spelling. txtServerError is the
   * same case, since it comes from R.id.txt_serverError.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final CardView cardAddSvadhyayStatus;

  @NonNull
  public final CardView cardMySvadhyayHistory;

  @NonNull
  public final CardView carddevSvadhyayStatus;

  @NonNull
  public final UserTextView headingSvadhyava;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final ProgressBar progressAVGReading;

  @NonNull
  public final ProgressBar progressReading;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final UserTextView textAvarage;

  @NonNull
  public final UserTextView textAvarageValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView totalDays;

  @NonNull
  public final UserTextView totalDaysValue;

  @NonNull
  public final UserTextView txtAvgReadMin;

  @NonNull
  public final UserTextView txtAvgReadingMins;

  @NonNull
  public final UserTextView txtEndDate;

  @NonNull
  public final UserTextView txtEndDateValue;

  @NonNull
  public final UserTextView txtFromDate;

  @NonNull
  public final UserTextView txtFromDateValue;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtSadhanaName;

  @NonNull
  public final UserTextView txtSadhanaShareRpt;

  @NonNull
  public final UserTextView txtServerError;

  @NonNull
  public final UserTextView txtTotalMints;

  @NonNull
  public final UserTextView txtTotalMintsValue;

  @NonNull
  public final UserTextView txtYourReadingMins;

  @NonNull
  public final UserTextView txtyourReadMin;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor itself only stores references and checks nothing.
   */
  private ActivitySvadhyayaStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull CardView cardAddSvadhyayStatus, @NonNull CardView cardMySvadhyayHistory,
      @NonNull CardView carddevSvadhyayStatus, @NonNull UserTextView headingSvadhyava,
      @NonNull ImageView imagBackArrow, @NonNull LinearLayout llMainlayout,
      @NonNull ProgressBar progressAVGReading, @NonNull ProgressBar progressReading,
      @NonNull RelativeLayout rlServerError, @NonNull RoundedImageView roundedImage,
      @NonNull UserTextView textAvarage, @NonNull UserTextView textAvarageValue,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView totalDays, @NonNull UserTextView totalDaysValue,
      @NonNull UserTextView txtAvgReadMin, @NonNull UserTextView txtAvgReadingMins,
      @NonNull UserTextView txtEndDate, @NonNull UserTextView txtEndDateValue,
      @NonNull UserTextView txtFromDate, @NonNull UserTextView txtFromDateValue,
      @NonNull UserTextView txtGenerateRpt, @NonNull UserTextView txtSadhanaName,
      @NonNull UserTextView txtSadhanaShareRpt, @NonNull UserTextView txtServerError,
      @NonNull UserTextView txtTotalMints, @NonNull UserTextView txtTotalMintsValue,
      @NonNull UserTextView txtYourReadingMins, @NonNull UserTextView txtyourReadMin) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.cardAddSvadhyayStatus = cardAddSvadhyayStatus;
    this.cardMySvadhyayHistory = cardMySvadhyayHistory;
    this.carddevSvadhyayStatus = carddevSvadhyayStatus;
    this.headingSvadhyava = headingSvadhyava;
    this.imagBackArrow = imagBackArrow;
    this.llMainlayout = llMainlayout;
    this.progressAVGReading = progressAVGReading;
    this.progressReading = progressReading;
    this.rlServerError = rlServerError;
    this.roundedImage = roundedImage;
    this.textAvarage = textAvarage;
    this.textAvarageValue = textAvarageValue;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.totalDays = totalDays;
    this.totalDaysValue = totalDaysValue;
    this.txtAvgReadMin = txtAvgReadMin;
    this.txtAvgReadingMins = txtAvgReadingMins;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtFromDate = txtFromDate;
    this.txtFromDateValue = txtFromDateValue;
    this.txtGenerateRpt = txtGenerateRpt;
    this.txtSadhanaName = txtSadhanaName;
    this.txtSadhanaShareRpt = txtSadhanaShareRpt;
    this.txtServerError = txtServerError;
    this.txtTotalMints = txtTotalMints;
    this.txtTotalMintsValue = txtTotalMintsValue;
    this.txtYourReadingMins = txtYourReadingMins;
    this.txtyourReadMin = txtyourReadMin;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than the
   * interface's View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's XML layout attributes into
   * layout params for.
   */
  @NonNull
  public static ActivitySvadhyayaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvadhyayaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. Passing true would
    // make it return parent instead of the new root, and bind would then search from the wrong
    // view. parent is still used to build the root's layout params, and attaching is done just
    // below with addView. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_svadhyaya_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySvadhyayaStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The block's last statement is a return, so control reaches the lines after the block only
    // through a break on a failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the earliest. For example, if both btnServerConnect and toolbar are absent, the break
      // happens with id equal to R.id.btnServerConnect, and toolbar is never searched for.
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

      id = R.id.cardAddSvadhyayStatus;
      CardView cardAddSvadhyayStatus = rootView.findViewById(id);
      if (cardAddSvadhyayStatus == null) {
        break missingId;
      }

      id = R.id.cardMySvadhyayHistory;
      CardView cardMySvadhyayHistory = rootView.findViewById(id);
      if (cardMySvadhyayHistory == null) {
        break missingId;
      }

      id = R.id.carddevSvadhyayStatus;
      CardView carddevSvadhyayStatus = rootView.findViewById(id);
      if (carddevSvadhyayStatus == null) {
        break missingId;
      }

      id = R.id.headingSvadhyava;
      UserTextView headingSvadhyava = rootView.findViewById(id);
      if (headingSvadhyava == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.progressAVGReading;
      ProgressBar progressAVGReading = rootView.findViewById(id);
      if (progressAVGReading == null) {
        break missingId;
      }

      id = R.id.progressReading;
      ProgressBar progressReading = rootView.findViewById(id);
      if (progressReading == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.roundedImage;
      RoundedImageView roundedImage = rootView.findViewById(id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.textAvarage;
      UserTextView textAvarage = rootView.findViewById(id);
      if (textAvarage == null) {
        break missingId;
      }

      id = R.id.textAvarageValue;
      UserTextView textAvarageValue = rootView.findViewById(id);
      if (textAvarageValue == null) {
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

      id = R.id.totalDays;
      UserTextView totalDays = rootView.findViewById(id);
      if (totalDays == null) {
        break missingId;
      }

      id = R.id.totalDaysValue;
      UserTextView totalDaysValue = rootView.findViewById(id);
      if (totalDaysValue == null) {
        break missingId;
      }

      id = R.id.txtAvgReadMin;
      UserTextView txtAvgReadMin = rootView.findViewById(id);
      if (txtAvgReadMin == null) {
        break missingId;
      }

      id = R.id.txtAvgReadingMins;
      UserTextView txtAvgReadingMins = rootView.findViewById(id);
      if (txtAvgReadingMins == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      UserTextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndDateValue;
      UserTextView txtEndDateValue = rootView.findViewById(id);
      if (txtEndDateValue == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      UserTextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtFromDateValue;
      UserTextView txtFromDateValue = rootView.findViewById(id);
      if (txtFromDateValue == null) {
        break missingId;
      }

      id = R.id.txtGenerateRpt;
      UserTextView txtGenerateRpt = rootView.findViewById(id);
      if (txtGenerateRpt == null) {
        break missingId;
      }

      id = R.id.txtSadhanaName;
      UserTextView txtSadhanaName = rootView.findViewById(id);
      if (txtSadhanaName == null) {
        break missingId;
      }

      id = R.id.txtSadhanaShareRpt;
      UserTextView txtSadhanaShareRpt = rootView.findViewById(id);
      if (txtSadhanaShareRpt == null) {
        break missingId;
      }

      // The id here is txt_serverError, while the field and local are txtServerError. Renaming the
      // id in the layout means changing this reference.
      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      id = R.id.txtTotalMints;
      UserTextView txtTotalMints = rootView.findViewById(id);
      if (txtTotalMints == null) {
        break missingId;
      }

      id = R.id.txtTotalMintsValue;
      UserTextView txtTotalMintsValue = rootView.findViewById(id);
      if (txtTotalMintsValue == null) {
        break missingId;
      }

      id = R.id.txtYourReadingMins;
      UserTextView txtYourReadingMins = rootView.findViewById(id);
      if (txtYourReadingMins == null) {
        break missingId;
      }

      id = R.id.txtyourReadMin;
      UserTextView txtyourReadMin = rootView.findViewById(id);
      if (txtyourReadMin == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ActivitySvadhyayaStatusBinding((RelativeLayout) rootView, appBar, btnServerConnect,
          cardAddSvadhyayStatus, cardMySvadhyayHistory, carddevSvadhyayStatus, headingSvadhyava,
          imagBackArrow, llMainlayout, progressAVGReading, progressReading, rlServerError,
          roundedImage, textAvarage, textAvarageValue, toolbar, toolbarHeading, totalDays,
          totalDaysValue, txtAvgReadMin, txtAvgReadingMins, txtEndDate, txtEndDateValue,
          txtFromDate, txtFromDateValue, txtGenerateRpt, txtSadhanaName, txtSadhanaShareRpt,
          txtServerError, txtTotalMints, txtTotalMintsValue, txtYourReadingMins, txtyourReadMin);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. A
    // missing toolbar, for example, yields text ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id reaches callers of inflate or bind as this exception,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
