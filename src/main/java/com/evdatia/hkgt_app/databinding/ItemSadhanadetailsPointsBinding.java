/*
 * Gives typed access to the views of a card row: an image, a LinearLayout and two TextViews under
 * a CardView root. The inflate methods inflate R.layout.item_sadhanadetails_points and delegate to
 * bind. bind looks up the four views by id in declaration order and builds the binding only when
 * all are found. Otherwise it throws NullPointerException with the first missing id's resource
 * name.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class ItemSadhanadetailsPointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSadhana;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView txtSadhanaName;

  @NonNull
  public final TextView txtSadhanaPoints;

  private ItemSadhanadetailsPointsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgSadhana, @NonNull LinearLayout llPoints, @NonNull TextView txtSadhanaName,
      @NonNull TextView txtSadhanaPoints) {
    this.rootView = rootView;
    this.imgSadhana = imgSadhana;
    this.llPoints = llPoints;
    this.txtSadhanaName = txtSadhanaName;
    this.txtSadhanaPoints = txtSadhanaPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSadhanadetailsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSadhanadetailsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent-appropriate
    // LayoutParams without adding it; addView below does the attach when requested, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_sadhanadetails_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSadhanadetailsPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSadhana;
      ImageView imgSadhana = rootView.findViewById(id);
      if (imgSadhana == null) {
        break missingId;
      }

      id = R.id.llPoints;
      // findViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at this assignment instead of reaching the break.
      LinearLayout llPoints = rootView.findViewById(id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.txtSadhanaName;
      TextView txtSadhanaName = rootView.findViewById(id);
      if (txtSadhanaName == null) {
        break missingId;
      }

      id = R.id.txtSadhanaPoints;
      TextView txtSadhanaPoints = rootView.findViewById(id);
      if (txtSadhanaPoints == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, matching the type getRoot returns.
      return new ItemSadhanadetailsPointsBinding((CardView) rootView, imgSadhana, llPoints,
          txtSadhanaName, txtSadhanaPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
