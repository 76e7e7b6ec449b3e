/*
 * Binds the popup_manage_roles layout, whose RelativeLayout root holds a RecyclerView list, a
 * CardView submit control with its own label, a cancel text and a header text. inflate creates the
 * tree and hands it to bind. bind checks five IDs in order and throws for the first one not found,
 * so a returned binding always has every field set. The list gets no adapter here, and no click
 * handling is set up, so the caller wires both through the public fields.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupManageRolesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The submit control and its label, textcardSubmit, are bound separately, so the caller can set
   * a listener on the card and change the label text independently.
   */
  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final RecyclerView recyclarviewRoles;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView textcardSubmit;

  @NonNull
  public final UserTextView txtmangeEvStation;

  /**
   * Called only from bind, after each of the five views has been found.
   */
  private PopupManageRolesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSubmit, @NonNull RecyclerView recyclarviewRoles,
      @NonNull UserTextView textCancel, @NonNull UserTextView textcardSubmit,
      @NonNull UserTextView txtmangeEvStation) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.recyclarviewRoles = recyclarviewRoles;
    this.textCancel = textCancel;
    this.textcardSubmit = textcardSubmit;
    this.txtmangeEvStation = txtmangeEvStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManageRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so its layout attributes apply only once it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManageRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the popup's root; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.popup_manage_roles, parent, false);
    // A true flag needs a non-null parent; null throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManageRolesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in field order, storing each ID first. For example, if recyclarviewRoles is
    // missing, cardSubmit is found, id is set to R.id.recyclarviewRoles, and the block is left
    // with that value.
    missingId: {
      id = R.id.cardSubmit;
      CardView cardSubmit = rootView.findViewById(id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.recyclarviewRoles;
      RecyclerView recyclarviewRoles = rootView.findViewById(id);
      if (recyclarviewRoles == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textcardSubmit;
      UserTextView textcardSubmit = rootView.findViewById(id);
      if (textcardSubmit == null) {
        break missingId;
      }

      id = R.id.txtmangeEvStation;
      UserTextView txtmangeEvStation = rootView.findViewById(id);
      if (txtmangeEvStation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupManageRolesBinding((RelativeLayout) rootView, cardSubmit, recyclarviewRoles,
          textCancel, textcardSubmit, txtmangeEvStation);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
