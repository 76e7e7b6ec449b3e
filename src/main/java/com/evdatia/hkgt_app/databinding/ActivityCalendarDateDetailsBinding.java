/*
 * Holds direct references to the views of the activity_calendar_date_details layout, among them a
 * Spinner, a RecyclerView and two LinearLayouts under a RelativeLayout root. inflate creates the
 * tree and defers to bind. bind resolves eleven children by ID in a fixed sequence and throws
 * NullPointerException with the name of the first missing one. The private constructor runs only
 * after every lookup succeeds, so all fields are final and non-null.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityCalendarDateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llSpinnerStatus;

  @NonNull
  public final RecyclerView recylarview;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtAddnewReminder;

  @NonNull
  public final UserTextView txtSelectDate;

  /**
   * Arguments follow the field order. The four UserTextView parameters are interchangeable by
   * type, so a reordering mistake would compile and then bind the wrong views.
   */
  private ActivityCalendarDateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull LinearLayout llBottomLyt, @NonNull LinearLayout llSpinnerStatus,
      @NonNull RecyclerView recylarview, @NonNull Spinner spinnerStatus, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtAddnewReminder, @NonNull UserTextView txtSelectDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.llBottomLyt = llBottomLyt;
    this.llSpinnerStatus = llSpinnerStatus;
    this.recylarview = recylarview;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtAddnewReminder = txtAddnewReminder;
    this.txtSelectDate = txtSelectDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived LayoutParams; a caller must add it to a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attach is kept false because
    // inflating with attach true would return parent instead of the root bind expects.
    View root = inflater.inflate(R.layout.activity_calendar_date_details, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDateDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress; a break leaves it on the failed one.
    int id;
    // Every failed lookup exits this labelled block and skips the return; the String local of the
    // same name below is legal because labels use a separate namespace.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llSpinnerStatus;
      LinearLayout llSpinnerStatus = rootView.findViewById(id);
      if (llSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.recylarview;
      RecyclerView recylarview = rootView.findViewById(id);
      if (recylarview == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      // Declared type Spinner drives the inferred cast, so a view with this ID of another class
      // throws ClassCastException.
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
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

      // The resource ID uses snake case, while the field is camel case (tvDataNotFound).
      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txtAddnewReminder;
      UserTextView txtAddnewReminder = rootView.findViewById(id);
      if (txtAddnewReminder == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      // Reached only with all eleven children found. The cast requires the layout root to be a
      // RelativeLayout, or ClassCastException follows.
      return new ActivityCalendarDateDetailsBinding((RelativeLayout) rootView, appBar,
          imagBackArrow, llBottomLyt, llSpinnerStatus, recylarview, spinnerStatus, toolbar,
          toolbarHeading, tvDataNotFound, txtAddnewReminder, txtSelectDate);
    }
    // Maps the failing ID to a full resource name such as package:id/spinnerStatus for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
