/*
 * Gives typed access to the views of the item_event_approval_pending layout, whose root is a
 * CardView holding eight UserTextView children and one LinearLayout. Both inflate overloads turn
 * the layout resource into a view tree and pass it to bind. bind finds each child by ID and hands
 * them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, so an instance stays tied to the tree it was built
 * from.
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

public final class ItemEventApprovalPendingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the top view typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UserTextView btnApproveOrReject;

  @NonNull
  public final UserTextView btnViewDetails;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final UserTextView textEventName;

  @NonNull
  public final UserTextView textUserShortName;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtDates;

  @NonNull
  public final UserTextView txtStatus;

  @NonNull
  public final UserTextView txtTime;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ItemEventApprovalPendingBinding(@NonNull CardView rootView,
      @NonNull UserTextView btnApproveOrReject, @NonNull UserTextView btnViewDetails,
      @NonNull LinearLayout llStatus, @NonNull UserTextView textEventName,
      @NonNull UserTextView textUserShortName, @NonNull UserTextView txtBookedBy,
      @NonNull UserTextView txtDates, @NonNull UserTextView txtStatus,
      @NonNull UserTextView txtTime) {
    this.rootView = rootView;
    this.btnApproveOrReject = btnApproveOrReject;
    this.btnViewDetails = btnViewDetails;
    this.llStatus = llStatus;
    this.textEventName = textEventName;
    this.textUserShortName = textUserShortName;
    this.txtBookedBy = txtBookedBy;
    this.txtDates = txtDates;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventApprovalPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventApprovalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_approval_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventApprovalPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out of this
    // block with id still naming that view. For example, if btnViewDetails is absent, the break
    // happens with id equal to R.id.btnViewDetails, and the seven later lookups are skipped.
    missingId: {
      id = R.id.btnApproveOrReject;
      UserTextView btnApproveOrReject = rootView.findViewById(id);
      if (btnApproveOrReject == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      UserTextView btnViewDetails = rootView.findViewById(id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.textEventName;
      UserTextView textEventName = rootView.findViewById(id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.textUserShortName;
      UserTextView textUserShortName = rootView.findViewById(id);
      if (textUserShortName == null) {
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

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemEventApprovalPendingBinding((CardView) rootView, btnApproveOrReject,
          btnViewDetails, llStatus, textEventName, textUserShortName, txtBookedBy, txtDates,
          txtStatus, txtTime);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, and the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
