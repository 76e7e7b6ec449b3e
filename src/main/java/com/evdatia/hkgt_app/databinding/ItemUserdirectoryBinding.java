/*
 * Gives typed access to the views of the item_userdirectory layout, whose root is a CardView
 * holding an ImageView, two LinearLayouts and three UserTextViews. Callers inflate or bind once
 * and then use the public fields. bind checks the six child IDs in order and throws on the first
 * one missing, so a constructed instance holds no null view.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemUserdirectoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final UserTextView tvEmail;

  @NonNull
  public final UserTextView tvMobileNumber;

  @NonNull
  public final UserTextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemUserdirectoryBinding(@NonNull CardView rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhoneCall,
      @NonNull UserTextView tvEmail, @NonNull UserTextView tvMobileNumber,
      @NonNull UserTextView tvName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llEmail = llEmail;
    this.llPhoneCall = llPhoneCall;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserdirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserdirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater even when attachToParent is true, so that the item root,
    // not the parent, is returned and bound. It is added by hand instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_userdirectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserdirectoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id equal to the lookup that returned null; reaching the
    // return means all six were found.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhoneCall;
      LinearLayout llPhoneCall = rootView.findViewById(id);
      if (llPhoneCall == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      UserTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      UserTextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new ItemUserdirectoryBinding((CardView) rootView, ivEdit, llEmail, llPhoneCall,
          tvEmail, tvMobileNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
