/*
 * Wraps the item_chip layout, a LinearLayout root with one UserTextView found by ID. inflate
 * builds the views and passes the root to bind, which either returns the wrapper or throws a
 * NullPointerException naming the ID when the text view is absent.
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

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView tvChip;

  private ItemChipBinding(@NonNull LinearLayout rootView, @NonNull UserTextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself; the parent, if given,
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChip;
      UserTextView tvChip = rootView.findViewById(id);
      if (tvChip == null) {
        break missingId;
      }

      // Only one lookup can fail, so any exception from bind always names tvChip.
      return new ItemChipBinding((LinearLayout) rootView, tvChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
