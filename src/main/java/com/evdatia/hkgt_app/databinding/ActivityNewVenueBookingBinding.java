/*
 * Wraps an inflated activity_new_venue_booking layout, exposing its root RelativeLayout and
 * twenty-four typed descendant views as final fields. The two inflate overloads inflate the layout
 * and pass the view to bind, which can also be used on its own. bind looks up each id in a fixed
 * order and constructs the object only when every lookup succeeds, so callers can use any field
 * without a null check. The class only binds the views; it sets no adapters, listeners or text.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * The private constructor leaves bind as the only way to obtain an instance.
 */
public final class ActivityNewVenueBookingBinding implements ViewBinding {
  /**
   * bind casts the root view to this type, so the layout's top element must be a RelativeLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.app_bar; every other field here shares its id's spelling.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout lLSlots;

  /**
   * findViewById also finds views marked gone, so this field is bound whatever visibility the
   * layout gives it.
   */
  @NonNull
  public final LinearLayout lLSubcategory;

  @NonNull
  public final LinearLayout llBottomLyt;

  /**
   * Both RecyclerView fields are bound with no adapter or layout manager; they show nothing until
   * callers set both.
   */
  @NonNull
  public final RecyclerView rvAvailablSlots;

  @NonNull
  public final RecyclerView rvVenues;

  /**
   * None of the three Spinners gets an adapter here; selection handling is left to the code that
   * uses the binding.
   */
  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDevotee;

  @NonNull
  public final Spinner spinnerSubCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  /**
   * All thirteen UserTextView fields need that exact class in the layout, or the implicit cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UserTextView tvRequiredFrom;

  @NonNull
  public final UserTextView tvRequiredTo;

  @NonNull
  public final UserTextView tvSelectCategory;

  @NonNull
  public final UserTextView tvSelectDevotee;

  @NonNull
  public final UserTextView tvSelectSubCategory;

  @NonNull
  public final UserTextView tvSelectVenue;

  @NonNull
  public final UserTextView tvSelectVenueDate;

  @NonNull
  public final UserTextView txtBookVenue;

  @NonNull
  public final UserTextView txtCancel;

  @NonNull
  public final UserTextView txtSelectDate;

  @NonNull
  public final UserTextView txtSelectFromTime;

  @NonNull
  public final UserTextView txtSelectToTime;

  /**
   * The arguments must keep the order used at the end of bind; with thirteen UserTextView, three
   * Spinner and three LinearLayout parameters, a swap compiles silently and binds views to the
   * wrong fields.
   */
  private ActivityNewVenueBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imagBackArrow, @NonNull LinearLayout lLSlots,
      @NonNull LinearLayout lLSubcategory, @NonNull LinearLayout llBottomLyt,
      @NonNull RecyclerView rvAvailablSlots, @NonNull RecyclerView rvVenues,
      @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerDevotee,
      @NonNull Spinner spinnerSubCategory, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvRequiredFrom,
      @NonNull UserTextView tvRequiredTo, @NonNull UserTextView tvSelectCategory,
      @NonNull UserTextView tvSelectDevotee, @NonNull UserTextView tvSelectSubCategory,
      @NonNull UserTextView tvSelectVenue, @NonNull UserTextView tvSelectVenueDate,
      @NonNull UserTextView txtBookVenue, @NonNull UserTextView txtCancel,
      @NonNull UserTextView txtSelectDate, @NonNull UserTextView txtSelectFromTime,
      @NonNull UserTextView txtSelectToTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imagBackArrow = imagBackArrow;
    this.lLSlots = lLSlots;
    this.lLSubcategory = lLSubcategory;
    this.llBottomLyt = llBottomLyt;
    this.rvAvailablSlots = rvAvailablSlots;
    this.rvVenues = rvVenues;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDevotee = spinnerDevotee;
    this.spinnerSubCategory = spinnerSubCategory;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvRequiredFrom = tvRequiredFrom;
    this.tvRequiredTo = tvRequiredTo;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectDevotee = tvSelectDevotee;
    this.tvSelectSubCategory = tvSelectSubCategory;
    this.tvSelectVenue = tvSelectVenue;
    this.tvSelectVenueDate = tvSelectVenueDate;
    this.txtBookVenue = txtBookVenue;
    this.txtCancel = txtCancel;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectFromTime = txtSelectFromTime;
    this.txtSelectToTime = txtSelectToTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, typed more narrowly than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityNewVenueBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVenueBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout's top element, while a supplied parent
    // still generates its LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_venue_booking, parent, false);
    // Adding the view manually here keeps root unchanged for bind; true must be paired with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the freshly inflated root through the same id checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityNewVenueBookingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last id tried is reported.
    int id;
    // Any failed lookup exits this block with id still set to the id that failed, skipping
    // construction.
    missingId: {
      // Order matters for the message: if both spinnerDevotee and txtCancel are missing,
      // spinnerDevotee is reported, since it is checked first and the block exits there.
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

      id = R.id.lLSlots;
      LinearLayout lLSlots = rootView.findViewById(id);
      if (lLSlots == null) {
        break missingId;
      }

      id = R.id.lLSubcategory;
      LinearLayout lLSubcategory = rootView.findViewById(id);
      if (lLSubcategory == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.rvAvailablSlots;
      RecyclerView rvAvailablSlots = rootView.findViewById(id);
      if (rvAvailablSlots == null) {
        break missingId;
      }

      id = R.id.rvVenues;
      RecyclerView rvVenues = rootView.findViewById(id);
      if (rvVenues == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = rootView.findViewById(id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerDevotee;
      Spinner spinnerDevotee = rootView.findViewById(id);
      if (spinnerDevotee == null) {
        break missingId;
      }

      id = R.id.spinnerSubCategory;
      Spinner spinnerSubCategory = rootView.findViewById(id);
      if (spinnerSubCategory == null) {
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

      id = R.id.tvRequiredFrom;
      UserTextView tvRequiredFrom = rootView.findViewById(id);
      if (tvRequiredFrom == null) {
        break missingId;
      }

      id = R.id.tvRequiredTo;
      UserTextView tvRequiredTo = rootView.findViewById(id);
      if (tvRequiredTo == null) {
        break missingId;
      }

      id = R.id.tvSelectCategory;
      UserTextView tvSelectCategory = rootView.findViewById(id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectDevotee;
      UserTextView tvSelectDevotee = rootView.findViewById(id);
      if (tvSelectDevotee == null) {
        break missingId;
      }

      id = R.id.tvSelectSubCategory;
      UserTextView tvSelectSubCategory = rootView.findViewById(id);
      if (tvSelectSubCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectVenue;
      UserTextView tvSelectVenue = rootView.findViewById(id);
      if (tvSelectVenue == null) {
        break missingId;
      }

      id = R.id.tvSelectVenueDate;
      UserTextView tvSelectVenueDate = rootView.findViewById(id);
      if (tvSelectVenueDate == null) {
        break missingId;
      }

      id = R.id.txtBookVenue;
      UserTextView txtBookVenue = rootView.findViewById(id);
      if (txtBookVenue == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      UserTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      UserTextView txtSelectDate = rootView.findViewById(id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtSelectFromTime;
      UserTextView txtSelectFromTime = rootView.findViewById(id);
      if (txtSelectFromTime == null) {
        break missingId;
      }

      id = R.id.txtSelectToTime;
      UserTextView txtSelectToTime = rootView.findViewById(id);
      if (txtSelectToTime == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the RelativeLayout cast happens
      // here, last.
      return new ActivityNewVenueBookingBinding((RelativeLayout) rootView, appBar, imagBackArrow,
          lLSlots, lLSubcategory, llBottomLyt, rvAvailablSlots, rvVenues, spinnerCategory,
          spinnerDevotee, spinnerSubCategory, toolbar, toolbarHeading, tvRequiredFrom, tvRequiredTo,
          tvSelectCategory, tvSelectDevotee, tvSelectSubCategory, tvSelectVenue, tvSelectVenueDate,
          txtBookVenue, txtCancel, txtSelectDate, txtSelectFromTime, txtSelectToTime);
    }
    // Converts the numeric id into its package:id/name resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces as NullPointerException, while a view of the wrong class fails
    // earlier, with ClassCastException at its own lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
