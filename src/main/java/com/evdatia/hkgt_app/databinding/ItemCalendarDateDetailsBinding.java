/*
 * Wraps the item_calendar_date_details layout in an object with typed references to its root
 * LinearLayout and twenty child views found by ID: four CardViews, one LinearLayout and fifteen
 * UserTextViews. Both inflate overloads build the view tree and pass its root to bind. bind is the
 * only caller of the private constructor, so every instance has all twenty references set. bind
 * looks the IDs up in a fixed order and throws on the first one that is absent, so a layout that
 * drops or renames an ID fails when it is bound, not later when a field is read.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

/**
 * getRoot is the one method ViewBinding requires; the remaining public API is the view fields and
 * the three static factories.
 */
public final class ItemCalendarDateDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type, which bind
   * guarantees by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind fills it from the
   * R.id of the same name, so a renamed ID in the layout must be matched here.
   */
  @NonNull
  public final CardView cardEvent;

  @NonNull
  public final CardView cardFestivel;

  @NonNull
  public final CardView cardOthers;

  @NonNull
  public final CardView cardVenuEvent;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final UserTextView textVenueName;

  @NonNull
  public final UserTextView txtBookedBy;

  @NonNull
  public final UserTextView txtBookedByVenu;

  @NonNull
  public final UserTextView txtCategoryVenu;

  @NonNull
  public final UserTextView txtDateFestival;

  @NonNull
  public final UserTextView txtDateothers;

  @NonNull
  public final UserTextView txtDatesEvents;

  @NonNull
  public final UserTextView txtDatesVenu;

  @NonNull
  public final UserTextView txtEventName;

  @NonNull
  public final UserTextView txtFestivalName;

  @NonNull
  public final UserTextView txtOthersEventNme;

  @NonNull
  public final UserTextView txtTimeEvents;

  @NonNull
  public final UserTextView txtTimeVenu;

  @NonNull
  public final UserTextView txtfestvialEvent;

  @NonNull
  public final UserTextView txtothersName;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * argument order must match bind's call exactly, because fifteen parameters share the
   * UserTextView type and a swap would still compile.
   */
  private ItemCalendarDateDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardEvent,
      @NonNull CardView cardFestivel, @NonNull CardView cardOthers, @NonNull CardView cardVenuEvent,
      @NonNull LinearLayout llDates, @NonNull UserTextView textVenueName,
      @NonNull UserTextView txtBookedBy, @NonNull UserTextView txtBookedByVenu,
      @NonNull UserTextView txtCategoryVenu, @NonNull UserTextView txtDateFestival,
      @NonNull UserTextView txtDateothers, @NonNull UserTextView txtDatesEvents,
      @NonNull UserTextView txtDatesVenu, @NonNull UserTextView txtEventName,
      @NonNull UserTextView txtFestivalName, @NonNull UserTextView txtOthersEventNme,
      @NonNull UserTextView txtTimeEvents, @NonNull UserTextView txtTimeVenu,
      @NonNull UserTextView txtfestvialEvent, @NonNull UserTextView txtothersName) {
    this.rootView = rootView;
    this.cardEvent = cardEvent;
    this.cardFestivel = cardFestivel;
    this.cardOthers = cardOthers;
    this.cardVenuEvent = cardVenuEvent;
    this.llDates = llDates;
    this.textVenueName = textVenueName;
    this.txtBookedBy = txtBookedBy;
    this.txtBookedByVenu = txtBookedByVenu;
    this.txtCategoryVenu = txtCategoryVenu;
    this.txtDateFestival = txtDateFestival;
    this.txtDateothers = txtDateothers;
    this.txtDatesEvents = txtDatesEvents;
    this.txtDatesVenu = txtDatesVenu;
    this.txtEventName = txtEventName;
    this.txtFestivalName = txtFestivalName;
    this.txtOthersEventNme = txtOthersEventNme;
    this.txtTimeEvents = txtTimeEvents;
    this.txtTimeVenu = txtTimeVenu;
    this.txtfestvialEvent = txtfestvialEvent;
    this.txtothersName = txtothersName;
  }

  /**
   * Returns the exact view that was handed to bind, that is, the root of the inflated layout and
   * not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout parameters from the root's XML layout_
   * attributes, so the root gets sizing only from whatever container it is later added to.
   */
  @NonNull
  public static ItemCalendarDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; bind needs that root. Passing the parent still lets the inflater build layout
    // parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.item_calendar_date_details, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty IDs. findViewById also matches the view
   * itself, and the view must itself be a LinearLayout, or the cast before the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ItemCalendarDateDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the view that was not found.
    int id;
    // A break out of this labeled block skips the remaining lookups and the return, and falls
    // through to the throw below.
    missingId: {
      // Example: if cardEvent and cardFestivel are found but cardOthers is not, the third check
      // breaks with id equal to R.id.cardOthers, the other seventeen lookups never run, and the
      // message names cardOthers.
      id = R.id.cardEvent;
      CardView cardEvent = rootView.findViewById(id);
      if (cardEvent == null) {
        break missingId;
      }

      id = R.id.cardFestivel;
      CardView cardFestivel = rootView.findViewById(id);
      if (cardFestivel == null) {
        break missingId;
      }

      id = R.id.cardOthers;
      CardView cardOthers = rootView.findViewById(id);
      if (cardOthers == null) {
        break missingId;
      }

      id = R.id.cardVenuEvent;
      CardView cardVenuEvent = rootView.findViewById(id);
      if (cardVenuEvent == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout llDates = rootView.findViewById(id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.textVenueName;
      UserTextView textVenueName = rootView.findViewById(id);
      if (textVenueName == null) {
        break missingId;
      }

      id = R.id.txtBookedBy;
      UserTextView txtBookedBy = rootView.findViewById(id);
      if (txtBookedBy == null) {
        break missingId;
      }

      id = R.id.txtBookedByVenu;
      UserTextView txtBookedByVenu = rootView.findViewById(id);
      if (txtBookedByVenu == null) {
        break missingId;
      }

      id = R.id.txtCategoryVenu;
      UserTextView txtCategoryVenu = rootView.findViewById(id);
      if (txtCategoryVenu == null) {
        break missingId;
      }

      id = R.id.txtDateFestival;
      UserTextView txtDateFestival = rootView.findViewById(id);
      if (txtDateFestival == null) {
        break missingId;
      }

      id = R.id.txtDateothers;
      UserTextView txtDateothers = rootView.findViewById(id);
      if (txtDateothers == null) {
        break missingId;
      }

      id = R.id.txtDatesEvents;
      UserTextView txtDatesEvents = rootView.findViewById(id);
      if (txtDatesEvents == null) {
        break missingId;
      }

      id = R.id.txtDatesVenu;
      UserTextView txtDatesVenu = rootView.findViewById(id);
      if (txtDatesVenu == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      UserTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtFestivalName;
      UserTextView txtFestivalName = rootView.findViewById(id);
      if (txtFestivalName == null) {
        break missingId;
      }

      id = R.id.txtOthersEventNme;
      UserTextView txtOthersEventNme = rootView.findViewById(id);
      if (txtOthersEventNme == null) {
        break missingId;
      }

      id = R.id.txtTimeEvents;
      UserTextView txtTimeEvents = rootView.findViewById(id);
      if (txtTimeEvents == null) {
        break missingId;
      }

      id = R.id.txtTimeVenu;
      UserTextView txtTimeVenu = rootView.findViewById(id);
      if (txtTimeVenu == null) {
        break missingId;
      }

      id = R.id.txtfestvialEvent;
      UserTextView txtfestvialEvent = rootView.findViewById(id);
      if (txtfestvialEvent == null) {
        break missingId;
      }

      id = R.id.txtothersName;
      UserTextView txtothersName = rootView.findViewById(id);
      if (txtothersName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets the fields be
      // marked NonNull.
      return new ItemCalendarDateDetailsBinding((LinearLayout) rootView, cardEvent, cardFestivel,
          cardOthers, cardVenuEvent, llDates, textVenueName, txtBookedBy, txtBookedByVenu,
          txtCategoryVenu, txtDateFestival, txtDateothers, txtDatesEvents, txtDatesVenu,
          txtEventName, txtFestivalName, txtOthersEventNme, txtTimeEvents, txtTimeVenu,
          txtfestvialEvent, txtothersName);
    }
    // getResourceName gives the full name, e.g. "com.evdatia.hkgt_app:id/cardEvent", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle that case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
