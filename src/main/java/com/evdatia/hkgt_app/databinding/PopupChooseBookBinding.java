/*
 * Binds the popup_choose_book layout: two ImageViews, a UserEditTextView, a RecyclerView and two
 * UserTextViews under a LinearLayout root. As in the bindings above, inflate feeds bind. bind
 * resolves all six IDs or throws naming the first missing one.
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
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class PopupChooseBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final UserEditTextView inputSearchDev;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView recvBooks;

  @NonNull
  public final UserTextView textChooseDevotee;

  /**
   * The field name is camel case, but its layout ID is tv_data_not_found, as the lookup in bind
   * shows.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  /**
   * Stores the six children and the root; every argument has already been checked by bind.
   */
  private PopupChooseBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgSearchView,
      @NonNull UserEditTextView inputSearchDev, @NonNull RecyclerView recvBooks,
      @NonNull UserTextView textChooseDevotee, @NonNull UserTextView tvDataNotFound) {
    this.rootView = rootView;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchView = imgSearchView;
    this.inputSearchDev = inputSearchDev;
    this.recvBooks = recvBooks;
    this.textChooseDevotee = textChooseDevotee;
    this.tvDataNotFound = tvDataNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.popup_choose_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in field order, so a tree lacking both imgSearchView and recvBooks reports
    // imgSearchView.
    missingId: {
      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.imgSearchView;
      ImageView imgSearchView = rootView.findViewById(id);
      if (imgSearchView == null) {
        break missingId;
      }

      id = R.id.inputSearchDev;
      UserEditTextView inputSearchDev = rootView.findViewById(id);
      if (inputSearchDev == null) {
        break missingId;
      }

      id = R.id.recvBooks;
      RecyclerView recvBooks = rootView.findViewById(id);
      if (recvBooks == null) {
        break missingId;
      }

      id = R.id.textChooseDevotee;
      UserTextView textChooseDevotee = rootView.findViewById(id);
      if (textChooseDevotee == null) {
        break missingId;
      }

      // A missing view here yields a message ending in "id/tv_data_not_found", the resource name
      // rather than the field name tvDataNotFound.
      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all six lookups have
      // passed.
      return new PopupChooseBookBinding((LinearLayout) rootView, imagBackArrow, imgSearchView,
          inputSearchDev, recvBooks, textChooseDevotee, tvDataNotFound);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
