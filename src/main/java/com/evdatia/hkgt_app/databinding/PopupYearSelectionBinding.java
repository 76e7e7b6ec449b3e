/*
 * Binds the popup_year_selection layout, whose only required child is one RecyclerView. The
 * inflate overloads create the tree and pass it to bind. bind checks for that list, then builds
 * the object or throws naming the missing ID. getRoot returns the LinearLayout to display.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class PopupYearSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list. The caller must supply both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView yearSelection;

  private PopupYearSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yearSelection) {
    this.rootView = rootView;
    this.yearSelection = yearSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYearSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root only if asked. Attaching requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_year_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYearSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // With one lookup, the error path can only ever name yearSelection. A root that is not a
    // LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.yearSelection;
      RecyclerView yearSelection = rootView.findViewById(id);
      if (yearSelection == null) {
        break missingId;
      }

      return new PopupYearSelectionBinding((LinearLayout) rootView, yearSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
