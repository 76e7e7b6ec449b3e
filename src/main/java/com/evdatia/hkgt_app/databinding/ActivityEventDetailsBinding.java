/*
 * Holds typed references to the views of the activity_event_details layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated tree straight to bind. bind looks
 * up each of the twenty-six child views by id and constructs the instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. All fields are
 * final and set once in the private constructor, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot; beyond that an instance is a fixed
 * bundle of view references and does no work of its own.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot; bind casts the
   * tree's root to RelativeLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id app_bar, whose name differs from the field's; every other field here uses
   * exactly the same spelling as its id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout lLAddress;

  @NonNull
  public final LinearLayout lLApproverList;

  @NonNull
  public final LinearLayout lLBasic;

  @NonNull
  public final LinearLayout lLExpectation;

  @NonNull
  public final LinearLayout lLExpected;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Despite the ll prefix it shares with the LinearLayout fields, this one is a NestedScrollView,
   * and code that treats it as a LinearLayout won't compile.
   */
  @NonNull
  public final NestedScrollView llScroll;

  @NonNull
  public final RecyclerView rcvApprovalPendings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAddress;

  @NonNull
  public final UserTextView txtApproveOrReject;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByShortName;

  @NonNull
  public final UserTextView txtCancelEvent;

  @NonNull
  public final UserTextView txtCompleteEvent;

  @NonNull
  public final UserTextView txtEventFrom;

  @NonNull
  public final UserTextView txtEventName;

  @NonNull
  public final UserTextView txtEventTo;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtaddtionalRequirement;

  @NonNull
  public final UserTextView txtdevoteeRequirement;

  /**
   * Private, so instances come only from bind after all lookups succeed; it stores each argument
   * in the field of the same name and checks none of them.
   */
  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgMap, @NonNull LinearLayout lLAddress,
      @NonNull LinearLayout lLApproverList, @NonNull LinearLayout lLBasic,
      @NonNull LinearLayout lLExpectation, @NonNull LinearLayout lLExpected,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llHeader,
      @NonNull NestedScrollView llScroll, @NonNull RecyclerView rcvApprovalPendings,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtAddress,
      @NonNull UserTextView txtApproveOrReject, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookedByShortName, @NonNull UserTextView txtCancelEvent,
      @NonNull UserTextView txtCompleteEvent, @NonNull UserTextView txtEventFrom,
      @NonNull UserTextView txtEventName, @NonNull UserTextView txtEventTo,
      @NonNull UserTextView txtStatus, @NonNull UserTextView txtaddtionalRequirement,
      @NonNull UserTextView txtdevoteeRequirement) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imgMap = imgMap;
    this.lLAddress = lLAddress;
    this.lLApproverList = lLApproverList;
    this.lLBasic = lLBasic;
    this.lLExpectation = lLExpectation;
    this.lLExpected = lLExpected;
    this.llBottomLyt = llBottomLyt;
    this.llHeader = llHeader;
    this.llScroll = llScroll;
    this.rcvApprovalPendings = rcvApprovalPendings;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAddress = txtAddress;
    this.txtApproveOrReject = txtApproveOrReject;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByShortName = txtBookedByShortName;
    this.txtCancelEvent = txtCancelEvent;
    this.txtCompleteEvent = txtCompleteEvent;
    this.txtEventFrom = txtEventFrom;
    this.txtEventName = txtEventName;
    this.txtEventTo = txtEventTo;
    this.txtStatus = txtStatus;
    this.txtaddtionalRequirement = txtaddtionalRequirement;
    this.txtdevoteeRequirement = txtdevoteeRequirement;
  }

  /**
   * Returns the RelativeLayout given to bind, typed narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where getRoot goes.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, because LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the inflated
    // root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when a view is missing the exception arrives with root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids, not only one from inflate; findViewById searches
   * rootView and all its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // A missing view skips the return, so no binding is ever built for a partial match, and the
    // code after the block sees the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported: a layout lacking both imgMap and txtStatus fails naming imgMap.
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

      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.lLAddress;
      LinearLayout lLAddress = rootView.findViewById(id);
      if (lLAddress == null) {
        break missingId;
      }

      id = R.id.lLApproverList;
      LinearLayout lLApproverList = rootView.findViewById(id);
      if (lLApproverList == null) {
        break missingId;
      }

      id = R.id.lLBasic;
      LinearLayout lLBasic = rootView.findViewById(id);
      if (lLBasic == null) {
        break missingId;
      }

      id = R.id.lLExpectation;
      LinearLayout lLExpectation = rootView.findViewById(id);
      if (lLExpectation == null) {
        break missingId;
      }

      id = R.id.lLExpected;
      LinearLayout lLExpected = rootView.findViewById(id);
      if (lLExpected == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llScroll;
      // findViewById is generic, so the cast to NestedScrollView happens at this assignment; a
      // view with this id but another type throws ClassCastException here, not the missing-view
      // error.
      NestedScrollView llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.rcvApprovalPendings;
      RecyclerView rcvApprovalPendings = rootView.findViewById(id);
      if (rcvApprovalPendings == null) {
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

      id = R.id.txtAddress;
      UserTextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtApproveOrReject;
      UserTextView txtApproveOrReject = rootView.findViewById(id);
      if (txtApproveOrReject == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtBookedByShortName;
      UserTextView txtBookedByShortName = rootView.findViewById(id);
      if (txtBookedByShortName == null) {
        break missingId;
      }

      id = R.id.txtCancelEvent;
      UserTextView txtCancelEvent = rootView.findViewById(id);
      if (txtCancelEvent == null) {
        break missingId;
      }

      id = R.id.txtCompleteEvent;
      UserTextView txtCompleteEvent = rootView.findViewById(id);
      if (txtCompleteEvent == null) {
        break missingId;
      }

      id = R.id.txtEventFrom;
      UserTextView txtEventFrom = rootView.findViewById(id);
      if (txtEventFrom == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      UserTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEventTo;
      UserTextView txtEventTo = rootView.findViewById(id);
      if (txtEventTo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtaddtionalRequirement;
      UserTextView txtaddtionalRequirement = rootView.findViewById(id);
      if (txtaddtionalRequirement == null) {
        break missingId;
      }

      id = R.id.txtdevoteeRequirement;
      UserTextView txtdevoteeRequirement = rootView.findViewById(id);
      if (txtdevoteeRequirement == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so when children are missing, the
      // missing-view error is raised before a wrong root type is noticed.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          imgMap, lLAddress, lLApproverList, lLBasic, lLExpectation, lLExpected, llBottomLyt,
          llHeader, llScroll, rcvApprovalPendings, toolbar, toolbarHeading, txtAddress,
          txtApproveOrReject, txtBookedBy, txtBookedByShortName, txtCancelEvent, txtCompleteEvent,
          txtEventFrom, txtEventName, txtEventTo, txtStatus, txtaddtionalRequirement,
          txtdevoteeRequirement);
    }
    // This turns the numeric id into its full resource name for the message. For example, a
    // missing toolbar gives "Missing required view with ID: com.evdatia.hkgt_app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare no checked
    // exception; callers that want to survive a mismatched layout must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
