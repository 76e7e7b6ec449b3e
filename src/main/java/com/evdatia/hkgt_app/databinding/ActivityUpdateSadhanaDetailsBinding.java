/*
 * Gives typed, final references to the views of the activity_update_sadhana_details layout, so
 * callers never look them up by id themselves. Callers get an instance either from inflate, which
 * builds the view tree and passes its root to bind, or from bind on a tree that is already
 * inflated. bind looks up each of the 26 required child views by id in a fixed order, and builds
 * the object only when every one is found; otherwise it throws. Instances hold no mutable state:
 * every field is set once in the private constructor.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityUpdateSadhanaDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout. Its type is RelativeLayout because bind casts the root to
   * that type. It is private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the resource id app_bar, so a rename must change the id and the field
   * together; the field name is not used in the lookup.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final ImageView imgSearchView;

  @NonNull
  public final UserEditTextView inputSearchDev;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutJapaCompletion;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llChooseDevotee;

  /**
   * Typed as NestedScrollView in the lookup and in the constructor; the layout must declare that
   * id on a view of this type, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final NestedScrollView llMainlayout;

  @NonNull
  public final LinearLayout lyoutAfterSelect;

  @NonNull
  public final LinearLayout lyoutBeforeSelect;

  @NonNull
  public final RecyclerView recvDevotePointsUpdate;

  @NonNull
  public final RecyclerView recvDevotees;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final UserTextView textChooseDevotee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtHours;

  @NonNull
  public final UserTextView txtMintus;

  @NonNull
  public final UserTextView txtSadhanaLabal;

  @NonNull
  public final UserTextView txtSelectDate;

  @NonNull
  public final UserTextView txtSelectDevotees;

  /**
   * Resolved from the id txt_serverError, whose spelling differs from the field name.
   */
  @NonNull
  public final UserTextView txtServerError;

  @NonNull
  public final UserTextView txtSubmitSadhana;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   * Many parameters share a type (eleven are UserTextView). Putting two of them in the wrong order
   * here or at the call in bind would still compile, but the fields would hold the wrong views.
   */
  private ActivityUpdateSadhanaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull ImageView imagBackArrow, @NonNull ImageView imgSearchView,
      @NonNull UserEditTextView inputSearchDev, @NonNull LinearLayout layoutDatePicker,
      @NonNull LinearLayout layoutJapaCompletion, @NonNull LinearLayout llBottomLyt,
      @NonNull LinearLayout llChooseDevotee, @NonNull NestedScrollView llMainlayout,
      @NonNull LinearLayout lyoutAfterSelect, @NonNull LinearLayout lyoutBeforeSelect,
      @NonNull RecyclerView recvDevotePointsUpdate, @NonNull RecyclerView recvDevotees,
      @NonNull RelativeLayout rlServerError, @NonNull UserTextView textChooseDevotee,
      @NonNull Toolbar toolbar, @NonNull UserTextView toolbarHeading,
      @NonNull UserTextView txtCancel, @NonNull UserTextView txtHours,
      @NonNull UserTextView txtMintus, @NonNull UserTextView txtSadhanaLabal,
      @NonNull UserTextView txtSelectDate, @NonNull UserTextView txtSelectDevotees,
      @NonNull UserTextView txtServerError, @NonNull UserTextView txtSubmitSadhana) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.imagBackArrow = imagBackArrow;
    this.imgSearchView = imgSearchView;
    this.inputSearchDev = inputSearchDev;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutJapaCompletion = layoutJapaCompletion;
    this.llBottomLyt = llBottomLyt;
    this.llChooseDevotee = llChooseDevotee;
    this.llMainlayout = llMainlayout;
    this.lyoutAfterSelect = lyoutAfterSelect;
    this.lyoutBeforeSelect = lyoutBeforeSelect;
    this.recvDevotePointsUpdate = recvDevotePointsUpdate;
    this.recvDevotees = recvDevotees;
    this.rlServerError = rlServerError;
    this.textChooseDevotee = textChooseDevotee;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.txtCancel = txtCancel;
    this.txtHours = txtHours;
    this.txtMintus = txtMintus;
    this.txtSadhanaLabal = txtSadhanaLabal;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectDevotees = txtSelectDevotees;
    this.txtServerError = txtServerError;
    this.txtSubmitSadhana = txtSubmitSadhana;
  }

  /**
   * Returns the same root instance on every call. This is the ViewBinding contract's access point
   * to the tree that all the fields live in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the three-argument overload never touches
   * the parent.
   */
  @NonNull
  public static ActivityUpdateSadhanaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSadhanaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater never attaches the view itself. A non-null parent
    // still supplies the layout params for the root, which keeps the root's XML sizing attributes.
    View root = inflater.inflate(R.layout.activity_update_sadhana_details, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id can sit at any depth. The
   * method works on any tree whose root is a RelativeLayout and that contains all 26 ids.
   */
  @NonNull
  public static ActivityUpdateSadhanaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. When several views are missing, the
      // message names the earliest one: if app_bar and toolbar are both absent, app_bar is
      // reported.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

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

      id = R.id.layoutDatePicker;
      LinearLayout layoutDatePicker = rootView.findViewById(id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layoutJapaCompletion;
      LinearLayout layoutJapaCompletion = rootView.findViewById(id);
      if (layoutJapaCompletion == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llChooseDevotee;
      LinearLayout llChooseDevotee = rootView.findViewById(id);
      if (llChooseDevotee == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      NestedScrollView llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.lyoutAfterSelect;
      LinearLayout lyoutAfterSelect = rootView.findViewById(id);
      if (lyoutAfterSelect == null) {
        break missingId;
      }

      id = R.id.lyoutBeforeSelect;
      LinearLayout lyoutBeforeSelect = rootView.findViewById(id);
      if (lyoutBeforeSelect == null) {
        break missingId;
      }

      id = R.id.recvDevotePointsUpdate;
      RecyclerView recvDevotePointsUpdate = rootView.findViewById(id);
      if (recvDevotePointsUpdate == null) {
        break missingId;
      }

      id = R.id.recvDevotees;
      RecyclerView recvDevotees = rootView.findViewById(id);
      if (recvDevotees == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.textChooseDevotee;
      UserTextView textChooseDevotee = rootView.findViewById(id);
      if (textChooseDevotee == null) {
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

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtHours;
      UserTextView txtHours = rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMintus;
      UserTextView txtMintus = rootView.findViewById(id);
      if (txtMintus == null) {
        break missingId;
      }

      id = R.id.txtSadhanaLabal;
      UserTextView txtSadhanaLabal = rootView.findViewById(id);
      if (txtSadhanaLabal == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtSelectDevotees;
      UserTextView txtSelectDevotees = rootView.findViewById(id);
      if (txtSelectDevotees == null) {
        break missingId;
      }

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      id = R.id.txtSubmitSadhana;
      UserTextView txtSubmitSadhana = rootView.findViewById(id);
      if (txtSubmitSadhana == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException, not with the NullPointerException below.
      return new ActivityUpdateSadhanaDetailsBinding((RelativeLayout) rootView, appBar,
          btnServerConnect, imagBackArrow, imgSearchView, inputSearchDev, layoutDatePicker,
          layoutJapaCompletion, llBottomLyt, llChooseDevotee, llMainlayout, lyoutAfterSelect,
          lyoutBeforeSelect, recvDevotePointsUpdate, recvDevotees, rlServerError, textChooseDevotee,
          toolbar, toolbarHeading, txtCancel, txtHours, txtMintus, txtSadhanaLabal, txtSelectDate,
          txtSelectDevotees, txtServerError, txtSubmitSadhana);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a mismatch between the layout and this class when binding happens,
    // instead of later when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
