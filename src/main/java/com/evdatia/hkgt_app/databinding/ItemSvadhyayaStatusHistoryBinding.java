/*
 * Maps the views of a card row under a CardView root to ten typed fields: an ImageView, two
 * LinearLayout containers and seven UserTextViews. inflate builds
 * R.layout.item_svadhyaya_status_history and hands the root to bind. bind looks up the ten ids in
 * a fixed order and stops at the first one that is not found. The binding is built only when every
 * lookup succeeds; on failure, the saved id is turned into its resource name for the
 * NullPointerException message.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemSvadhyayaStatusHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBookCover;

  @NonNull
  public final LinearLayout llCantino;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final UserTextView txtCanto;

  @NonNull
  public final UserTextView txtChapter;

  @NonNull
  public final UserTextView txtDate;

  @NonNull
  public final UserTextView txtMintus;

  @NonNull
  public final UserTextView txtReadingTime;

  @NonNull
  public final UserTextView txtSavidyaNme;

  @NonNull
  public final UserTextView txtThePerfectSo;

  private ItemSvadhyayaStatusHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBookCover, @NonNull LinearLayout llCantino,
      @NonNull LinearLayout llChapter, @NonNull UserTextView txtCanto,
      @NonNull UserTextView txtChapter, @NonNull UserTextView txtDate,
      @NonNull UserTextView txtMintus, @NonNull UserTextView txtReadingTime,
      @NonNull UserTextView txtSavidyaNme, @NonNull UserTextView txtThePerfectSo) {
    this.rootView = rootView;
    this.imgBookCover = imgBookCover;
    this.llCantino = llCantino;
    this.llChapter = llChapter;
    this.txtCanto = txtCanto;
    this.txtChapter = txtChapter;
    this.txtDate = txtDate;
    this.txtMintus = txtMintus;
    this.txtReadingTime = txtReadingTime;
    this.txtSavidyaNme = txtSavidyaNme;
    this.txtThePerfectSo = txtThePerfectSo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvadhyayaStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvadhyayaStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than parent;
    // the optional attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svadhyaya_status_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvadhyayaStatusHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBookCover;
      ImageView imgBookCover = rootView.findViewById(id);
      if (imgBookCover == null) {
        break missingId;
      }

      id = R.id.llCantino;
      // The generic findViewById result is cast to LinearLayout on assignment, so a view with this
      // id of another type throws ClassCastException here instead of reaching the break.
      LinearLayout llCantino = rootView.findViewById(id);
      if (llCantino == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = rootView.findViewById(id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.txtCanto;
      UserTextView txtCanto = rootView.findViewById(id);
      if (txtCanto == null) {
        break missingId;
      }

      id = R.id.txtChapter;
      UserTextView txtChapter = rootView.findViewById(id);
      if (txtChapter == null) {
        break missingId;
      }

      id = R.id.txtDate;
      UserTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // If txtMintus and txtThePerfectSo were both absent, the break here would come first,
      // leaving id as R.id.txtMintus, and the later lookups would never run.
      id = R.id.txtMintus;
      UserTextView txtMintus = rootView.findViewById(id);
      if (txtMintus == null) {
        break missingId;
      }

      id = R.id.txtReadingTime;
      UserTextView txtReadingTime = rootView.findViewById(id);
      if (txtReadingTime == null) {
        break missingId;
      }

      id = R.id.txtSavidyaNme;
      UserTextView txtSavidyaNme = rootView.findViewById(id);
      if (txtSavidyaNme == null) {
        break missingId;
      }

      id = R.id.txtThePerfectSo;
      UserTextView txtThePerfectSo = rootView.findViewById(id);
      if (txtThePerfectSo == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; because the cast follows the lookups, a
      // mismatch is reported as ClassCastException, not as a missing view.
      return new ItemSvadhyayaStatusHistoryBinding((CardView) rootView, imgBookCover, llCantino,
          llChapter, txtCanto, txtChapter, txtDate, txtMintus, txtReadingTime, txtSavidyaNme,
          txtThePerfectSo);
    }
    // If txtDate were the first absent view, the message would read: Missing required view with
    // ID: com.evdatia.hkgt_app:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
