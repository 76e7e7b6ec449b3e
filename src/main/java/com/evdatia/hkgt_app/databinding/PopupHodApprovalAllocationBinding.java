/*
 * Binds the popup_hod_approval_allocation layout: a header, a remarks text, a RecyclerView list,
 * and close and allocate controls inside a button container. inflate builds the tree with this
 * layout and then calls bind. bind checks six IDs one by one and either returns a complete binding
 * or throws for the first missing ID. The binding only holds references; filling the list and
 * reacting to taps is left to the caller.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupHodApprovalAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its prefix, this is a RelativeLayout; findViewById's result is cast to the declared
   * type, so the layout must use a RelativeLayout for this ID.
   */
  @NonNull
  public final RelativeLayout lLButtons;

  /**
   * The binding sets nothing on this list, so the caller supplies whatever adapter it needs.
   */
  @NonNull
  public final RecyclerView rcvHodList;

  @NonNull
  public final UserTextView txtAllocate;

  @NonNull
  public final UserTextView txtClose;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtRemarks;

  /**
   * Every argument comes from a lookup in bind that has already been checked for null.
   */
  private PopupHodApprovalAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lLButtons, @NonNull RecyclerView rcvHodList,
      @NonNull UserTextView txtAllocate, @NonNull UserTextView txtClose,
      @NonNull UserTextView txtHeaderName, @NonNull UserTextView txtRemarks) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.rcvHodList = rcvHodList;
    this.txtAllocate = txtAllocate;
    this.txtClose = txtClose;
    this.txtHeaderName = txtHeaderName;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHodApprovalAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHodApprovalAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always this layout's root; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_hod_approval_allocation, parent, false);
    // Attaching by hand means a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHodApprovalAllocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if rcvHodList is absent, the button container is found, id becomes R.id.rcvHodList, and the
    // block exits at the second check.
    missingId: {
      id = R.id.lLButtons;
      RelativeLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.rcvHodList;
      RecyclerView rcvHodList = rootView.findViewById(id);
      if (rcvHodList == null) {
        break missingId;
      }

      id = R.id.txtAllocate;
      UserTextView txtAllocate = rootView.findViewById(id);
      if (txtAllocate == null) {
        break missingId;
      }

      id = R.id.txtClose;
      UserTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      UserTextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only after all six views are found; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new PopupHodApprovalAllocationBinding((LinearLayout) rootView, lLButtons, rcvHodList,
          txtAllocate, txtClose, txtHeaderName, txtRemarks);
    }
    // Reports the missing view by its full resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
