/*
 * Shows notifications in a RecyclerView using rows inflated from item_notifications.
 * onCreateViewHolder builds a MyHolder that looks up the four TextViews once per row.
 * onBindViewHolder fills them from the NotificationsModal at that position: the message, the type
 * with a fixed prefix, and one date string split into a date line and a time line.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.NotificationsModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<NotificationsModal> data;
    private final LayoutInflater inflater;

    private final Context context;

    public NotificationsAdapter(Context context, List<NotificationsModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_notifications, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        // Any exception in this block is only logged. Views set before it keep their new text, and
        // later ones keep what a reused holder last showed. The message is set first, so it stays
        // in place if the date formatting throws.
        try {
            final NotificationsModal singleItem = data.get(position);
            myHolder.tvNotification.setText(singleItem.getMessage());
            String dateString = singleItem.getNotificationDate();
            // The same source string and source pattern go to Utils.parseDateStringToString twice:
            // once with a day-month-year output pattern for the date view, and once with a 12-hour
            // time pattern for the time view.
            String finalDate =
                    Utils.parseDateStringToString(dateString,
                            "MMM dd, yyyy hh:mm:ss a",
                            "dd-MMM-yyyy");
            String finalTime =
                    Utils.parseDateStringToString(dateString,
                            "MMM dd, yyyy hh:mm:ss a",
                            "hh:mm:ss a");
            myHolder.tvNotificationTime.setText(finalTime);
            myHolder.tvNotificationType.setText("Notification Type: " + singleItem.getNotificationTypeName());
            myHolder.tvNotificationDate.setText(finalDate);

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position and inflates a new one for every other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvNotification,tvNotificationTime,tvNotificationType,tvNotificationDate;



        MyHolder(View itemView) {
            super(itemView);
            tvNotification = (TextView) itemView.findViewById(R.id.tvNotification);
            tvNotificationTime = (TextView) itemView.findViewById(R.id.tvNotificationTime);
            tvNotificationType = (TextView) itemView.findViewById(R.id.tvNotificationType);
            tvNotificationDate = (TextView) itemView.findViewById(R.id.tvNotificationDate);

        }
    }
}
