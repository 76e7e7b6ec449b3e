/*
 * Holds direct references to the views of one row layout: a LinearLayout root with six
 * UserTextView children, so a caller can fill the row without repeated lookups. Both inflate
 * methods build R.layout.item_reports_sadhana_devotee_monthly and pass the root to bind, which
 * finds the six views by id in a fixed order. bind then returns a filled binding, or throws
 * NullPointerException naming the first id it could not find. The constructor is private and is
 * called only from bind after every lookup succeeds, so none of the view fields can be null.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemReportsSadhanaDevoteeMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserTextView txtDa;

  @NonNull
  public final UserTextView txtJP;

  @NonNull
  public final UserTextView txtMa;

  @NonNull
  public final UserTextView txtName;

  @NonNull
  public final UserTextView txtSB;

  @NonNull
  public final UserTextView txtTotal;

  private ItemReportsSadhanaDevoteeMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull UserTextView txtDa, @NonNull UserTextView txtJP, @NonNull UserTextView txtMa,
      @NonNull UserTextView txtName, @NonNull UserTextView txtSB, @NonNull UserTextView txtTotal) {
    this.rootView = rootView;
    this.txtDa = txtDa;
    this.txtJP = txtJP;
    this.txtMa = txtMa;
    this.txtName = txtName;
    this.txtSB = txtSB;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsSadhanaDevoteeMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are not applied and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsSadhanaDevoteeMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies matching LayoutParams
    // here and addView below does the attach; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reports_sadhana_devotee_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsSadhanaDevoteeMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtDa;
      UserTextView txtDa = rootView.findViewById(id);
      if (txtDa == null) {
        break missingId;
      }

      id = R.id.txtJP;
      UserTextView txtJP = rootView.findViewById(id);
      if (txtJP == null) {
        break missingId;
      }

      id = R.id.txtMa;
      UserTextView txtMa = rootView.findViewById(id);
      if (txtMa == null) {
        break missingId;
      }

      id = R.id.txtName;
      UserTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSB;
      UserTextView txtSB = rootView.findViewById(id);
      if (txtSB == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      UserTextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; because it runs after the lookups, a
      // different root type surfaces as ClassCastException rather than the missing-view message.
      return new ItemReportsSadhanaDevoteeMonthlyBinding((LinearLayout) rootView, txtDa, txtJP,
          txtMa, txtName, txtSB, txtTotal);
    }
    // Example: if txtMa and txtSB were both absent, the break at txtMa ends the checks, so id
    // still holds R.id.txtMa and the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
