/*
 * Binds the popup_profile_photo_options layout, which offers camera, gallery and remove-photo
 * choices, each a LinearLayout with its own TextView, under a title text. Like the other bindings,
 * inflate builds the tree and passes it to bind. bind resolves all seven IDs in order before the
 * private constructor runs, so a binding either has every field set or is never created. These
 * texts are plain TextViews rather than UserTextView, so they accept only what TextView offers.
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

public final class PopupProfilePhotoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayouts and their text labels are bound separately, so a caller can set a
   * listener on a whole row and still change its label.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llRemovePhot;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtProfilePhoto;

  @NonNull
  public final TextView txtRemovePhoto;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private PopupProfilePhotoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llRemovePhot, @NonNull TextView txtCamera,
      @NonNull TextView txtGallery, @NonNull TextView txtProfilePhoto,
      @NonNull TextView txtRemovePhoto) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llRemovePhot = llRemovePhot;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
    this.txtProfilePhoto = txtProfilePhoto;
    this.txtRemovePhoto = txtRemovePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProfilePhotoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root comes back detached with its layout attributes not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProfilePhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the value is this layout's root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.popup_profile_photo_options, parent, false);
    // Attaching manually means a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProfilePhotoOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Seven lookups run in a fixed order with id set just before each one, so the first null wins.
    // For example, if both llRemovePhot and txtCamera are missing, the break happens at
    // llRemovePhot and only that ID is reported.
    missingId: {
      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llRemovePhot;
      LinearLayout llRemovePhot = rootView.findViewById(id);
      if (llRemovePhot == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = rootView.findViewById(id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = rootView.findViewById(id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtProfilePhoto;
      TextView txtProfilePhoto = rootView.findViewById(id);
      if (txtProfilePhoto == null) {
        break missingId;
      }

      id = R.id.txtRemovePhoto;
      TextView txtRemovePhoto = rootView.findViewById(id);
      if (txtRemovePhoto == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast requires a LinearLayout root.
      return new PopupProfilePhotoOptionsBinding((LinearLayout) rootView, llCamera, llGallery,
          llRemovePhot, txtCamera, txtGallery, txtProfilePhoto, txtRemovePhoto);
    }
    // The message carries the missing view's full resource name, so the layout entry can be found
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
