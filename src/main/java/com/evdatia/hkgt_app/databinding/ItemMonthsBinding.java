/*
 * Binds the item_months layout, whose root LinearLayout is itself exposed as llMainMonths
 * alongside one UserTextView, tvMonth. inflate creates the tree and calls bind. bind needs only
 * one ID lookup, because the second LinearLayout field is the root.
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

public final class ItemMonthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llMainMonths;

  @NonNull
  public final UserTextView tvMonth;

  private ItemMonthsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainMonths,
      @NonNull UserTextView tvMonth) {
    this.rootView = rootView;
    this.llMainMonths = llMainMonths;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of searched for, so this step cannot break out of the
      // block.
      LinearLayout llMainMonths = (LinearLayout) rootView;

      // The field tvMonth comes from the ID tv_month. This is the only lookup, so any break leaves
      // id holding R.id.tv_month.
      id = R.id.tv_month;
      UserTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemMonthsBinding((LinearLayout) rootView, llMainMonths, tvMonth);
    }
    // The only way here is the tv_month lookup returning null, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
