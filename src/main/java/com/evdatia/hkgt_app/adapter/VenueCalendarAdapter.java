/*
 * Renders the cells of a month grid for venue bookings, one cell per CalenderViewModal. Each cell
 * shows a two-digit day number, dimmed when the model marks it as not visible, up to two event
 * titles, and a "+N" badge for any events beyond two. Cell clicks are handled by
 * VenueCalendarViewHolder, which receives the OnItemListener when each holder is created.
 */
package com.evdatia.hkgt_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityVenueBookingHomePage;
import com.evdatia.hkgt_app.modal.CalenderViewModal;
import com.evdatia.hkgt_app.modal.VenueCalendarViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class VenueCalendarAdapter extends RecyclerView.Adapter<VenueCalendarViewHolder> {
    List<CalenderViewModal> data;
    private final OnItemListener onItemListener;
    /**
     * Used only to resolve colour resources while binding.
     */
    ActivityVenueBookingHomePage context;


    public VenueCalendarAdapter(ActivityVenueBookingHomePage context, List<CalenderViewModal> data, OnItemListener onItemListener) {
        this.data=data;
        this.onItemListener=onItemListener;
        this.context=context;
    }

    @Override
    public VenueCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.calendar_cell, parent, false);
        // Clicks are wired in the holder through the listener handed over here, not in
        // onBindViewHolder.
        VenueCalendarViewHolder holder = new VenueCalendarViewHolder(view,onItemListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(VenueCalendarViewHolder holder, int position) {
        CalenderViewModal modal = data.get(position);
        // isVisible is compared as text, so only the exact string "false" dims the day.
        if (modal.getIsVisible().equals("false"))
        {
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
        } else
        {
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.secondary_font_color));
        }
        NumberFormat formatter = new DecimalFormat("00");
        // The day is stored as text and padded to two digits, so "7" shows "07" and "15" stays
        // "15"; a non-numeric value throws NumberFormatException, as this method has no catch.
        long number = Long.parseLong(modal.getDates());
        String formatted = formatter.format(number);
        holder.dayOfMonth.setText(formatted);
        String event1 = modal.getTitleOne();
        String event2 = modal.getTitleTwo();
        if (event1 != null && !event1.isEmpty()) {
            holder.txtfirstEvent.setText(event1);
            holder.txtfirstEvent.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title slot's space, so cells with and without
            // events stay the same height.
            holder.txtfirstEvent.setVisibility(View.INVISIBLE);
        }
        if (event2 != null && !event2.isEmpty()) {
            holder.txtsecondEvent.setText(event2);
            holder.txtsecondEvent.setVisibility(View.VISIBLE);
        } else {
            holder.txtsecondEvent.setVisibility(View.INVISIBLE);
        }
        String count = modal.getEventCounts();
        // With a null count the badge's visibility is not changed and keeps whatever state the
        // view already had.
        if (count != null) {
            int eventCount = Integer.parseInt(count);
            if (eventCount > 2) {
                holder.txtMoreThenTwo.setVisibility(View.VISIBLE);
                // Only the events beyond the two shown titles are counted: a count of 5 shows
                // "+3".
                holder.txtMoreThenTwo.setText("+" + (eventCount - 2));
            } else {
                holder.txtMoreThenTwo.setVisibility(View.INVISIBLE);
            }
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

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means every cell gets its own holder, which is never
        // reused for another day.
        return position;
    }

    /**
     * Implemented by the screen hosting the grid; VenueCalendarViewHolder calls it with the cell
     * position and a date string.
     */
    public interface OnItemListener{
        void onItemClick(int position, String date);
    }

}
