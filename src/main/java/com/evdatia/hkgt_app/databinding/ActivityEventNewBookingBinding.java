/*
 * Holds typed references to the views of the activity_event_new_booking layout, mostly input
 * fields, labels, a Spinner and toolbar parts. Both inflate methods inflate the layout, optionally
 * add it to a parent, and pass the result to bind. A caller can also use bind directly on an
 * existing view tree. bind looks up each of twenty-three child views by id and only then
 * constructs the instance; the first id not found ends the lookups with a NullPointerException
 * naming it. All fields are final and set once, and the tree's root must be a RelativeLayout.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * Implements ViewBinding through getRoot alone; an instance is a fixed set of view references with
 * no behavior beyond returning them.
 */
public final class ActivityEventNewBookingBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot; bind casts it to RelativeLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalized, unlike inputEventFromDate, because the field follows its id R.id.InputEventToDate
   * letter for letter; both date fields are plain TextView while the other input fields are
   * UserEditTextView.
   */
  @NonNull
  public final TextView InputEventToDate;

  /**
   * Filled from the id app_bar; every other field's name matches its id exactly.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final UserEditTextView inputAdditionalReq;

  @NonNull
  public final UserEditTextView inputAddress;

  @NonNull
  public final UserEditTextView inputDevoteeReq;

  @NonNull
  public final TextView inputEventFromDate;

  @NonNull
  public final UserEditTextView inputEventName;

  @NonNull
  public final UserEditTextView inputGoogleMapLink;

  @NonNull
  public final LinearLayout llBottomLyt;

  /**
   * The only Spinner here; bind just finds it, so its items and selection are left to the caller.
   */
  @NonNull
  public final Spinner spinnerDevotee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAdditionalReq;

  @NonNull
  public final UserTextView txtAddress;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtDevoteeReq;

  @NonNull
  public final UserTextView txtEventFromDate;

  @NonNull
  public final UserTextView txtEventName;

  @NonNull
  public final UserTextView txtEventToDate;

  @NonNull
  public final UserTextView txtGoogleMapLink;

  @NonNull
  public final UserTextView txtSelectDevotee;

  @NonNull
  public final UserTextView txtSubmitSadhana;

  /**
   * Private, so instances exist only after bind has found all twenty-three views; it copies each
   * argument into the field of the same name without checking it.
   */
  private ActivityEventNewBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView InputEventToDate, @NonNull AppBarLayout appBar,
      @NonNull ImageView imagBackArrow, @NonNull UserEditTextView inputAdditionalReq,
      @NonNull UserEditTextView inputAddress, @NonNull UserEditTextView inputDevoteeReq,
      @NonNull TextView inputEventFromDate, @NonNull UserEditTextView inputEventName,
      @NonNull UserEditTextView inputGoogleMapLink, @NonNull LinearLayout llBottomLyt,
      @NonNull Spinner spinnerDevotee, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtAdditionalReq,
      @NonNull UserTextView txtAddress, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtDevoteeReq, @NonNull UserTextView txtEventFromDate,
      @NonNull UserTextView txtEventName, @NonNull UserTextView txtEventToDate,
      @NonNull UserTextView txtGoogleMapLink, @NonNull UserTextView txtSelectDevotee,
      @NonNull UserTextView txtSubmitSadhana) {
    this.rootView = rootView;
    this.InputEventToDate = InputEventToDate;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.inputAdditionalReq = inputAdditionalReq;
    this.inputAddress = inputAddress;
    this.inputDevoteeReq = inputDevoteeReq;
    this.inputEventFromDate = inputEventFromDate;
    this.inputEventName = inputEventName;
    this.inputGoogleMapLink = inputGoogleMapLink;
    this.llBottomLyt = llBottomLyt;
    this.spinnerDevotee = spinnerDevotee;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAdditionalReq = txtAdditionalReq;
    this.txtAddress = txtAddress;
    this.txtCancel = txtCancel;
    this.txtDevoteeReq = txtDevoteeReq;
    this.txtEventFromDate = txtEventFromDate;
    this.txtEventName = txtEventName;
    this.txtEventToDate = txtEventToDate;
    this.txtGoogleMapLink = txtGoogleMapLink;
    this.txtSelectDevotee = txtSelectDevotee;
    this.txtSubmitSadhana = txtSubmitSadhana;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEventNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityEventNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: LayoutInflater would otherwise return parent
    // instead of the new view, and bind needs the inflated root; parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_event_new_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing the exception comes with root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree containing these ids; findViewById searches rootView and all its
   * descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static ActivityEventNewBookingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // Each failed lookup leaves the block before the return, so a binding is never built for a
    // partial match and id holds the failing id afterwards.
    missingId: {
      // Lookups follow this fixed order, so with several views missing only the earliest is
      // reported: a layout lacking both InputEventToDate and txtCancel fails naming
      // InputEventToDate.
      id = R.id.InputEventToDate;
      TextView InputEventToDate = rootView.findViewById(id);
      if (InputEventToDate == null) {
        break missingId;
      }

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

      id = R.id.inputAdditionalReq;
      UserEditTextView inputAdditionalReq = rootView.findViewById(id);
      if (inputAdditionalReq == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      UserEditTextView inputAddress = rootView.findViewById(id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputDevoteeReq;
      UserEditTextView inputDevoteeReq = rootView.findViewById(id);
      if (inputDevoteeReq == null) {
        break missingId;
      }

      id = R.id.inputEventFromDate;
      // The generic findViewById casts at assignment, so a view with this id of an unrelated type
      // throws ClassCastException here instead of the missing-view error.
      TextView inputEventFromDate = rootView.findViewById(id);
      if (inputEventFromDate == null) {
        break missingId;
      }

      id = R.id.inputEventName;
      UserEditTextView inputEventName = rootView.findViewById(id);
      if (inputEventName == null) {
        break missingId;
      }

      id = R.id.inputGoogleMapLink;
      UserEditTextView inputGoogleMapLink = rootView.findViewById(id);
      if (inputGoogleMapLink == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.spinnerDevotee;
      // Same cast rule as above: this id must resolve to a Spinner or a subclass of it.
      Spinner spinnerDevotee = rootView.findViewById(id);
      if (spinnerDevotee == null) {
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

      id = R.id.txtAdditionalReq;
      UserTextView txtAdditionalReq = rootView.findViewById(id);
      if (txtAdditionalReq == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      UserTextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDevoteeReq;
      UserTextView txtDevoteeReq = rootView.findViewById(id);
      if (txtDevoteeReq == null) {
        break missingId;
      }

      id = R.id.txtEventFromDate;
      UserTextView txtEventFromDate = rootView.findViewById(id);
      if (txtEventFromDate == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      UserTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEventToDate;
      UserTextView txtEventToDate = rootView.findViewById(id);
      if (txtEventToDate == null) {
        break missingId;
      }

      id = R.id.txtGoogleMapLink;
      UserTextView txtGoogleMapLink = rootView.findViewById(id);
      if (txtGoogleMapLink == null) {
        break missingId;
      }

      id = R.id.txtSelectDevotee;
      UserTextView txtSelectDevotee = rootView.findViewById(id);
      if (txtSelectDevotee == null) {
        break missingId;
      }

      id = R.id.txtSubmitSadhana;
      UserTextView txtSubmitSadhana = rootView.findViewById(id);
      if (txtSubmitSadhana == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once every child is found, so missing children are
      // reported before a wrong root type is noticed.
      return new ActivityEventNewBookingBinding((RelativeLayout) rootView, InputEventToDate,
          appBar, imagBackArrow, inputAdditionalReq, inputAddress, inputDevoteeReq,
          inputEventFromDate, inputEventName, inputGoogleMapLink, llBottomLyt, spinnerDevotee,
          toolbar, toolbarHeading, txtAdditionalReq, txtAddress, txtCancel, txtDevoteeReq,
          txtEventFromDate, txtEventName, txtEventToDate, txtGoogleMapLink, txtSelectDevotee,
          txtSubmitSadhana);
    }
    // For example, a missing txtSubmitSadhana gives "Missing required view with ID:
    // com.evdatia.hkgt_app:id/txtSubmitSadhana".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; a caller wanting to recover from a
    // mismatched layout must catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
