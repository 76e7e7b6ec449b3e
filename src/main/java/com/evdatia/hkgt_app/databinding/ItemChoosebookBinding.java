/*
 * Wraps the item_choosebook layout, whose root is a CardView holding an ImageView and three
 * UserTextViews found by ID. inflate builds the views and hands the root to bind. bind checks the
 * four IDs in a fixed order and builds the object through the private constructor only when all
 * are found; otherwise it throws a NullPointerException naming the first one that is absent.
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

public final class ItemChoosebookBinding implements ViewBinding {
  /**
   * Typed as CardView because this layout's root is a card, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final UserTextView txtBookName;

  @NonNull
  public final UserTextView txtBooksubNme;

  @NonNull
  public final UserTextView txtCanto;

  private ItemChoosebookBinding(@NonNull CardView rootView, @NonNull ImageView imgBookCover,
      @NonNull UserTextView txtBookName, @NonNull UserTextView txtBooksubNme,
      @NonNull UserTextView txtCanto) {
    this.rootView = rootView;
    this.imgBookCover = imgBookCover;
    this.txtBookName = txtBookName;
    this.txtBooksubNme = txtBooksubNme;
    this.txtCanto = txtCanto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself comes back, not the parent, and bind can cast it
    // to CardView.
    View root = inflater.inflate(R.layout.item_choosebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosebookBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imgBookCover and txtBookName are found but txtBooksubNme is not, the third check
    // breaks with id equal to R.id.txtBooksubNme, and txtCanto is never looked up.
    missingId: {
      id = R.id.imgBookCover;
      ImageView imgBookCover = rootView.findViewById(id);
      if (imgBookCover == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      UserTextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtBooksubNme;
      UserTextView txtBooksubNme = rootView.findViewById(id);
      if (txtBooksubNme == null) {
        break missingId;
      }

      id = R.id.txtCanto;
      UserTextView txtCanto = rootView.findViewById(id);
      if (txtCanto == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView, even when all four
      // IDs matched.
      return new ItemChoosebookBinding((CardView) rootView, imgBookCover, txtBookName,
          txtBooksubNme, txtCanto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
