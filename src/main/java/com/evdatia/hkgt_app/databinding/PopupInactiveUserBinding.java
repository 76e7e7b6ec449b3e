/*
 * Binds the popup_inactive_user layout: a header, a confirmation message and two answer texts in a
 * button row. Callers get a binding from inflate, which inflates the layout and passes the root to
 * bind, or from bind on a tree they already have. bind checks five IDs in a fixed order and either
 * builds the binding or throws for the first one missing.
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

/**
 * Each field refers to a view in the tree given to bind, and none of them can be null once
 * construction finishes.
 */
public final class PopupInactiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtConfirmMsg;

  @NonNull
  public final UserTextView txtHeaderName;

  @NonNull
  public final UserTextView txtYesCancel;

  /**
   * Private so that a binding is created only through bind's checked lookups.
   */
  private PopupInactiveUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLButtons, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtConfirmMsg, @NonNull UserTextView txtHeaderName,
      @NonNull UserTextView txtYesCancel) {
    this.rootView = rootView;
    this.lLButtons = lLButtons;
    this.txtCancel = txtCancel;
    this.txtConfirmMsg = txtConfirmMsg;
    this.txtHeaderName = txtHeaderName;
    this.txtYesCancel = txtYesCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInactiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout attributes wait for a
    // container to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInactiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the inflated root itself, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.popup_inactive_user, parent, false);
    // Attaching after inflation requires a non-null parent when the flag is true; null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInactiveUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Because id is assigned just before each findViewById, a break leaves it holding the failed
    // ID. For example, with txtHeaderName missing, the first three lookups pass and the fourth
    // break reports R.id.txtHeaderName.
    missingId: {
      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirmMsg;
      UserTextView txtConfirmMsg = rootView.findViewById(id);
      if (txtConfirmMsg == null) {
        break missingId;
      }

      id = R.id.txtHeaderName;
      UserTextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      id = R.id.txtYesCancel;
      UserTextView txtYesCancel = rootView.findViewById(id);
      if (txtYesCancel == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout for this cast to succeed.
      return new PopupInactiveUserBinding((LinearLayout) rootView, lLButtons, txtCancel,
          txtConfirmMsg, txtHeaderName, txtYesCancel);
    }
    // The resource name in the message identifies the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
