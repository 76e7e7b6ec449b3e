/*
 * Inflates or wraps the activity_submit_data_savhyaya layout and resolves twenty-four child views
 * into public final fields. These include an app bar with a toolbar, four text inputs, a radio
 * group with two buttons, two MaterialSpinner dropdowns, a RecyclerView and several labels. Both
 * inflate overloads end in bind, the only caller of the private constructor, so a binding exists
 * only when every lookup found its view. Callers take the root RelativeLayout from getRoot and
 * reach widgets through the fields; nothing here sets listeners, adapters, items or text.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.evdatia.hkgt_app.R;

public final class ActivitySubmitDataSavhyayaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText editReadingMins;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final EditText inputFromVerse;

  @NonNull
  public final EditText inputSearchDev;

  @NonNull
  public final EditText inputToVerse;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound as a plain RecyclerView; nothing in this class sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView recvDevotees;

  /**
   * MaterialSpinner comes from the com.jaredrummler materialspinner library. As with every field,
   * its findViewById result is cast on assignment, so the layout entry must be that class or a
   * ClassCastException follows.
   */
  @NonNull
  public final MaterialSpinner spinnerSelectBook;

  @NonNull
  public final MaterialSpinner spinnerSelectChapter;

  @NonNull
  public final TextView textChooseDevotee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeading;

  @NonNull
  public final TextView tvFromVerse;

  @NonNull
  public final TextView tvHaveYouFinished;

  @NonNull
  public final TextView tvReadingTime;

  @NonNull
  public final TextView tvSelectBook;

  @NonNull
  public final TextView tvSelectChapter;

  @NonNull
  public final TextView tvToVerse;

  @NonNull
  public final TextView txtSubmitSadhana;

  /**
   * Takes twenty-five positional parameters: the root first, then the views in field order. Nine
   * share TextView and four share EditText, so swapping a pair in the bind call compiles and
   * silently cross-wires fields.
   */
  private ActivitySubmitDataSavhyayaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EditText editReadingMins,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgSearchView,
      @NonNull EditText inputFromVerse, @NonNull EditText inputSearchDev,
      @NonNull EditText inputToVerse, @NonNull LinearLayout llBottomLyt,
      @NonNull RadioButton radioButtonNo, @NonNull RadioButton radioButtonYes,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recvDevotees,
      @NonNull MaterialSpinner spinnerSelectBook, @NonNull MaterialSpinner spinnerSelectChapter,
      @NonNull TextView textChooseDevotee, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHeading, @NonNull TextView tvFromVerse,
      @NonNull TextView tvHaveYouFinished, @NonNull TextView tvReadingTime,
      @NonNull TextView tvSelectBook, @NonNull TextView tvSelectChapter,
      @NonNull TextView tvToVerse, @NonNull TextView txtSubmitSadhana) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.editReadingMins = editReadingMins;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchView = imgSearchView;
    this.inputFromVerse = inputFromVerse;
    this.inputSearchDev = inputSearchDev;
    this.inputToVerse = inputToVerse;
    this.llBottomLyt = llBottomLyt;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroup = radioGroup;
    this.recvDevotees = recvDevotees;
    this.spinnerSelectBook = spinnerSelectBook;
    this.spinnerSelectChapter = spinnerSelectChapter;
    this.textChooseDevotee = textChooseDevotee;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvFromVerse = tvFromVerse;
    this.tvHaveYouFinished = tvHaveYouFinished;
    this.tvReadingTime = tvReadingTime;
    this.tvSelectBook = tvSelectBook;
    this.tvSelectChapter = tvSelectChapter;
    this.tvToVerse = tvToVerse;
    this.txtSubmitSadhana = txtSubmitSadhana;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitDataSavhyayaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitDataSavhyayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps inflate returning the layout root instead
    // of the parent, so bind receives the right view. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_data_savhyaya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitDataSavhyayaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the exception below.
    int id;
    // A failed lookup jumps past the return below while id still holds the ID just tried. For a
    // missing spinnerSelectChapter, the thirteen earlier views were found and the message names
    // spinnerSelectChapter.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.editReadingMins;
      EditText editReadingMins = rootView.findViewById(id);
      if (editReadingMins == null) {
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
      EditText inputFromVerse = rootView.findViewById(id);
      if (inputFromVerse == null) {
        break missingId;
      }

      id = R.id.inputSearchDev;
      EditText inputSearchDev = rootView.findViewById(id);
      if (inputSearchDev == null) {
        break missingId;
      }

      id = R.id.inputToVerse;
      EditText inputToVerse = rootView.findViewById(id);
      if (inputToVerse == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.radioButtonNo;
      RadioButton radioButtonNo = rootView.findViewById(id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButtonYes;
      RadioButton radioButtonYes = rootView.findViewById(id);
      if (radioButtonYes == null) {
        break missingId;
      }

      // The group and its two buttons are looked up separately. findViewById searches the whole
      // subtree of rootView, so the buttons are found wherever they sit under it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recvDevotees;
      RecyclerView recvDevotees = rootView.findViewById(id);
      if (recvDevotees == null) {
        break missingId;
      }

      id = R.id.spinnerSelectBook;
      MaterialSpinner spinnerSelectBook = rootView.findViewById(id);
      if (spinnerSelectBook == null) {
        break missingId;
      }

      id = R.id.spinnerSelectChapter;
      MaterialSpinner spinnerSelectChapter = rootView.findViewById(id);
      if (spinnerSelectChapter == null) {
        break missingId;
      }

      id = R.id.textChooseDevotee;
      TextView textChooseDevotee = rootView.findViewById(id);
      if (textChooseDevotee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      TextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.tvFromVerse;
      TextView tvFromVerse = rootView.findViewById(id);
      if (tvFromVerse == null) {
        break missingId;
      }

      id = R.id.tvHaveYouFinished;
      TextView tvHaveYouFinished = rootView.findViewById(id);
      if (tvHaveYouFinished == null) {
        break missingId;
      }

      id = R.id.tvReadingTime;
      TextView tvReadingTime = rootView.findViewById(id);
      if (tvReadingTime == null) {
        break missingId;
      }

      id = R.id.tvSelectBook;
      TextView tvSelectBook = rootView.findViewById(id);
      if (tvSelectBook == null) {
        break missingId;
      }

      id = R.id.tvSelectChapter;
      TextView tvSelectChapter = rootView.findViewById(id);
      if (tvSelectChapter == null) {
        break missingId;
      }

      id = R.id.tvToVerse;
      TextView tvToVerse = rootView.findViewById(id);
      if (tvToVerse == null) {
        break missingId;
      }

      id = R.id.txtSubmitSadhana;
      TextView txtSubmitSadhana = rootView.findViewById(id);
      if (txtSubmitSadhana == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // only after all twenty-four lookups succeed.
      return new ActivitySubmitDataSavhyayaBinding((RelativeLayout) rootView, appBar,
          editReadingMins, imagBackArrow, imgSearchView, inputFromVerse, inputSearchDev,
          inputToVerse, llBottomLyt, radioButtonNo, radioButtonYes, radioGroup, recvDevotees,
          spinnerSelectBook, spinnerSelectChapter, textChooseDevotee, toolbar, toolbarHeading,
          tvFromVerse, tvHaveYouFinished, tvReadingTime, tvSelectBook, tvSelectChapter, tvToVerse,
          txtSubmitSadhana);
    }
    // The name has the form package:id/entry. For example, it ends in id/txtSubmitSadhana when
    // only the last lookup fails, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
