/*
 * Holds typed references to the views in the item_event layout: a CardView root with seven
 * UserTextView children and the datesLyt LinearLayout. Inflation goes through the three-argument
 * inflate, which builds the tree and delegates to bind. bind checks that every expected child
 * exists before constructing the object. The fields are final and public, so adapters read them
 * directly once a binding exists.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemEventBinding implements ViewBinding {
  /**
   * The root is kept private and handed out by getRoot with its concrete CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UserTextView btnApproveOrReject;

  @NonNull
  public final LinearLayout datesLyt;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtDates;

  @NonNull
  public final UserTextView txtEventName;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtTime;

  @NonNull
  public final UserTextView txtuserShortName;

  /**
   * Reachable only through bind, which guarantees no argument is null.
   */
  private ItemEventBinding(@NonNull CardView rootView,
      @NonNull UserTextView btnApproveOrReject, @NonNull LinearLayout datesLyt,
      @NonNull UserTextView txtBookedBy, @NonNull UserTextView txtDates,
      @NonNull UserTextView txtEventName, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtTime, @NonNull UserTextView txtuserShortName) {
    this.rootView = rootView;
    this.btnApproveOrReject = btnApproveOrReject;
    this.datesLyt = datesLyt;
    this.txtBookedBy = txtBookedBy;
    this.txtDates = txtDates;
    this.txtEventName = txtEventName;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtuserShortName = txtuserShortName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; false here plus the manual addView below keeps
    // attachment in one place. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If txtEventName is
    // missing, the break leaves id at R.id.txtEventName, so the error names that view, and
    // txtStatus, txtTime and txtuserShortName are never searched.
    missingId: {
      id = R.id.btnApproveOrReject;
      UserTextView btnApproveOrReject = rootView.findViewById(id);
      if (btnApproveOrReject == null) {
        break missingId;
      }

      id = R.id.datesLyt;
      LinearLayout datesLyt = rootView.findViewById(id);
      if (datesLyt == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtDates;
      UserTextView txtDates = rootView.findViewById(id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      UserTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      UserTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      UserTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtuserShortName;
      UserTextView txtuserShortName = rootView.findViewById(id);
      if (txtuserShortName == null) {
        break missingId;
      }

      // Casting rootView to CardView relies on the layout's top element being a CardView.
      return new ItemEventBinding((CardView) rootView, btnApproveOrReject, datesLyt, txtBookedBy,
          txtDates, txtEventName, txtStatus, txtTime, txtuserShortName);
    }
    // The exception message is built from the resource name of the last ID tried, which is the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
