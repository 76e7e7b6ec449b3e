/*
 * Wraps the item_calendar_hours layout: a LinearLayout root holding an ImageView, a RecyclerView
 * and a UserTextView, each found by ID. inflate builds the views and hands the root to bind, which
 * checks the three IDs in order. It then either builds the object through the private constructor
 * or throws a NullPointerException naming the first ID that is absent.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemCalendarHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagCalendar;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, so
   * the caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclarviewHours;

  @NonNull
  public final UserTextView textWeekdayDate;

  private ItemCalendarHoursBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagCalendar,
      @NonNull RecyclerView recyclarviewHours, @NonNull UserTextView textWeekdayDate) {
    this.rootView = rootView;
    this.imagCalendar = imagCalendar;
    this.recyclarviewHours = recyclarviewHours;
    this.textWeekdayDate = textWeekdayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, which
    // is the view bind has to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_calendar_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHoursBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imagCalendar is found but recyclarviewHours is not, the second check breaks with
    // id equal to R.id.recyclarviewHours, and textWeekdayDate is never looked up.
    missingId: {
      id = R.id.imagCalendar;
      ImageView imagCalendar = rootView.findViewById(id);
      if (imagCalendar == null) {
        break missingId;
      }

      id = R.id.recyclarviewHours;
      RecyclerView recyclarviewHours = rootView.findViewById(id);
      if (recyclarviewHours == null) {
        break missingId;
      }

      id = R.id.textWeekdayDate;
      UserTextView textWeekdayDate = rootView.findViewById(id);
      if (textWeekdayDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three IDs were found.
      return new ItemCalendarHoursBinding((LinearLayout) rootView, imagCalendar, recyclarviewHours,
          textWeekdayDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
