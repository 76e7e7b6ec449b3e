/*
 * Binds one calendar cell per CalenderViewModal: the day number padded to two digits, up to two
 * event titles, and a "+N" label when a day has more than two events. Days flagged as not visible
 * are drawn in the hint color, and the rest in the secondary font color. Cell taps are wired
 * inside EventsCalendarViewHolder, which receives the OnItemListener when each holder is created.
 */
package com.evdatia.hkgt_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityAllEvents;
import com.evdatia.hkgt_app.modal.CalenderViewModal;
import com.evdatia.hkgt_app.modal.EventsCalendarViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class EventCalendarAdapter extends RecyclerView.Adapter<EventsCalendarViewHolder> {

    ActivityAllEvents context;
    List<CalenderViewModal> data;
    OnItemListener onItemListener;

    public EventCalendarAdapter(ActivityAllEvents context, List<CalenderViewModal> data, OnItemListener onItemListener) {
        this.data = data;
        this.onItemListener=onItemListener;
        this.context = context;
    }

    @NonNull
    @Override
    public EventsCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_cell, parent, false);
        return new EventsCalendarViewHolder(view, onItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsCalendarViewHolder holder, int position) {
        CalenderViewModal calenderModal = data.get(position);

        // The flag is compared as text, so only the exact value "false" dims the day.
        if(calenderModal.getIsVisible().equals("false")){
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
        }
        else {
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.secondary_font_color));
        }

        // DecimalFormat("00") zero-pads the day: "7" becomes "07" and "23" stays "23".
        // Long.parseLong throws on non-numeric day text.
        NumberFormat formatter = new DecimalFormat("00");
        long eventYear = Long.parseLong(calenderModal.getDates());
        String newDate = formatter.format(eventYear);

        holder.dayOfMonth.setText(newDate);

        String titleOne = calenderModal.getTitleOne();
        String titleTwo = calenderModal.getTitleTwo();


        // A missing or empty title hides its slot with INVISIBLE rather than GONE, so the cell
        // keeps the space that slot takes up.
        if(titleOne != null && !titleOne.isEmpty()) {
            holder.txtfirstEvent.setText(titleOne);
            holder.txtfirstEvent.setVisibility(View.VISIBLE);
        }
        else {
            holder.txtfirstEvent.setVisibility(View.INVISIBLE);
        }
        if(titleTwo != null && !titleTwo.isEmpty()) {
            holder.txtsecondEvent.setText(titleTwo);
            holder.txtsecondEvent.setVisibility(View.VISIBLE);
        }
        else {
            holder.txtsecondEvent.setVisibility(View.INVISIBLE);
        }

        String eventCounts = calenderModal.getEventCounts();

        // A count of 5 makes the label read "+3" (5 minus the two titles shown). A count of 2 or
        // fewer hides the label, and a null count leaves the label as it was.
        if(eventCounts!=null){
            int events = Integer.parseInt(eventCounts);
            if(events > 2){
                holder.txtMoreThenTwo.setVisibility(View.VISIBLE);
                int count = events-2;
                holder.txtMoreThenTwo.setText("+"+count);
            }
            else {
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

    /**
     * Returning the position gives every cell its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemListener {
        void onItemClick(int position, String dayText);
    }
}
