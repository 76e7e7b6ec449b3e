/*
 * Binds a row layout with a LinearLayout root and four UserTextView children to typed fields. The
 * inflate overloads build R.layout.item_tcdeprtment_req_form and call bind. bind resolves
 * txtDevoteeName, txtRequest, txtRequestDate and txtRequestType in that order. It returns the
 * binding if all exist, and otherwise throws NullPointerException with the resource name of the
 * first absent id.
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

public final class ItemTcdeprtmentReqFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView txtDevoteeName;

  @NonNull
  public final UserTextView txtRequest;

  @NonNull
  public final UserTextView txtRequestDate;

  @NonNull
  public final UserTextView txtRequestType;

  private ItemTcdeprtmentReqFormBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView txtDevoteeName, @NonNull UserTextView txtRequest,
      @NonNull UserTextView txtRequestDate, @NonNull UserTextView txtRequestType) {
    this.rootView = rootView;
    this.txtDevoteeName = txtDevoteeName;
    this.txtRequest = txtRequest;
    this.txtRequestDate = txtRequestDate;
    this.txtRequestType = txtRequestType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcdeprtmentReqFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcdeprtmentReqFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tcdeprtment_req_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcdeprtmentReqFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtDevoteeName;
      UserTextView txtDevoteeName = rootView.findViewById(id);
      if (txtDevoteeName == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      UserTextView txtRequest = rootView.findViewById(id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txtRequestDate;
      UserTextView txtRequestDate = rootView.findViewById(id);
      if (txtRequestDate == null) {
        break missingId;
      }

      // Last check: if only txtRequestType were absent, three lookups would succeed first and the
      // message would name txtRequestType.
      id = R.id.txtRequestType;
      UserTextView txtRequestType = rootView.findViewById(id);
      if (txtRequestType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemTcdeprtmentReqFormBinding((LinearLayout) rootView, txtDevoteeName, txtRequest,
          txtRequestDate, txtRequestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
