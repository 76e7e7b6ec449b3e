/*
 * Holds typed references into one calendar_cell tree: a day-text view, three event UserTextView
 * slots, a content RelativeLayout and a plain View. inflate builds the tree and bind resolves the
 * six children in a fixed order before constructing the binding. If a lookup fails, bind stops at
 * the first absent id and throws a NullPointerException naming that id.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class CalendarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserTextView cellDayText;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Typed as plain View because its lookup in bind is not cast, so any view class in the layout is
   * accepted for this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final UserTextView txtMoreThenTwo;

  @NonNull
  public final UserTextView txtfirstEvent;

  @NonNull
  public final UserTextView txtsecondEvent;

  private CalendarCellBinding(@NonNull RelativeLayout rootView, @NonNull UserTextView cellDayText,
      @NonNull RelativeLayout contentRl, @NonNull View lineView,
      @NonNull UserTextView txtMoreThenTwo, @NonNull UserTextView txtfirstEvent,
      @NonNull UserTextView txtsecondEvent) {
    this.rootView = rootView;
    this.cellDayText = cellDayText;
    this.contentRl = contentRl;
    this.lineView = lineView;
    this.txtMoreThenTwo = txtMoreThenTwo;
    this.txtfirstEvent = txtfirstEvent;
    this.txtsecondEvent = txtsecondEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the cell itself. When attachToParent is
    // true the cell is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cellDayText;
      UserTextView cellDayText = (UserTextView) rootView.findViewById(id);
      if (cellDayText == null) {
        break missingId;
      }

      id = R.id.contentRl;
      RelativeLayout contentRl = (RelativeLayout) rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      // There is no cast here, so this is the only lookup in bind that cannot throw
      // ClassCastException for an unexpected view class.
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txtMoreThenTwo;
      UserTextView txtMoreThenTwo = (UserTextView) rootView.findViewById(id);
      if (txtMoreThenTwo == null) {
        break missingId;
      }

      id = R.id.txtfirstEvent;
      UserTextView txtfirstEvent = (UserTextView) rootView.findViewById(id);
      if (txtfirstEvent == null) {
        break missingId;
      }

      id = R.id.txtsecondEvent;
      UserTextView txtsecondEvent = (UserTextView) rootView.findViewById(id);
      if (txtsecondEvent == null) {
        break missingId;
      }

      // The lookups run in declaration order. If, say, both contentRl and txtsecondEvent were
      // absent, only contentRl would be reported.
      return new CalendarCellBinding((RelativeLayout) rootView, cellDayText, contentRl, lineView,
          txtMoreThenTwo, txtfirstEvent, txtsecondEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
