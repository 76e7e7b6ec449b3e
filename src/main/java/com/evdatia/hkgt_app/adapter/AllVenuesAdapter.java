/*
 * Shows the venue bookings for a chosen date, one row per SelectedDateBookingsVo, and reports taps
 * to a listener. onCreateViewHolder inflates item_all_venue_details, and MyHolder looks up its
 * text views once. onBindViewHolder fills those views from the booking at that position, reformats
 * the server timestamps and colors the status text. The list is held by reference, so the caller
 * must call a RecyclerView notify method after changing it. A tap passes the booking and a
 * read-only flag, the inverse of isAccRejVisible, to OnVenueSelectedListener.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

public class AllVenuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos;
    private final Context context;
    private final OnVenueSelectedListener listener;

    boolean isApprovedRole;
    /**
     * Fixed at construction; its inverse is sent as the isReadOnly argument on every tap.
     */
    boolean isAccRejVisible;

    public AllVenuesAdapter(Context context,
                            OnVenueSelectedListener listener,
                            ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos,
                            boolean isApprovedRole,
                            boolean isAccRejVisible) {
        this.context = context;
        this.listener = listener;
        this.selectedDateBookingsVos = selectedDateBookingsVos;
        this.isApprovedRole = isApprovedRole;
        this.isAccRejVisible = isAccRejVisible;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_venue_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedDateBookingsVo vo = selectedDateBookingsVos.get(position);

        MyHolder myHolder = (MyHolder) holder;
        // Concatenating with "" shows a null status name as the text "null" instead of throwing.
        myHolder.txtStatus.setText("" + vo.venueBookingStatusName);
        myHolder.txtStatus.setTextColor(setStatusColor(vo.venueBookingStatus));
        myHolder.txtCategory.setText(vo.categoryTypeName);
        myHolder.txtBookedBy.setText("" + vo.createdByName);

        // Both timestamps arrive as text in the pattern MMM dd, yyyy hh:mm:ss a. The date line
        // keeps the day of allocatedFromDate as dd-MMM-yyyy. The time line joins the 24-hour start
        // and end, so 02:30:00 PM to 04:00:00 PM becomes 14:30-16:00.
        String formattedDate = Utils.parseDateStringToString(vo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
        String formattedBookingTime = Utils.parseDateStringToString(vo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a", "HH:mm") + "-" + Utils.parseDateStringToString(vo.allocatedToDate, "MMM dd, yyyy hh:mm:ss a", "HH:mm");
        myHolder.txtDates.setText("" + formattedDate);
        myHolder.txtTime.setText("" + formattedBookingTime);

        // The VISIBLE branch matters because a recycled holder may still carry GONE from an
        // earlier row with no short name.
        if (vo.usrShortName != null) {
            myHolder.txtName.setText("" + vo.usrShortName);
            myHolder.txtName.setVisibility(View.VISIBLE);
        } else {
            myHolder.txtName.setVisibility(View.GONE);
        }

        // The lambda captures this row's booking object, so it reports the right booking even if
        // positions shift later.
        myHolder.itemView.setOnClickListener(view -> listener.onVenueSelected(vo, !isAccRejVisible));
    }

    @Override
    public int getItemCount() {
        return selectedDateBookingsVos.size();
    }

    // Maps a booking status code to its display color
    private Integer setStatusColor(Integer venueBookingStatus) {
        if (venueBookingStatus == 21) {
            return Color.parseColor("#f59049");
        } else if (venueBookingStatus == 22) {
            return Color.parseColor("#00af5d");
        } else if (venueBookingStatus == 23) {
            return Color.parseColor("#eb1134");
        } else if (venueBookingStatus == 24) {
            return Color.parseColor("#eb1134");
        } else {
            return Color.parseColor("#f59049");
        }
    }

    private static class MyHolder extends RecyclerView.ViewHolder {

        TextView btnApproveOrReject, textVenueName, txtStatus, txtCategory, txtDates, txtTime, txtName, txtBookedBy;

        /**
         * Each view is looked up once here, so binding does not search the layout again for every
         * row.
         */
        MyHolder(View itemView) {
            super(itemView);

            textVenueName = (TextView) itemView.findViewById(R.id.textVenueName);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtBookedBy = (TextView) itemView.findViewById(R.id.txtBookedBy);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            txtDates = (TextView) itemView.findViewById(R.id.txtDates);
            btnApproveOrReject = (TextView) itemView.findViewById(R.id.btnApproveOrReject);
        }
    }

    /**
     * Receives the tapped booking; isReadOnly is true exactly when the adapter was built with
     * isAccRejVisible false.
     */
    public interface OnVenueSelectedListener {
        void onVenueSelected(SelectedDateBookingsVo vo, boolean isReadOnly);
    }
}
