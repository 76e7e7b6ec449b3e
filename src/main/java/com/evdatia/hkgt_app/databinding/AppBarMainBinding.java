/*
 * Binds the app_bar_main layout to typed fields, so callers reach its toolbar, year spinner, two
 * CardView views and two UserTextView views without their own id lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind looks up six child ids in a fixed order, casts
 * the root to CoordinatorLayout and passes everything to the private constructor. Callers that
 * already hold an inflated tree can call bind directly. Every field is final and set once, and a
 * tree that lacks any of the six ids makes bind throw instead of returning a binding.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView carAddNewForm;

  @NonNull
  public final CardView cardSpinnerYear;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtAddNewForm;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView carAddNewForm,
      @NonNull CardView cardSpinnerYear, @NonNull Spinner spinnerYear,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtAddNewForm) {
    this.rootView = rootView;
    this.carAddNewForm = carAddNewForm;
    this.cardSpinnerYear = cardSpinnerYear;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtAddNewForm = txtAddNewForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout parameters and
    // root stays the inflated view rather than the parent. Attaching happens separately below, and
    // when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.carAddNewForm;
      CardView carAddNewForm = (CardView) rootView.findViewById(id);
      if (carAddNewForm == null) {
        break missingId;
      }

      id = R.id.cardSpinnerYear;
      CardView cardSpinnerYear = (CardView) rootView.findViewById(id);
      if (cardSpinnerYear == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = (Spinner) rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      UserTextView toolbarHeading = (UserTextView) rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.txtAddNewForm;
      UserTextView txtAddNewForm = (UserTextView) rootView.findViewById(id);
      if (txtAddNewForm == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a CoordinatorLayout fails
      // here with ClassCastException even when all six ids are found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, carAddNewForm, cardSpinnerYear,
          spinnerYear, toolbar, toolbarHeading, txtAddNewForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
