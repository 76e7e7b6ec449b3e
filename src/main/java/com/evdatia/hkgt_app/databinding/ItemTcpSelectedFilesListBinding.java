/*
 * Holds the two views of a card row under a CardView root: an ImageView and a UserTextView.
 * inflate builds R.layout.item_tcp_selected_files_list and calls bind, which resolves imageCancel
 * and then txtPDFName. If imageCancel is missing, the checks stop there, so the message names
 * imageCancel even when txtPDFName is missing too.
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

public final class ItemTcpSelectedFilesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final UserTextView txtPDFName;

  private ItemTcpSelectedFilesListBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCancel, @NonNull UserTextView txtPDFName) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.txtPDFName = txtPDFName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcpSelectedFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcpSelectedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for LayoutParams here; addView performs the attach when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_tcp_selected_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcpSelectedFilesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.txtPDFName;
      UserTextView txtPDFName = rootView.findViewById(id);
      if (txtPDFName == null) {
        break missingId;
      }

      // The cast to CardView succeeds only if the layout's root is a CardView; otherwise
      // ClassCastException is thrown after both lookups have passed.
      return new ItemTcpSelectedFilesListBinding((CardView) rootView, imageCancel, txtPDFName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
