/*
 * Gives typed access to the item_users_management_list layout: a LinearLayout root with an
 * ImageView imgDelete and six UserTextViews. Both inflate overloads end in bind, which runs seven
 * findViewById lookups in a fixed order. If all succeed, the views are stored in final fields;
 * otherwise bind throws with the name of the first missing ID.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemUsersManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final UserTextView txtEmailId;

  @NonNull
  public final UserTextView txtLevel;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtNumber;

  @NonNull
  public final UserTextView txtRole;

  @NonNull
  public final UserTextView txtShortName;

  /**
   * Every argument reaching this has already been checked non-null by bind.
   */
  private ItemUsersManagementListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull UserTextView txtEmailId, @NonNull UserTextView txtLevel,
      @NonNull UserTextView txtName, @NonNull UserTextView txtNumber, @NonNull UserTextView txtRole,
      @NonNull UserTextView txtShortName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtEmailId = txtEmailId;
    this.txtLevel = txtLevel;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtRole = txtRole;
    this.txtShortName = txtShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so container layout params are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params for the root. Attaching is
    // kept separate, so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_users_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersManagementListBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups; whichever value it holds at a break identifies
    // the view that was null.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      UserTextView txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      UserTextView txtLevel = rootView.findViewById(id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      UserTextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtRole;
      UserTextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      UserTextView txtShortName = rootView.findViewById(id);
      if (txtShortName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a LinearLayout or the
      // cast throws.
      return new ItemUsersManagementListBinding((LinearLayout) rootView, imgDelete, txtEmailId,
          txtLevel, txtName, txtNumber, txtRole, txtShortName);
    }
    // Example: if imgDelete and txtEmailId exist but txtLevel does not, id is R.id.txtLevel here
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
