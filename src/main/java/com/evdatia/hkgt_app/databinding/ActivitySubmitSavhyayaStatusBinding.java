/*
 * Holds typed references to 27 child views of the activity_submit_savhyaya_status layout and to
 * its RelativeLayout root, so callers read fields instead of searching the view tree each time.
 * Callers get an instance through inflate, which builds the layout from its resource and passes
 * the result to bind, or by calling bind on a tree already inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. The private constructor is called only when every lookup has succeeded.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; instances come
 * only from bind because the constructor is private.
 */
public final class ActivitySubmitSavhyayaStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and typed as RelativeLayout, which is why bind casts the
   * view it receives before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor to a view found under the
   * root. None is null once bind has returned, and all of them belong to the same tree as getRoot.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final UserEditTextView inputFromVerse;

  @NonNull
  public final UserEditTextView inputMintus;

  @NonNull
  public final UserEditTextView inputSearchDev;

  @NonNull
  public final UserEditTextView inputToVerse;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llChooseDevotee;

  /**
   * radioNo and radioYes are looked up by their own ids rather than read from radioGroup, so bind
   * requires all three ids to be present in the tree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RecyclerView recvDevotees;

  @NonNull
  public final Spinner spinnerChapter;

  @NonNull
  public final UserTextView textChooseDevotee;

  @NonNull
  public final UserTextView textFinishedChapter;

  @NonNull
  public final UserTextView textFromVerse;

  @NonNull
  public final UserTextView textSelectBook;

  @NonNull
  public final UserTextView textSelectChapter;

  @NonNull
  public final UserTextView textSelectReading;

  @NonNull
  public final UserTextView textToVerse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtSelectBookValue;

  @NonNull
  public final UserTextView txtSelectDate;

  @NonNull
  public final UserTextView txtSubmitSadhana;

  /**
   * Only bind calls this, passing views it has already checked for null. The argument order must
   * match that call: many arguments share a type, such as the UserTextView and UserEditTextView
   * groups, so a swap would still compile but bind the wrong view to a field.
   */
  private ActivitySubmitSavhyayaStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imgSearchView, @NonNull UserEditTextView inputFromVerse,
      @NonNull UserEditTextView inputMintus, @NonNull UserEditTextView inputSearchDev,
      @NonNull UserEditTextView inputToVerse, @NonNull LinearLayout llBottomLyt,
      @NonNull LinearLayout llChooseDevotee, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RecyclerView recvDevotees, @NonNull Spinner spinnerChapter,
      @NonNull UserTextView textChooseDevotee, @NonNull UserTextView textFinishedChapter,
      @NonNull UserTextView textFromVerse, @NonNull UserTextView textSelectBook,
      @NonNull UserTextView textSelectChapter, @NonNull UserTextView textSelectReading,
      @NonNull UserTextView textToVerse, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtSelectBookValue, @NonNull UserTextView txtSelectDate,
      @NonNull UserTextView txtSubmitSadhana) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchView = imgSearchView;
    this.inputFromVerse = inputFromVerse;
    this.inputMintus = inputMintus;
    this.inputSearchDev = inputSearchDev;
    this.inputToVerse = inputToVerse;
    this.llBottomLyt = llBottomLyt;
    this.llChooseDevotee = llChooseDevotee;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.recvDevotees = recvDevotees;
    this.spinnerChapter = spinnerChapter;
    this.textChooseDevotee = textChooseDevotee;
    this.textFinishedChapter = textFinishedChapter;
    this.textFromVerse = textFromVerse;
    this.textSelectBook = textSelectBook;
    this.textSelectChapter = textSelectChapter;
    this.textSelectReading = textSelectReading;
    this.textToVerse = textToVerse;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtCancel = txtCancel;
    this.txtSelectBookValue = txtSelectBookValue;
    this.txtSelectDate = txtSelectDate;
    this.txtSubmitSadhana = txtSubmitSadhana;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSavhyayaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is valid only because attachToParent is false here and addView
    // is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSavhyayaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so inflate returns the layout
    // root itself rather than the parent; attaching, if wanted, is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_submit_savhyaya_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; findViewById searches the given root and all its
   * descendants.
   */
  @NonNull
  public static ActivitySubmitSavhyayaStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first one in this order. For example, if both radioNo and txtCancel are absent, the
      // eleventh lookup (radioNo) breaks out and id is left as R.id.radioNo.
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

      id = R.id.imgSearchView;
      ImageView imgSearchView = rootView.findViewById(id);
      if (imgSearchView == null) {
        break missingId;
      }

      id = R.id.inputFromVerse;
      // If the view under an id is of a different class than the local variable, the generic
      // findViewById result fails its cast with ClassCastException here instead of returning null.
      UserEditTextView inputFromVerse = rootView.findViewById(id);
      if (inputFromVerse == null) {
        break missingId;
      }

      id = R.id.inputMintus;
      UserEditTextView inputMintus = rootView.findViewById(id);
      if (inputMintus == null) {
        break missingId;
      }

      id = R.id.inputSearchDev;
      UserEditTextView inputSearchDev = rootView.findViewById(id);
      if (inputSearchDev == null) {
        break missingId;
      }

      id = R.id.inputToVerse;
      UserEditTextView inputToVerse = rootView.findViewById(id);
      if (inputToVerse == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llChooseDevotee;
      LinearLayout llChooseDevotee = rootView.findViewById(id);
      if (llChooseDevotee == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.recvDevotees;
      RecyclerView recvDevotees = rootView.findViewById(id);
      if (recvDevotees == null) {
        break missingId;
      }

      id = R.id.spinnerChapter;
      Spinner spinnerChapter = rootView.findViewById(id);
      if (spinnerChapter == null) {
        break missingId;
      }

      id = R.id.textChooseDevotee;
      UserTextView textChooseDevotee = rootView.findViewById(id);
      if (textChooseDevotee == null) {
        break missingId;
      }

      id = R.id.textFinishedChapter;
      UserTextView textFinishedChapter = rootView.findViewById(id);
      if (textFinishedChapter == null) {
        break missingId;
      }

      id = R.id.textFromVerse;
      UserTextView textFromVerse = rootView.findViewById(id);
      if (textFromVerse == null) {
        break missingId;
      }

      id = R.id.textSelectBook;
      UserTextView textSelectBook = rootView.findViewById(id);
      if (textSelectBook == null) {
        break missingId;
      }

      id = R.id.textSelectChapter;
      UserTextView textSelectChapter = rootView.findViewById(id);
      if (textSelectChapter == null) {
        break missingId;
      }

      id = R.id.textSelectReading;
      UserTextView textSelectReading = rootView.findViewById(id);
      if (textSelectReading == null) {
        break missingId;
      }

      id = R.id.textToVerse;
      UserTextView textToVerse = rootView.findViewById(id);
      if (textToVerse == null) {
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

      id = R.id.txtSelectBookValue;
      UserTextView txtSelectBookValue = rootView.findViewById(id);
      if (txtSelectBookValue == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtSubmitSadhana;
      UserTextView txtSubmitSadhana = rootView.findViewById(id);
      if (txtSubmitSadhana == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivitySubmitSavhyayaStatusBinding((RelativeLayout) rootView, appBar,
          imagBackArrow, imgSearchView, inputFromVerse, inputMintus, inputSearchDev, inputToVerse,
          llBottomLyt, llChooseDevotee, radioGroup, radioNo, radioYes, recvDevotees, spinnerChapter,
          textChooseDevotee, textFinishedChapter, textFromVerse, textSelectBook, textSelectChapter,
          textSelectReading, textToVerse, toolbar, toolbarHeading, txtCancel, txtSelectBookValue,
          txtSelectDate, txtSubmitSadhana);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives a package:type/entry string, so a missing inputMintus is reported with a name ending
    // in id/inputMintus.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so a caller
    // catching other exception types will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
