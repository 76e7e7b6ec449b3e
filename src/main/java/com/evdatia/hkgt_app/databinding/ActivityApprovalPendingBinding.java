/*
 * Holds direct references to the views of the activity_approval_pending layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Instances come only from bind, so every public field is set
 * once and is non-null.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityApprovalPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imagCrossClearDate;

  @NonNull
  public final RecyclerView recyclarEvntpendings;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtSelectDate;

  /**
   * Private, so the only caller is bind, after all of its null checks have passed.
   */
  private ActivityApprovalPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow,
      @NonNull ImageView imagCrossClearDate, @NonNull RecyclerView recyclarEvntpendings,
      @NonNull RelativeLayout rlDate, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtSelectDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.imagCrossClearDate = imagCrossClearDate;
    this.recyclarEvntpendings = recyclarEvntpendings;
    this.rlDate = rlDate;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtSelectDate = txtSelectDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the inflater builds
    // no LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout attributes yield matching LayoutParams.
    // Attach stays false because inflating with attach true would return parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_approval_pending, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalPendingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path, and only a full set of hits
    // reaches the return inside. The label and the String local below share a name, which Java
    // allows because labels have their own namespace.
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

      id = R.id.imagCrossClearDate;
      ImageView imagCrossClearDate = rootView.findViewById(id);
      if (imagCrossClearDate == null) {
        break missingId;
      }

      id = R.id.recyclarEvntpendings;
      RecyclerView recyclarEvntpendings = rootView.findViewById(id);
      if (recyclarEvntpendings == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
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

      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApprovalPendingBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          imagCrossClearDate, recyclarEvntpendings, rlDate, toolbar, toolbarHeading, tvDataNotFound,
          txtSelectDate);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tv_data_not_found, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
