/*
 * Holds typed references to the views of the activity_tcp_dep_req_details layout, whose root is a
 * RelativeLayout. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up sixteen views by ID and hands them to the private constructor, so an instance exists only
 * when every one of those views was found. All fields are final, so one instance maps exactly one
 * view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityTcpDepReqDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, after its cast to RelativeLayout. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this can't be null once the object exists, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgUploadImages;

  @NonNull
  public final RecyclerView rcyclarView;

  @NonNull
  public final LinearLayout selectImagLyt;

  @NonNull
  public final UserTextView textViewError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtDevotee;

  @NonNull
  public final UserTextView txtReqOn;

  @NonNull
  public final UserTextView txtReqOnDate;

  @NonNull
  public final UserTextView txtReqOnTime;

  @NonNull
  public final UserTextView txtReqSubmittedBy;

  @NonNull
  public final UserTextView txtRequestType;

  @NonNull
  public final UserTextView txtRequestTypeNme;

  @NonNull
  public final UserTextView txtRquestraisedDesc;

  /**
   * Only bind calls this constructor. It stores the references as given and does no checks of its
   * own, so the non-null guarantee rests entirely on bind.
   */
  private ActivityTcpDepReqDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imgUploadImages, @NonNull RecyclerView rcyclarView,
      @NonNull LinearLayout selectImagLyt, @NonNull UserTextView textViewError,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtDevotee,
      @NonNull UserTextView txtReqOn, @NonNull UserTextView txtReqOnDate,
      @NonNull UserTextView txtReqOnTime, @NonNull UserTextView txtReqSubmittedBy,
      @NonNull UserTextView txtRequestType, @NonNull UserTextView txtRequestTypeNme,
      @NonNull UserTextView txtRquestraisedDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imgUploadImages = imgUploadImages;
    this.rcyclarView = rcyclarView;
    this.selectImagLyt = selectImagLyt;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtDevotee = txtDevotee;
    this.txtReqOn = txtReqOn;
    this.txtReqOnDate = txtReqOnDate;
    this.txtReqOnTime = txtReqOnTime;
    this.txtReqSubmittedBy = txtReqSubmittedBy;
    this.txtRequestType = txtRequestType;
    this.txtRequestTypeNme = txtRequestTypeNme;
    this.txtRquestraisedDesc = txtRquestraisedDesc;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityTcpDepReqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it unguarded.
   */
  @NonNull
  public static ActivityTcpDepReqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater returns the parent
    // rather than the inflated view when it attaches itself. Passing parent still lets the
    // inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_tcp_dep_req_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind then throws, the view tree stays added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and stops at the first one that is missing, so views later
   * in the order are never checked. For example, if selectImagLyt is absent, the three earlier
   * lookups succeed, the block is exited with id equal to R.id.selectImagLyt, and the
   * NullPointerException names that resource.
   */
  @NonNull
  public static ActivityTcpDepReqDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break leaves the block past the return, so only a run in which all lookups succeed
    // constructs an object, and every other path falls through to the throw.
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

      id = R.id.textViewError;
      UserTextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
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

      id = R.id.txtDevotee;
      UserTextView txtDevotee = rootView.findViewById(id);
      if (txtDevotee == null) {
        break missingId;
      }

      id = R.id.txtReqOn;
      UserTextView txtReqOn = rootView.findViewById(id);
      if (txtReqOn == null) {
        break missingId;
      }

      id = R.id.txtReqOnDate;
      UserTextView txtReqOnDate = rootView.findViewById(id);
      if (txtReqOnDate == null) {
        break missingId;
      }

      id = R.id.txtReqOnTime;
      UserTextView txtReqOnTime = rootView.findViewById(id);
      if (txtReqOnTime == null) {
        break missingId;
      }

      id = R.id.txtReqSubmittedBy;
      UserTextView txtReqSubmittedBy = rootView.findViewById(id);
      if (txtReqSubmittedBy == null) {
        break missingId;
      }

      id = R.id.txtRequestType;
      UserTextView txtRequestType = rootView.findViewById(id);
      if (txtRequestType == null) {
        break missingId;
      }

      id = R.id.txtRequestTypeNme;
      UserTextView txtRequestTypeNme = rootView.findViewById(id);
      if (txtRequestTypeNme == null) {
        break missingId;
      }

      id = R.id.txtRquestraisedDesc;
      UserTextView txtRquestraisedDesc = rootView.findViewById(id);
      if (txtRquestraisedDesc == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, and it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTcpDepReqDetailsBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          imgUploadImages, rcyclarView, selectImagLyt, textViewError, toolbar, toolbarHeading,
          txtDevotee, txtReqOn, txtReqOnDate, txtReqOnTime, txtReqSubmittedBy, txtRequestType,
          txtRequestTypeNme, txtRquestraisedDesc);
    }
    // getResourceName turns the failing numeric ID back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
