/*
 * Holds direct references to the views of the activity_calendar_hours_showig layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up six children
 * by ID in order and throws NullPointerException naming the first one absent. Otherwise it
 * constructs the binding, so every field is final and non-null.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityCalendarHoursShowigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAddnew;

  private ActivityCalendarHoursShowigBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView calendarRecyclerView,
      @NonNull ImageView imagBackArrow, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView txtAddnew) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarRecyclerView = calendarRecyclerView;
    this.imagBackArrow = imagBackArrow;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAddnew = txtAddnew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarHoursShowigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached with no LayoutParams built for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarHoursShowigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the returned view is this layout's root rather than parent.
    // The parent only informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_calendar_hours_showig, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarHoursShowigBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failed one.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = rootView.findViewById(id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      UserTextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.txtAddnew;
      UserTextView txtAddnew = rootView.findViewById(id);
      if (txtAddnew == null) {
        break missingId;
      }

      // Only after all six lookups succeed. If the layout's root were not a LinearLayout, this
      // cast would throw ClassCastException.
      return new ActivityCalendarHoursShowigBinding((LinearLayout) rootView, appBar,
          calendarRecyclerView, imagBackArrow, toolbar, toolbarHeading, txtAddnew);
    }
    // Builds a readable name such as package:id/txtAddnew from the numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
