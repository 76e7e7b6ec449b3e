/*
 * Binds the popup_update_devotee_status layout to typed fields, so callers can reach its profile
 * image, status list and text views without looking them up again. Both inflate methods end in
 * bind. bind resolves every required child by ID and then either builds the object or throws. The
 * root stays private and is reached through getRoot, which is the view to hand to a dialog or
 * container. All fields are final, so one instance always refers to the single view tree it was
 * built from.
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
import com.evdatia.hkgt_app.utils.UserTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupUpdateDevoteeStatusBinding implements ViewBinding {
  /**
   * Root of the tree and the view that getRoot returns. bind casts the passed view to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final RecyclerView rcvStatusList;

  @NonNull
  public final UserTextView textCancel;

  @NonNull
  public final UserTextView tvName;

  @NonNull
  public final UserTextView tvStatus;

  @NonNull
  public final UserTextView txtPointsName;

  @NonNull
  public final UserTextView txtSelectDateUpdate;

  @NonNull
  public final UserTextView txtUpdate;

  /**
   * Private, so instances come only through bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private PopupUpdateDevoteeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfilePic, @NonNull RecyclerView rcvStatusList,
      @NonNull UserTextView textCancel, @NonNull UserTextView tvName,
      @NonNull UserTextView tvStatus, @NonNull UserTextView txtPointsName,
      @NonNull UserTextView txtSelectDateUpdate, @NonNull UserTextView txtUpdate) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.rcvStatusList = rcvStatusList;
    this.textCancel = textCancel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.txtPointsName = txtPointsName;
    this.txtSelectDateUpdate = txtSelectDateUpdate;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateDevoteeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand when asked, so bind receives
    // the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_update_devotee_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateDevoteeStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in field order and leave the block at the first null. The code after the block
    // runs only for a missing view. If the status list is absent, for example, the error names it
    // and no later lookups run.
    missingId: {
      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rcvStatusList;
      RecyclerView rcvStatusList = rootView.findViewById(id);
      if (rcvStatusList == null) {
        break missingId;
      }

      id = R.id.textCancel;
      UserTextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      UserTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtPointsName;
      UserTextView txtPointsName = rootView.findViewById(id);
      if (txtPointsName == null) {
        break missingId;
      }

      id = R.id.txtSelectDateUpdate;
      UserTextView txtSelectDateUpdate = rootView.findViewById(id);
      if (txtSelectDateUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      UserTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException instead of the error below.
      return new PopupUpdateDevoteeStatusBinding((LinearLayout) rootView, ivProfilePic,
          rcvStatusList, textCancel, tvName, tvStatus, txtPointsName, txtSelectDateUpdate,
          txtUpdate);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing tvName is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
