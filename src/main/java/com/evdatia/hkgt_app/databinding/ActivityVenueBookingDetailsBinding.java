/*
 * Wraps the inflated venue booking details screen and holds direct references to its 36 views. The
 * root must be a RelativeLayout. Callers either call inflate, which loads
 * R.layout.activity_venue_booking_details and hands the result to bind, or call bind on a
 * hierarchy they already have. bind finds every view by its ID, stops at the first one that is
 * absent, and otherwise passes them all in a single constructor call. Every field is final and set
 * only in that call, so a built instance never holds a null view and never picks up later changes
 * to the hierarchy.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityVenueBookingDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.app_bar, so this field's name does not match its resource ID the way the
   * other fields' names do.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UserTextView downloadSigned;

  @NonNull
  public final UserTextView downloadUnSigned;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout lLApproverList;

  @NonNull
  public final LinearLayout lLBasic;

  @NonNull
  public final LinearLayout lLDonarLetter;

  @NonNull
  public final LinearLayout lLSubcategory;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llFoodArrangement;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView llScroll;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Only the reference lives here. Any WebView settings or loading must be done by whoever holds
   * the binding.
   */
  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView rcvApprovalPendings;

  @NonNull
  public final RecyclerView rcvVenuesReq;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAllocateApprover;

  @NonNull
  public final UserTextView txtApproveOrReject;

  @NonNull
  public final UserTextView txtBooingForm;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookingDesc;

  @NonNull
  public final UserTextView txtCancelBooking;

  @NonNull
  public final UserTextView txtCarsExcptCount;

  @NonNull
  public final UserTextView txtCategory;

  @NonNull
  public final UserTextView txtEventFrom;

  @NonNull
  public final UserTextView txtEventTo;

  @NonNull
  public final UserTextView txtExcpParticipantsCount;

  @NonNull
  public final UserTextView txtFoodArrengement;

  @NonNull
  public final UserTextView txtSignedDoc;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtSubCategory;

  @NonNull
  public final UserTextView txtUnsignedDoc;

  @NonNull
  public final UserTextView uploadSigned;

  @NonNull
  public final UserTextView uploadUnSigned;

  /**
   * Private, so bind is the only way to create an instance. Its parameters are positional and all
   * of one type in long runs, so adding or reordering a view means changing the parameter list,
   * the assignments and the call in bind together.
   */
  private ActivityVenueBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull UserTextView downloadSigned,
      @NonNull UserTextView downloadUnSigned, @NonNull ImageView imagBackArrow,
      @NonNull LinearLayout lLApproverList, @NonNull LinearLayout lLBasic,
      @NonNull LinearLayout lLDonarLetter, @NonNull LinearLayout lLSubcategory,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llFoodArrangement,
      @NonNull LinearLayout llHeader, @NonNull NestedScrollView llScroll,
      @NonNull LinearLayout llStatus, @NonNull WebView mwebViews,
      @NonNull RecyclerView rcvApprovalPendings, @NonNull RecyclerView rcvVenuesReq,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtAllocateApprover, @NonNull UserTextView txtApproveOrReject,
      @NonNull UserTextView txtBooingForm, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtBookingDesc, @NonNull UserTextView txtCancelBooking,
      @NonNull UserTextView txtCarsExcptCount, @NonNull UserTextView txtCategory,
      @NonNull UserTextView txtEventFrom, @NonNull UserTextView txtEventTo,
      @NonNull UserTextView txtExcpParticipantsCount, @NonNull UserTextView txtFoodArrengement,
      @NonNull UserTextView txtSignedDoc, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtSubCategory, @NonNull UserTextView txtUnsignedDoc,
      @NonNull UserTextView uploadSigned, @NonNull UserTextView uploadUnSigned) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.downloadSigned = downloadSigned;
    this.downloadUnSigned = downloadUnSigned;
    this.imagBackArrow = imagBackArrow;
    this.lLApproverList = lLApproverList;
    this.lLBasic = lLBasic;
    this.lLDonarLetter = lLDonarLetter;
    this.lLSubcategory = lLSubcategory;
    this.llBottomLyt = llBottomLyt;
    this.llFoodArrangement = llFoodArrangement;
    this.llHeader = llHeader;
    this.llScroll = llScroll;
    this.llStatus = llStatus;
    this.mwebViews = mwebViews;
    this.rcvApprovalPendings = rcvApprovalPendings;
    this.rcvVenuesReq = rcvVenuesReq;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAllocateApprover = txtAllocateApprover;
    this.txtApproveOrReject = txtApproveOrReject;
    this.txtBooingForm = txtBooingForm;
    this.txtBookedBy = txtBookedBy;
    this.txtBookingDesc = txtBookingDesc;
    this.txtCancelBooking = txtCancelBooking;
    this.txtCarsExcptCount = txtCarsExcptCount;
    this.txtCategory = txtCategory;
    this.txtEventFrom = txtEventFrom;
    this.txtEventTo = txtEventTo;
    this.txtExcpParticipantsCount = txtExcpParticipantsCount;
    this.txtFoodArrengement = txtFoodArrengement;
    this.txtSignedDoc = txtSignedDoc;
    this.txtStatus = txtStatus;
    this.txtSubCategory = txtSubCategory;
    this.txtUnsignedDoc = txtUnsignedDoc;
    this.uploadSigned = uploadSigned;
    this.uploadUnSigned = uploadUnSigned;
  }

  /**
   * Hand this to setContentView or a parent container. It is the RelativeLayout given to bind, not
   * a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityVenueBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If it is true with a null parent,
   * parent.addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityVenueBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so parent only supplies layout params and the
    // method always returns the layout's own root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_venue_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required ID, so a mismatch between this class and
    // the layout shows up here and not later as a null field.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs. findViewById also matches the root
   * itself. There is no partial result: it either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityVenueBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block early is the failure path. Reaching the return inside it is the
    // only way to succeed.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found,
      // and the message after the block can report it.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.downloadSigned;
      // findViewById is generic, so a view that exists under this ID but is not a UserTextView
      // fails with a ClassCastException at this assignment and not at the null check.
      UserTextView downloadSigned = rootView.findViewById(id);
      if (downloadSigned == null) {
        break missingId;
      }

      id = R.id.downloadUnSigned;
      UserTextView downloadUnSigned = rootView.findViewById(id);
      if (downloadUnSigned == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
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

      id = R.id.lLDonarLetter;
      LinearLayout lLDonarLetter = rootView.findViewById(id);
      if (lLDonarLetter == null) {
        break missingId;
      }

      id = R.id.lLSubcategory;
      LinearLayout lLSubcategory = rootView.findViewById(id);
      if (lLSubcategory == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llFoodArrangement;
      LinearLayout llFoodArrangement = rootView.findViewById(id);
      if (llFoodArrangement == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // Typed as NestedScrollView. The layout's element with this ID must be that class or a
      // subclass.
      id = R.id.llScroll;
      NestedScrollView llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.mwebViews;
      WebView mwebViews = rootView.findViewById(id);
      if (mwebViews == null) {
        break missingId;
      }

      id = R.id.rcvApprovalPendings;
      RecyclerView rcvApprovalPendings = rootView.findViewById(id);
      if (rcvApprovalPendings == null) {
        break missingId;
      }

      id = R.id.rcvVenuesReq;
      RecyclerView rcvVenuesReq = rootView.findViewById(id);
      if (rcvVenuesReq == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. For example, if both toolbar and txtStatus
      // are missing, the exception names toolbar, because it is checked first and the break skips
      // the rest.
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

      id = R.id.txtAllocateApprover;
      UserTextView txtAllocateApprover = rootView.findViewById(id);
      if (txtAllocateApprover == null) {
        break missingId;
      }

      id = R.id.txtApproveOrReject;
      UserTextView txtApproveOrReject = rootView.findViewById(id);
      if (txtApproveOrReject == null) {
        break missingId;
      }

      id = R.id.txtBooingForm;
      UserTextView txtBooingForm = rootView.findViewById(id);
      if (txtBooingForm == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtBookingDesc;
      UserTextView txtBookingDesc = rootView.findViewById(id);
      if (txtBookingDesc == null) {
        break missingId;
      }

      id = R.id.txtCancelBooking;
      UserTextView txtCancelBooking = rootView.findViewById(id);
      if (txtCancelBooking == null) {
        break missingId;
      }

      id = R.id.txtCarsExcptCount;
      UserTextView txtCarsExcptCount = rootView.findViewById(id);
      if (txtCarsExcptCount == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      UserTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtEventFrom;
      UserTextView txtEventFrom = rootView.findViewById(id);
      if (txtEventFrom == null) {
        break missingId;
      }

      id = R.id.txtEventTo;
      UserTextView txtEventTo = rootView.findViewById(id);
      if (txtEventTo == null) {
        break missingId;
      }

      id = R.id.txtExcpParticipantsCount;
      UserTextView txtExcpParticipantsCount = rootView.findViewById(id);
      if (txtExcpParticipantsCount == null) {
        break missingId;
      }

      id = R.id.txtFoodArrengement;
      UserTextView txtFoodArrengement = rootView.findViewById(id);
      if (txtFoodArrengement == null) {
        break missingId;
      }

      id = R.id.txtSignedDoc;
      UserTextView txtSignedDoc = rootView.findViewById(id);
      if (txtSignedDoc == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubCategory;
      UserTextView txtSubCategory = rootView.findViewById(id);
      if (txtSubCategory == null) {
        break missingId;
      }

      id = R.id.txtUnsignedDoc;
      UserTextView txtUnsignedDoc = rootView.findViewById(id);
      if (txtUnsignedDoc == null) {
        break missingId;
      }

      id = R.id.uploadSigned;
      UserTextView uploadSigned = rootView.findViewById(id);
      if (uploadSigned == null) {
        break missingId;
      }

      // This is the last check. Only when all lookups have returned non-null does control reach
      // the constructor below.
      id = R.id.uploadUnSigned;
      UserTextView uploadUnSigned = rootView.findViewById(id);
      if (uploadUnSigned == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException even when every child ID was found.
      return new ActivityVenueBookingDetailsBinding((RelativeLayout) rootView, appBar,
          downloadSigned, downloadUnSigned, imagBackArrow, lLApproverList, lLBasic, lLDonarLetter,
          lLSubcategory, llBottomLyt, llFoodArrangement, llHeader, llScroll, llStatus, mwebViews,
          rcvApprovalPendings, rcvVenuesReq, toolbar, toolbarHeading, txtAllocateApprover,
          txtApproveOrReject, txtBooingForm, txtBookedBy, txtBookingDesc, txtCancelBooking,
          txtCarsExcptCount, txtCategory, txtEventFrom, txtEventTo, txtExcpParticipantsCount,
          txtFoodArrengement, txtSignedDoc, txtStatus, txtSubCategory, txtUnsignedDoc, uploadSigned,
          uploadUnSigned);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.evdatia.hkgt_app:id/txtStatus. It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a thrown NullPointerException, not a null return, so callers never get a
    // binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
