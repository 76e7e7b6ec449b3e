/*
 * Binds the fragment_tc_depratment layout to final fields so callers reach each view without their
 * own lookups: a LinearLayout root, two LinearLayouts, a RecyclerView and six UserTextView
 * children. The inflate overloads create the view tree and pass its root to bind. bind fetches
 * each required child by ID and builds the object only once all nine are found, so a binding it
 * returns never has a null field.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class FragmentTcDepratmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTCPDepartForm;

  @NonNull
  public final LinearLayout llTcNewReq;

  @NonNull
  public final RecyclerView rcvRptHistory;

  @NonNull
  public final UserTextView textViewError;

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

  private FragmentTcDepratmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTCPDepartForm, @NonNull LinearLayout llTcNewReq,
      @NonNull RecyclerView rcvRptHistory, @NonNull UserTextView textViewError,
      @NonNull UserTextView txtEndDate, @NonNull UserTextView txtEndDateValue,
      @NonNull UserTextView txtFromDate, @NonNull UserTextView txtFromDateValue,
      @NonNull UserTextView txtGenerateRpt) {
    this.rootView = rootView;
    this.llTCPDepartForm = llTCPDepartForm;
    this.llTcNewReq = llTcNewReq;
    this.rcvRptHistory = rcvRptHistory;
    this.textViewError = textViewError;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtFromDate = txtFromDate;
    this.txtFromDateValue = txtFromDateValue;
    this.txtGenerateRpt = txtGenerateRpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcDepratmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcDepratmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params for that container; attaching is left
    // to the attachToParent branch, so it happens after inflation and only when asked.
    View root = inflater.inflate(R.layout.fragment_tc_depratment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcDepratmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the ID just tried. For example, if txtEndDate is found but
    // txtEndDateValue is not, id equals R.id.txtEndDateValue at the throw, and the three later
    // lookups never run.
    missingId: {
      id = R.id.llTCPDepartForm;
      LinearLayout llTCPDepartForm = rootView.findViewById(id);
      if (llTCPDepartForm == null) {
        break missingId;
      }

      id = R.id.llTcNewReq;
      LinearLayout llTcNewReq = rootView.findViewById(id);
      if (llTcNewReq == null) {
        break missingId;
      }

      id = R.id.rcvRptHistory;
      RecyclerView rcvRptHistory = rootView.findViewById(id);
      if (rcvRptHistory == null) {
        break missingId;
      }

      id = R.id.textViewError;
      // findViewById is generic, so assigning its result to UserTextView is a cast; a view of
      // another class carrying this ID throws ClassCastException here instead of taking the break.
      UserTextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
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

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTcDepratmentBinding((LinearLayout) rootView, llTCPDepartForm, llTcNewReq,
          rcvRptHistory, textViewError, txtEndDate, txtEndDateValue, txtFromDate, txtFromDateValue,
          txtGenerateRpt);
    }
    // getResourceName gives the full name, for example com.evdatia.hkgt_app:id/txtGenerateRpt, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
