/*
 * Keeps typed references to six UserTextView fields of a history row under a LinearLayout root.
 * The two inflate overloads differ only in whether a parent is given, and both end in bind. bind
 * resolves the six ids from txtBookName through txtReadingTimePercent in that order. A binding is
 * returned only after every lookup succeeds, so callers can write to the fields without null
 * checks; otherwise bind throws NullPointerException.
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

public final class ItemSvadhyayaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView txtBookName;

  @NonNull
  public final UserTextView txtCatno;

  @NonNull
  public final UserTextView txtChapterNo;

  @NonNull
  public final UserTextView txtDevoteeName;

  @NonNull
  public final UserTextView txtReadingTime;

  @NonNull
  public final UserTextView txtReadingTimePercent;

  private ItemSvadhyayaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView txtBookName, @NonNull UserTextView txtCatno,
      @NonNull UserTextView txtChapterNo, @NonNull UserTextView txtDevoteeName,
      @NonNull UserTextView txtReadingTime, @NonNull UserTextView txtReadingTimePercent) {
    this.rootView = rootView;
    this.txtBookName = txtBookName;
    this.txtCatno = txtCatno;
    this.txtChapterNo = txtChapterNo;
    this.txtDevoteeName = txtDevoteeName;
    this.txtReadingTime = txtReadingTime;
    this.txtReadingTimePercent = txtReadingTimePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvadhyayaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies LayoutParams, and the root stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvadhyayaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams at this step; the attach happens through addView, and bind
    // receives the same root view whether or not it was attached.
    View root = inflater.inflate(R.layout.item_svadhyaya_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvadhyayaHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtBookName;
      UserTextView txtBookName = rootView.findViewById(id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtCatno;
      UserTextView txtCatno = rootView.findViewById(id);
      if (txtCatno == null) {
        break missingId;
      }

      id = R.id.txtChapterNo;
      UserTextView txtChapterNo = rootView.findViewById(id);
      if (txtChapterNo == null) {
        break missingId;
      }

      id = R.id.txtDevoteeName;
      UserTextView txtDevoteeName = rootView.findViewById(id);
      if (txtDevoteeName == null) {
        break missingId;
      }

      id = R.id.txtReadingTime;
      UserTextView txtReadingTime = rootView.findViewById(id);
      if (txtReadingTime == null) {
        break missingId;
      }

      // This view is checked last, so if it alone were absent, the five lookups above would all
      // succeed before the break.
      id = R.id.txtReadingTimePercent;
      UserTextView txtReadingTimePercent = rootView.findViewById(id);
      if (txtReadingTimePercent == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new ItemSvadhyayaHistoryBinding((LinearLayout) rootView, txtBookName, txtCatno,
          txtChapterNo, txtDevoteeName, txtReadingTime, txtReadingTimePercent);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.evdatia.hkgt_app:id/txtCatno, and the message carries that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
