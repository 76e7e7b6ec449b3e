/*
 * Provides typed fields for the item_hod_approver_allocation layout: a RelativeLayout root with
 * the ImageView imgTickright and two UserTextView labels, txtName and txtNmeFstLetter. inflate
 * turns the layout into views and calls bind. bind finds the three children by ID and passes them
 * to the private constructor. Instances never change after construction.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemHodApproverAllocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTickright;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtNmeFstLetter;

  /**
   * Called only from bind, once imgTickright, txtName and txtNmeFstLetter are all found.
   */
  private ItemHodApproverAllocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTickright, @NonNull UserTextView txtName,
      @NonNull UserTextView txtNmeFstLetter) {
    this.rootView = rootView;
    this.imgTickright = imgTickright;
    this.txtName = txtName;
    this.txtNmeFstLetter = txtNmeFstLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHodApproverAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHodApproverAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hod_approver_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHodApproverAllocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go imgTickright, txtName, txtNmeFstLetter. If txtName is missing, id is R.id.txtName
    // at the break and txtNmeFstLetter is not searched.
    missingId: {
      id = R.id.imgTickright;
      ImageView imgTickright = rootView.findViewById(id);
      if (imgTickright == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNmeFstLetter;
      UserTextView txtNmeFstLetter = rootView.findViewById(id);
      if (txtNmeFstLetter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemHodApproverAllocationBinding((RelativeLayout) rootView, imgTickright, txtName,
          txtNmeFstLetter);
    }
    // id here names the first child not found, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
