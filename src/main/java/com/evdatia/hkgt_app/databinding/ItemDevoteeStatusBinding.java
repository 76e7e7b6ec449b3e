/*
 * Wraps the item_devotee_status layout, a CardView root holding five child views found by ID.
 * Among them are a CircleImageView from the hdodenhof circleimageview library and a LinearLayout.
 * inflate builds the views and passes the root to bind. bind checks the five IDs in a fixed order
 * and either builds the object through the private constructor or throws a NullPointerException
 * naming the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDevoteeStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds a LinearLayout, not an image, even though it shares the iv prefix; bind looks it up with
   * that type.
   */
  @NonNull
  public final LinearLayout ivEditLayout;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final UserTextView tvName;

  @NonNull
  public final UserTextView tvStatus;

  private ItemDevoteeStatusBinding(@NonNull CardView rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout ivEditLayout, @NonNull CircleImageView ivProfilePic,
      @NonNull UserTextView tvName, @NonNull UserTextView tvStatus) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivEditLayout = ivEditLayout;
    this.ivProfilePic = ivProfilePic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the card root is returned rather than the parent, so bind can cast
    // it to CardView.
    View root = inflater.inflate(R.layout.item_devotee_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevoteeStatusBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivEdit and ivEditLayout are found but ivProfilePic is not, the third check
    // breaks with id equal to R.id.ivProfilePic, and tvName and tvStatus are never looked up.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditLayout;
      LinearLayout ivEditLayout = rootView.findViewById(id);
      if (ivEditLayout == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // The lookup is typed as CircleImageView, so the layout must declare that view type under
      // this ID for the field to be usable as one.
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      UserTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the bound view is not a CardView.
      return new ItemDevoteeStatusBinding((CardView) rootView, ivEdit, ivEditLayout, ivProfilePic,
          tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
