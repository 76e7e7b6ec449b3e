/*
 * Holds typed references into the fragment_home tree under a FrameLayout root. The references are
 * a SliderView, a RecyclerView, two arrow ImageViews, a LinearLayout, three UserTextView views, a
 * plain View, a RelativeLayout and a Button. inflate builds the tree and bind resolves the eleven
 * ids in order, calling the private constructor once all are present. Filling the list, running
 * the slider and switching which sections are visible are left to the code that holds the binding.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgleftArrow;

  @NonNull
  public final LinearLayout llMainlayout;

  /**
   * Only the view is bound. The caller must set its adapter and layout manager before any items
   * appear.
   */
  @NonNull
  public final RecyclerView productsRecyclarview;

  @NonNull
  public final RelativeLayout rlServerError;

  /**
   * A SliderView from the autoimageslider library, resolved by the same kind of cast as the
   * platform views. A different class under id slider fails with ClassCastException.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final UserTextView txtCategoryName;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Plain View: bind does no cast for view_line, so any view class with that id is accepted.
   */
  @NonNull
  public final View viewLine;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Button btnServerConnect,
      @NonNull ImageView imgRightArrow, @NonNull ImageView imgleftArrow,
      @NonNull LinearLayout llMainlayout, @NonNull RecyclerView productsRecyclarview,
      @NonNull RelativeLayout rlServerError, @NonNull SliderView slider,
      @NonNull UserTextView txtCategoryName, @NonNull UserTextView txtName,
      @NonNull UserTextView txtServerError, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnServerConnect = btnServerConnect;
    this.imgRightArrow = imgRightArrow;
    this.imgleftArrow = imgleftArrow;
    this.llMainlayout = llMainlayout;
    this.productsRecyclarview = productsRecyclarview;
    this.rlServerError = rlServerError;
    this.slider = slider;
    this.txtCategoryName = txtCategoryName;
    this.txtName = txtName;
    this.txtServerError = txtServerError;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the FrameLayout tree itself is returned. It is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnServerConnect;
      Button btnServerConnect = (Button) rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = (ImageView) rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgleftArrow;
      ImageView imgleftArrow = (ImageView) rootView.findViewById(id);
      if (imgleftArrow == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = (LinearLayout) rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.productsRecyclarview;
      RecyclerView productsRecyclarview = (RecyclerView) rootView.findViewById(id);
      if (productsRecyclarview == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = (RelativeLayout) rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = (SliderView) rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      UserTextView txtCategoryName = (UserTextView) rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = (UserTextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Two ids here are snake_case (txt_serverError, view_line) while their fields are camelCase.
      // The exception names the R.id entry, not the field.
      id = R.id.txt_serverError;
      UserTextView txtServerError = (UserTextView) rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. For example, a tree lacking both slider and
      // view_line throws naming slider, because slider is checked first.
      return new FragmentHomeBinding((FrameLayout) rootView, btnServerConnect, imgRightArrow,
          imgleftArrow, llMainlayout, productsRecyclarview, rlServerError, slider, txtCategoryName,
          txtName, txtServerError, viewLine);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not known to the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
