/*
 * Gives typed access to the item_users_accesslist layout: a RelativeLayout root with the
 * llselctedBg LinearLayout, a UserTextView and a plain TextView. inflate creates the view tree and
 * hands it to bind, which finds the three children in order and throws naming the first absent
 * one.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemUsersAccesslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llselctedBg;

  @NonNull
  public final UserTextView txtRoleName;

  @NonNull
  public final TextView txtRoleNameDesc;

  /**
   * Stores the views exactly as bind found them; no lookup happens after this.
   */
  private ItemUsersAccesslistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llselctedBg, @NonNull UserTextView txtRoleName,
      @NonNull TextView txtRoleNameDesc) {
    this.rootView = rootView;
    this.llselctedBg = llselctedBg;
    this.txtRoleName = txtRoleName;
    this.txtRoleNameDesc = txtRoleNameDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersAccesslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersAccesslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so this method always binds the item root. With
    // attachToParent true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_users_accesslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersAccesslistBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.llselctedBg;
      LinearLayout llselctedBg = rootView.findViewById(id);
      if (llselctedBg == null) {
        break missingId;
      }

      id = R.id.txtRoleName;
      UserTextView txtRoleName = rootView.findViewById(id);
      if (txtRoleName == null) {
        break missingId;
      }

      id = R.id.txtRoleNameDesc;
      TextView txtRoleNameDesc = rootView.findViewById(id);
      if (txtRoleNameDesc == null) {
        break missingId;
      }

      // Needs the root of the passed view to be a RelativeLayout.
      return new ItemUsersAccesslistBinding((RelativeLayout) rootView, llselctedBg, txtRoleName,
          txtRoleNameDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
