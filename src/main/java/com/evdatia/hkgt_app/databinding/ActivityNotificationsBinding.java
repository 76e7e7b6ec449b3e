/*
 * Wraps the notifications layout so callers get typed, non-null references to its views instead of
 * calling findViewById themselves. Either inflate method builds the view tree from
 * R.layout.activity_notifications and hands the root to bind, which looks up eight IDs in a fixed
 * order and builds the binding only if all of them are found. A missing view fails the whole bind
 * with a NullPointerException naming that ID. Every field is final and set once, so a binding
 * never changes which views it points to.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to RelativeLayout, and what getRoot hands back to be shown
   * or attached.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final LinearLayout llSpinnerStatus;

  @NonNull
  public final RecyclerView recyclarview;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final Spinner spinnerStatus;

  /**
   * Looked up by R.id.tv_data_not_found; the field drops the underscores of the ID, and the same
   * holds for txtServerError and R.id.txt_serverError.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null; that is what makes each field non-null for the life of the binding.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnServerConnect, @NonNull LinearLayout llMainlayout,
      @NonNull LinearLayout llSpinnerStatus, @NonNull RecyclerView recyclarview,
      @NonNull RelativeLayout rlServerError, @NonNull Spinner spinnerStatus,
      @NonNull UserTextView tvDataNotFound, @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.btnServerConnect = btnServerConnect;
    this.llMainlayout = llMainlayout;
    this.llSpinnerStatus = llSpinnerStatus;
    this.recyclarview = recyclarview;
    this.rlServerError = rlServerError;
    this.spinnerStatus = spinnerStatus;
    this.tvDataNotFound = tvDataNotFound;
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until something else adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the inflater returns the layout's own root
    // rather than the parent; the parent is still used to build the root's layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break names the first missing view in this
    // order, e.g. "com.evdatia.hkgt_app:id/btnServerConnect". Later IDs are then not checked.
    missingId: {
      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.llSpinnerStatus;
      LinearLayout llSpinnerStatus = rootView.findViewById(id);
      if (llSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.recyclarview;
      RecyclerView recyclarview = rootView.findViewById(id);
      if (recyclarview == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child ID was found.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, btnServerConnect,
          llMainlayout, llSpinnerStatus, recyclarview, rlServerError, spinnerStatus,
          tvDataNotFound, txtServerError);
    }
    // Reached only through a break, so no binding object is ever built with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
