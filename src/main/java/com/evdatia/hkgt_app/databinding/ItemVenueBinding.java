/*
 * Gives typed access to the item_venue layout: a CardView root containing an ImageView, a
 * RecyclerView and two UserTextViews. inflate builds the tree and bind resolves the four children
 * in order. bind returns a binding only when none is missing and otherwise throws with the first
 * missing ID's name.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemVenueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final UserTextView textVenueName;

  @NonNull
  public final UserTextView txtStatus;

  /**
   * Called only from bind, with views it has already found.
   */
  private ItemVenueBinding(@NonNull CardView rootView, @NonNull ImageView imageCheck,
      @NonNull RecyclerView rvChips, @NonNull UserTextView textVenueName,
      @NonNull UserTextView txtStatus) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.rvChips = rvChips;
    this.textVenueName = textVenueName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, and attaching is a separate step
    // so that bind gets that root. That step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.rvChips;
      RecyclerView rvChips = rootView.findViewById(id);
      if (rvChips == null) {
        break missingId;
      }

      id = R.id.textVenueName;
      UserTextView textVenueName = rootView.findViewById(id);
      if (textVenueName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemVenueBinding((CardView) rootView, imageCheck, rvChips, textVenueName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
