/*
 * Binds the versionpopup layout: a LinearLayout root with the text views cancel, head, idUpdate
 * and idUpdateText and a footer LinearLayout idFooter. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each view by id in a fixed order and builds the
 * instance only when all five are found. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;

public final class VersionpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView head;

  @NonNull
  public final LinearLayout idFooter;

  @NonNull
  public final TextView idUpdate;

  @NonNull
  public final TextView idUpdateText;

  private VersionpopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView head, @NonNull LinearLayout idFooter, @NonNull TextView idUpdate,
      @NonNull TextView idUpdateText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.head = head;
    this.idFooter = idFooter;
    this.idUpdate = idUpdate;
    this.idUpdateText = idUpdateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the popup view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and attached by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.versionpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionpopupBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both cancel and head are absent the message names
    // cancel, not head.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = (TextView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.id_footer;
      // Each cast assumes the view with that id has the declared type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      LinearLayout idFooter = (LinearLayout) rootView.findViewById(id);
      if (idFooter == null) {
        break missingId;
      }

      id = R.id.id_update;
      TextView idUpdate = (TextView) rootView.findViewById(id);
      if (idUpdate == null) {
        break missingId;
      }

      id = R.id.id_updateText;
      TextView idUpdateText = (TextView) rootView.findViewById(id);
      if (idUpdateText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root is cast to
      // LinearLayout.
      return new VersionpopupBinding((LinearLayout) rootView, cancel, head, idFooter, idUpdate,
          idUpdateText);
    }
    // Reached only through a break, while id still holds the failed lookup. getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
