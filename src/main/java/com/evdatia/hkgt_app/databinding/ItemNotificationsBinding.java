/*
 * Holds references to the views of the item_notifications layout: a CardView root with four
 * UserTextView children (tvNotification, tvNotificationDate, tvNotificationTime,
 * tvNotificationType). inflate builds the tree from the layout resource and passes it to bind.
 * bind finds every child by ID and fails fast on the first missing one. After construction the
 * public final fields let callers fill in one notification's texts directly.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UserTextView tvNotification;

  @NonNull
  public final UserTextView tvNotificationDate;

  @NonNull
  public final UserTextView tvNotificationTime;

  @NonNull
  public final UserTextView tvNotificationType;

  /**
   * Private; bind is the single entry point and passes only non-null views.
   */
  private ItemNotificationsBinding(@NonNull CardView rootView,
      @NonNull UserTextView tvNotification, @NonNull UserTextView tvNotificationDate,
      @NonNull UserTextView tvNotificationTime, @NonNull UserTextView tvNotificationType) {
    this.rootView = rootView;
    this.tvNotification = tvNotification;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationType = tvNotificationType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attachment waits for the addView
    // below. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four text views are checked in declaration order. If tvNotificationTime is absent, the
    // break leaves id at R.id.tvNotificationTime and tvNotificationType is not searched.
    missingId: {
      id = R.id.tvNotification;
      UserTextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      UserTextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      UserTextView tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationType;
      UserTextView tvNotificationType = rootView.findViewById(id);
      if (tvNotificationType == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout's top element is a CardView.
      return new ItemNotificationsBinding((CardView) rootView, tvNotification, tvNotificationDate,
          tvNotificationTime, tvNotificationType);
    }
    // id holds the ID of the first lookup that returned null, turned into its resource name for
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
