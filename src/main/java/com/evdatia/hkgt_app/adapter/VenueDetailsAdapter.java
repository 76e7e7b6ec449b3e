/*
 * Lists the bookings for a selected date, each row showing the allocation date, a from-to time
 * range, status text coloured through Utils.setStatusColor, the purpose when present, the category
 * and who booked it. A row tap reports the tapped booking object itself, not an index, to the
 * OnVenueSelectedListener with isDelete set to false. The booking list is shared with the caller.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

public class VenueDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnVenueSelectedListener listener;
    private final Context context;
    ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos;
    /**
     * Set from the constructor's isShowDelete argument.
     */
    boolean isApprovedRole;

    /**
     * Called with the booking object; isDelete tells the receiver which action was asked for.
     */
    public interface OnVenueSelectedListener {
        void onVenueSelected(SelectedDateBookingsVo venue, boolean isDelete);
    }

    public VenueDetailsAdapter(Context context, OnVenueSelectedListener listener, ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos, boolean isShowDelete) {
        this.context = context;
        this.listener = listener;
        this.selectedDateBookingsVos = selectedDateBookingsVos;
        isApprovedRole = isShowDelete;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_venue_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        SelectedDateBookingsVo bookingsVo = selectedDateBookingsVos.get(position);

        // All three values come from the same source format; the date is shown as "dd-MMM-yy" and
        // the times in 24-hour "HH:mm", joined as for example "09:00-11:30".
        String date = Utils.parseDateStringToString(bookingsVo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a","dd-MMM-yy");
        String from = Utils.parseDateStringToString(bookingsVo.allocatedFromDate, "MMM dd, yyyy hh:mm:ss a","HH:mm");
        String to = Utils.parseDateStringToString(bookingsVo.allocatedToDate, "MMM dd, yyyy hh:mm:ss a","HH:mm");
        String time = from + "-" + to;
        // Concatenating with "" turns each value into text, so a null field is shown as the word
        // "null".
        myHolder.txtDates.setText("" + date);
        myHolder.txtTime.setText("" + time);
        myHolder.txtStatus.setText("" + bookingsVo.venueBookingStatusName);

        // Purpose is optional; a null purpose removes its view with GONE, and the else branch also
        // makes sure a reused holder does not keep another booking's purpose.
        if (bookingsVo.purpose != null) {
            myHolder.txtName.setText("" + bookingsVo.purpose);
            myHolder.txtName.setVisibility(View.VISIBLE);
        } else {
            myHolder.txtName.setVisibility(View.GONE);
        }

        myHolder.txtCategory.setText("" + bookingsVo.categoryTypeName);
        myHolder.txtBookedBy.setText("" + bookingsVo.createdByName);
        myHolder.txtStatus.setTextColor(Utils.setStatusColor(bookingsVo.venueBookingStatus));

        // The captured booking object is passed directly, so the receiver does not depend on the
        // row still being at the same position.
        myHolder.itemView.setOnClickListener(v -> listener.onVenueSelected(bookingsVo, false));
    }

    @Override
    public int getItemCount() {
        return selectedDateBookingsVos.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtDates, txtStatus, txtCategory, txtName, txtBookedBy, txtTime;

        MyHolder(View itemView) {
            super(itemView);
            txtDates = itemView.findViewById(R.id.txtDates);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            txtName = itemView.findViewById(R.id.txtName);
            txtBookedBy = itemView.findViewById(R.id.txtBookedBy);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }
}
