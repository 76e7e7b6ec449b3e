/*
 * Gives typed access to the item_venue_requireds layout, a LinearLayout root with a single
 * UserTextView, txtVenueReqName. inflate builds the tree and bind finds that one child, throwing
 * with its ID name if it is absent.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemVenueRequiredsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView txtVenueReqName;

  private ItemVenueRequiredsBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView txtVenueReqName) {
    this.rootView = rootView;
    this.txtVenueReqName = txtVenueReqName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueRequiredsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueRequiredsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the item root is returned; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_requireds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueRequiredsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtVenueReqName;
      UserTextView txtVenueReqName = rootView.findViewById(id);
      if (txtVenueReqName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemVenueRequiredsBinding((LinearLayout) rootView, txtVenueReqName);
    }
    // Reached only when txtVenueReqName was not found, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
