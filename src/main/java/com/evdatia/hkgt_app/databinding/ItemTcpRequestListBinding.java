/*
 * Exposes the views of a list row whose root is a RelativeLayout: an ImageView and two
 * UserTextViews. inflate builds R.layout.item_tcp_request_list and passes the root to bind. bind
 * looks up imgTickright, txtName and txtNmeFstLetter in that order. It either returns the binding
 * or throws NullPointerException naming the first missing id.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemTcpRequestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTickright;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtNmeFstLetter;

  private ItemTcpRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTickright, @NonNull UserTextView txtName,
      @NonNull UserTextView txtNmeFstLetter) {
    this.rootView = rootView;
    this.imgTickright = imgTickright;
    this.txtName = txtName;
    this.txtNmeFstLetter = txtNmeFstLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcpRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcpRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root, which gets LayoutParams
    // from parent but is not added to it until addView runs; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_tcp_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcpRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgTickright;
      // A view with this id that is not an ImageView fails the generic findViewById cast with
      // ClassCastException before the null check is reached.
      ImageView imgTickright = rootView.findViewById(id);
      if (imgTickright == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNmeFstLetter;
      UserTextView txtNmeFstLetter = rootView.findViewById(id);
      if (txtNmeFstLetter == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, matching the type getRoot returns.
      return new ItemTcpRequestListBinding((RelativeLayout) rootView, imgTickright, txtName,
          txtNmeFstLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
