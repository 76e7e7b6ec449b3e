/*
 * Wraps the item_festival_list layout: a CardView root containing the ImageView ivProfilePic and
 * three UserTextView labels (tvDate, tvName, tvPlace). inflate builds the view tree from the
 * layout resource and calls bind. bind resolves each child by ID and stops at the first one
 * missing. The resulting object keeps final references, so a recycled item view can reuse the same
 * binding.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemFestivalListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final UserTextView tvDate;

  @NonNull
  public final UserTextView tvName;

  @NonNull
  public final UserTextView tvPlace;

  /**
   * Private, so every instance comes through bind with all four children found.
   */
  private ItemFestivalListBinding(@NonNull CardView rootView, @NonNull ImageView ivProfilePic,
      @NonNull UserTextView tvDate, @NonNull UserTextView tvName, @NonNull UserTextView tvPlace) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The optional addView
    // below does that, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches ivProfilePic, tvDate, tvName and tvPlace in that order. id always names the view
    // being sought, so a break, say at tvName, leaves id equal to R.id.tvName and skips tvPlace.
    missingId: {
      id = R.id.ivProfilePic;
      ImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvDate;
      UserTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      UserTextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root is cast to CardView, matching the layout's top element.
      return new ItemFestivalListBinding((CardView) rootView, ivProfilePic, tvDate, tvName, tvPlace);
    }
    // id here is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
