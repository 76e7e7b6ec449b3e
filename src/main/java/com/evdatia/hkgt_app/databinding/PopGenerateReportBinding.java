/*
 * Binds the pop_generate_report layout to twelve public fields: two LinearLayout containers, the
 * RadioGroup and the radioPDF and radioEXCEL buttons, and seven UserTextView views, including the
 * label and value views for the from and end dates. Both inflate overloads pass the inflated root
 * to bind. bind looks up each id in declaration order and returns a binding only when all twelve
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * Holds no state beyond the view references, and each public field is final, so the binding cannot
 * be pointed at other views after bind.
 */
public final class PopGenerateReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final LinearLayout llselectDate;

  @NonNull
  public final RadioButton radioEXCEL;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPDF;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtEndDate;

  @NonNull
  public final UserTextView txtEndDateValue;

  @NonNull
  public final UserTextView txtFromDate;

  @NonNull
  public final UserTextView txtFromDateValue;

  @NonNull
  public final UserTextView txtSadhanaReport;

  @NonNull
  public final UserTextView txtYesGenerate;

  /**
   * Called only by bind once every view is known to be non-null, so each field is populated on any
   * instance that exists.
   */
  private PopGenerateReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLButtons,
      @NonNull LinearLayout llselectDate, @NonNull RadioButton radioEXCEL,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioPDF,
      @NonNull UserTextView txtCancel, @NonNull UserTextView txtEndDate,
      @NonNull UserTextView txtEndDateValue, @NonNull UserTextView txtFromDate,
      @NonNull UserTextView txtFromDateValue, @NonNull UserTextView txtSadhanaReport,
      @NonNull UserTextView txtYesGenerate) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.llselectDate = llselectDate;
    this.radioEXCEL = radioEXCEL;
    this.radioGroup = radioGroup;
    this.radioPDF = radioPDF;
    this.txtCancel = txtCancel;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtFromDate = txtFromDate;
    this.txtFromDateValue = txtFromDateValue;
    this.txtSadhanaReport = txtSadhanaReport;
    this.txtYesGenerate = txtYesGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is the same LinearLayout that bind received, now typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static PopGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller must add the returned
    // root to a container itself if it should be shown in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the inflater returns the layout root and not parent. When
    // attachToParent is true, parent.addView is then called directly, so parent must not be null.
    View root = inflater.inflate(R.layout.pop_generate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGenerateReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from lLButtons through txtYesGenerate. The first null breaks out with id still
      // set to that view's id, and later views are not searched.
      id = R.id.lLButtons;
      LinearLayout lLButtons = (LinearLayout) rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.llselectDate;
      LinearLayout llselectDate = (LinearLayout) rootView.findViewById(id);
      if (llselectDate == null) {
        break missingId;
      }

      id = R.id.radioEXCEL;
      // Each cast must match the view class in the layout. A radioEXCEL that is not a RadioButton
      // fails with ClassCastException, not the missing-view message.
      RadioButton radioEXCEL = (RadioButton) rootView.findViewById(id);
      if (radioEXCEL == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The RadioGroup is looked up by its own id under the root, separately from the two radio
      // buttons.
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPDF;
      RadioButton radioPDF = (RadioButton) rootView.findViewById(id);
      if (radioPDF == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      UserTextView txtCancel = (UserTextView) rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      UserTextView txtEndDate = (UserTextView) rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndDateValue;
      UserTextView txtEndDateValue = (UserTextView) rootView.findViewById(id);
      if (txtEndDateValue == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      UserTextView txtFromDate = (UserTextView) rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtFromDateValue;
      UserTextView txtFromDateValue = (UserTextView) rootView.findViewById(id);
      if (txtFromDateValue == null) {
        break missingId;
      }

      id = R.id.txtSadhanaReport;
      UserTextView txtSadhanaReport = (UserTextView) rootView.findViewById(id);
      if (txtSadhanaReport == null) {
        break missingId;
      }

      id = R.id.txtYesGenerate;
      UserTextView txtYesGenerate = (UserTextView) rootView.findViewById(id);
      if (txtYesGenerate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new PopGenerateReportBinding((LinearLayout) rootView, lLButtons, llselectDate,
          radioEXCEL, radioGroup, radioPDF, txtCancel, txtEndDate, txtEndDateValue, txtFromDate,
          txtFromDateValue, txtSadhanaReport, txtYesGenerate);
    }
    // If, say, txtFromDateValue is the first missing view, id holds R.id.txtFromDateValue and the
    // thrown message ends with id/txtFromDateValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
