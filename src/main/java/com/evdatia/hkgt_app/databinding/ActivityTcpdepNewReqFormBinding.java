/*
 * Holds typed references to the views of the activity_tcpdep_new_req_form layout, which has a
 * RelativeLayout root. The layout includes a UserEditTextView, a Spinner and two RecyclerViews.
 * inflate creates the tree and delegates to bind, which resolves sixteen views by ID in a fixed
 * order. Only a complete set reaches the private constructor. Otherwise bind throws, naming the
 * first view it could not find.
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

public final class ActivityTcpdepNewReqFormBinding implements ViewBinding {
  /**
   * Stores the root passed to bind, already cast to RelativeLayout, and exposes it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This reference, and each one below it, is non-null after construction, since bind throws
   * before calling the constructor if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgUploadImages;

  @NonNull
  public final UserEditTextView inputRequest;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final RecyclerView rcvApprovers;

  @NonNull
  public final RecyclerView rcyclarView;

  @NonNull
  public final LinearLayout selectImagLyt;

  @NonNull
  public final Spinner spinnerDevotee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtReqType;

  @NonNull
  public final UserTextView txtRequest;

  @NonNull
  public final UserTextView txtSelectDevotee;

  @NonNull
  public final UserTextView txtSubmitReq;

  /**
   * Private, and reached only from bind. It copies the references straight into final fields
   * without checking them.
   */
  private ActivityTcpdepNewReqFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imgUploadImages, @NonNull UserEditTextView inputRequest,
      @NonNull LinearLayout llBottomLyt, @NonNull RecyclerView rcvApprovers,
      @NonNull RecyclerView rcyclarView, @NonNull LinearLayout selectImagLyt,
      @NonNull Spinner spinnerDevotee, @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtCancel, @NonNull UserTextView txtReqType,
      @NonNull UserTextView txtRequest, @NonNull UserTextView txtSelectDevotee,
      @NonNull UserTextView txtSubmitReq) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imgUploadImages = imgUploadImages;
    this.inputRequest = inputRequest;
    this.llBottomLyt = llBottomLyt;
    this.rcvApprovers = rcvApprovers;
    this.rcyclarView = rcyclarView;
    this.selectImagLyt = selectImagLyt;
    this.spinnerDevotee = spinnerDevotee;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtCancel = txtCancel;
    this.txtReqType = txtReqType;
    this.txtRequest = txtRequest;
    this.txtSelectDevotee = txtSelectDevotee;
    this.txtSubmitReq = txtSubmitReq;
  }

  /**
   * A covariant override: it returns the RelativeLayout root, so no cast is needed for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ActivityTcpdepNewReqFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only usable when attachToParent is false. With true, addView below is called
   * on null.
   */
  @NonNull
  public static ActivityTcpdepNewReqFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. Passing
    // parent still gives the root layout parameters matching that container.
    View root = inflater.inflate(R.layout.activity_tcpdep_new_req_form, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a failed bind leaves the partly usable tree attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so views may be nested at any depth.
   * Order matters only for the error: if both rcvApprovers and txtCancel are absent, the message
   * names rcvApprovers, because its lookup comes first and ends the search.
   */
  @NonNull
  public static ActivityTcpdepNewReqFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Exiting this labeled block by break skips the constructor call, so control reaches the throw
    // with id holding the ID of the view that was not found.
    missingId: {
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

      id = R.id.imgUploadImages;
      ImageView imgUploadImages = rootView.findViewById(id);
      if (imgUploadImages == null) {
        break missingId;
      }

      id = R.id.inputRequest;
      UserEditTextView inputRequest = rootView.findViewById(id);
      if (inputRequest == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.rcvApprovers;
      RecyclerView rcvApprovers = rootView.findViewById(id);
      if (rcvApprovers == null) {
        break missingId;
      }

      id = R.id.rcyclarView;
      RecyclerView rcyclarView = rootView.findViewById(id);
      if (rcyclarView == null) {
        break missingId;
      }

      id = R.id.selectImagLyt;
      LinearLayout selectImagLyt = rootView.findViewById(id);
      if (selectImagLyt == null) {
        break missingId;
      }

      id = R.id.spinnerDevotee;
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

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtReqType;
      UserTextView txtReqType = rootView.findViewById(id);
      if (txtReqType == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      UserTextView txtRequest = rootView.findViewById(id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txtSelectDevotee;
      UserTextView txtSelectDevotee = rootView.findViewById(id);
      if (txtSelectDevotee == null) {
        break missingId;
      }

      id = R.id.txtSubmitReq;
      UserTextView txtSubmitReq = rootView.findViewById(id);
      if (txtSubmitReq == null) {
        break missingId;
      }

      // The RelativeLayout cast is evaluated last. A root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityTcpdepNewReqFormBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          imgUploadImages, inputRequest, llBottomLyt, rcvApprovers, rcyclarView, selectImagLyt,
          spinnerDevotee, toolbar, toolbarHeading, txtCancel, txtReqType, txtRequest,
          txtSelectDevotee, txtSubmitReq);
    }
    // Maps the numeric ID back to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
