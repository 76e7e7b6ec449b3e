/*
 * Gives typed, final references to the 16 required views of the activity_user_management_list
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes its root to bind.
 * bind looks up every id in field order and either constructs the binding or throws naming the
 * first id it could not find. The fields are set once in the private constructor and never change.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserEditTextView;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityUserManagementListBinding implements ViewBinding {
  /**
   * The outermost view, typed RelativeLayout because bind casts the root to that type. getRoot is
   * its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserEditTextView etSearchview;

  @NonNull
  public final LinearLayout layoutUsersFound;

  @NonNull
  public final RecyclerView recyclarview;

  @NonNull
  public final RelativeLayout relativeSearchView;

  /**
   * Typed Spinner in the lookup, so the layout must put this id on a Spinner or a subclass of it.
   */
  @NonNull
  public final Spinner spinnerbyRoles;

  @NonNull
  public final LinearLayout tempLyout;

  @NonNull
  public final UserTextView textClickHere;

  @NonNull
  public final UserTextView textClickHereExt;

  @NonNull
  public final UserTextView textNostationAdd;

  @NonNull
  public final UserTextView textViewError;

  @NonNull
  public final UserTextView txtActive;

  @NonNull
  public final UserTextView txtEmailId;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtNumber;

  @NonNull
  public final UserTextView txtRole;

  @NonNull
  public final UserTextView txtShortName;

  /**
   * bind is the only caller, and it passes only non-null views. Eleven parameters are
   * UserTextView, so their order here must match the call in bind exactly. A swap compiles, but
   * leaves fields pointing at the wrong text views.
   */
  private ActivityUserManagementListBinding(@NonNull RelativeLayout rootView,
      @NonNull UserEditTextView etSearchview, @NonNull LinearLayout layoutUsersFound,
      @NonNull RecyclerView recyclarview, @NonNull RelativeLayout relativeSearchView,
      @NonNull Spinner spinnerbyRoles, @NonNull LinearLayout tempLyout,
      @NonNull UserTextView textClickHere, @NonNull UserTextView textClickHereExt,
      @NonNull UserTextView textNostationAdd, @NonNull UserTextView textViewError,
      @NonNull UserTextView txtActive, @NonNull UserTextView txtEmailId,
      @NonNull UserTextView txtName, @NonNull UserTextView txtNumber, @NonNull UserTextView txtRole,
      @NonNull UserTextView txtShortName) {
    this.rootView = rootView;
    this.etSearchview = etSearchview;
    this.layoutUsersFound = layoutUsersFound;
    this.recyclarview = recyclarview;
    this.relativeSearchView = relativeSearchView;
    this.spinnerbyRoles = spinnerbyRoles;
    this.tempLyout = tempLyout;
    this.textClickHere = textClickHere;
    this.textClickHereExt = textClickHereExt;
    this.textNostationAdd = textNostationAdd;
    this.textViewError = textViewError;
    this.txtActive = txtActive;
    this.txtEmailId = txtEmailId;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtRole = txtRole;
    this.txtShortName = txtShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A non-null parent still lets the root's
    // layout attributes become matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_management_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view throws only after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups follow the field order, so the reported id is the earliest missing one: with
      // txtName and txtRole both absent, txtName is named.
      id = R.id.etSearchview;
      UserEditTextView etSearchview = rootView.findViewById(id);
      if (etSearchview == null) {
        break missingId;
      }

      id = R.id.layoutUsersFound;
      LinearLayout layoutUsersFound = rootView.findViewById(id);
      if (layoutUsersFound == null) {
        break missingId;
      }

      id = R.id.recyclarview;
      RecyclerView recyclarview = rootView.findViewById(id);
      if (recyclarview == null) {
        break missingId;
      }

      id = R.id.relativeSearchView;
      RelativeLayout relativeSearchView = rootView.findViewById(id);
      if (relativeSearchView == null) {
        break missingId;
      }

      id = R.id.spinnerbyRoles;
      Spinner spinnerbyRoles = rootView.findViewById(id);
      if (spinnerbyRoles == null) {
        break missingId;
      }

      id = R.id.tempLyout;
      LinearLayout tempLyout = rootView.findViewById(id);
      if (tempLyout == null) {
        break missingId;
      }

      id = R.id.textClickHere;
      UserTextView textClickHere = rootView.findViewById(id);
      if (textClickHere == null) {
        break missingId;
      }

      id = R.id.textClickHereExt;
      UserTextView textClickHereExt = rootView.findViewById(id);
      if (textClickHereExt == null) {
        break missingId;
      }

      id = R.id.textNostationAdd;
      UserTextView textNostationAdd = rootView.findViewById(id);
      if (textNostationAdd == null) {
        break missingId;
      }

      id = R.id.textViewError;
      UserTextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.txtActive;
      UserTextView txtActive = rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      UserTextView txtEmailId = rootView.findViewById(id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      UserTextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtRole;
      UserTextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      UserTextView txtShortName = rootView.findViewById(id);
      if (txtShortName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type fails
      // here with ClassCastException.
      return new ActivityUserManagementListBinding((RelativeLayout) rootView, etSearchview,
          layoutUsersFound, recyclarview, relativeSearchView, spinnerbyRoles, tempLyout,
          textClickHere, textClickHereExt, textNostationAdd, textViewError, txtActive, txtEmailId,
          txtName, txtNumber, txtRole, txtShortName);
    }
    // Turns the numeric id from the failed lookup into its package:id/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
