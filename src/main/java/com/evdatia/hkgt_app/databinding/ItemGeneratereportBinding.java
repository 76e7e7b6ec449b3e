/*
 * Binds the item_generatereport layout, a RelativeLayout with two UserTextView children:
 * txtLableName and txtlableValue. inflate produces the view tree and delegates to bind. bind
 * locates both text views and builds the final-field holder.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemGeneratereportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserTextView txtLableName;

  @NonNull
  public final UserTextView txtlableValue;

  /**
   * Only bind constructs instances, after both lookups succeed.
   */
  private ItemGeneratereportBinding(@NonNull RelativeLayout rootView,
      @NonNull UserTextView txtLableName, @NonNull UserTextView txtlableValue) {
    this.rootView = rootView;
    this.txtLableName = txtLableName;
    this.txtlableValue = txtlableValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratereportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_generatereport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratereportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txtLableName is checked before txtlableValue. A missing txtLableName breaks with id set to
    // its ID and the second lookup is skipped.
    missingId: {
      id = R.id.txtLableName;
      UserTextView txtLableName = rootView.findViewById(id);
      if (txtLableName == null) {
        break missingId;
      }

      id = R.id.txtlableValue;
      UserTextView txtlableValue = rootView.findViewById(id);
      if (txtlableValue == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemGeneratereportBinding((RelativeLayout) rootView, txtLableName, txtlableValue);
    }
    // Resolves the missing ID to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
