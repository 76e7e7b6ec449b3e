/*
 * Renders a month grid for CalendarViewActivity, one cell per CalenderViewModal. Each cell shows a
 * two-digit day number, up to two event titles and a "+N" badge for the remaining events. Cells
 * flagged as not visible are drawn in the hint color. Every CalendarViewHolder receives the same
 * OnItemListener.
 */
package com.evdatia.hkgt_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.CalendarViewActivity;
import com.evdatia.hkgt_app.modal.CalendarViewHolder;
import com.evdatia.hkgt_app.modal.CalenderViewModal;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

    List<CalenderViewModal> data;

    private final OnItemListener onItemListener;
    CalendarViewActivity context;

    public CalendarAdapter(CalendarViewActivity context, List<CalenderViewModal> data, OnItemListener onItemListener) {
        this.data = data;
        this.onItemListener = onItemListener;
        this.context = context;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_cell, parent, false);
        return new CalendarViewHolder(view, onItemListener);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {

        CalenderViewModal current = data.get(position);

        // isVisible is a string compared against "false"; any other value, including "true", gets
        // the normal font color.
        if (current.getIsVisible().equals("false")) {
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
        } else {
            holder.dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.secondary_font_color));
        }

        // The day arrives as text and is parsed to a number so DecimalFormat("00") can pad it,
        // turning "7" into "07"; a non-numeric day throws here.
        NumberFormat formatterDateFormat = new DecimalFormat("00");
        long dateFormat = Long.parseLong(current.getDates());
        holder.dayOfMonth.setText(formatterDateFormat.format(dateFormat));
        String firstEventTitle = current.getTitleOne();
        String eventTitleTwo = current.getTitleTwo();
        String eventCount = current.getMoreThenTwo();

        // Empty titles use INVISIBLE, not GONE, so each slot keeps its space and every cell has
        // the same layout.
        if (firstEventTitle != null && !firstEventTitle.isEmpty()) {
            holder.txtfirstEvent.setText(firstEventTitle);
            holder.txtfirstEvent.setVisibility(View.VISIBLE);
        } else {
            holder.txtfirstEvent.setVisibility(View.INVISIBLE);
        }

        if (eventTitleTwo != null && !eventTitleTwo.isEmpty()) {
            holder.txtsecondEvent.setText(eventTitleTwo);
            holder.txtsecondEvent.setVisibility(View.VISIBLE);
        } else {
            holder.txtsecondEvent.setVisibility(View.INVISIBLE);
        }

        String eventCounts = current.getEventCounts();
        // The badge counts the events beyond the two titles shown. An eventCounts of "5" displays
        // "+3", while a count of 2 or less, or no count, hides the badge.
        if (eventCounts != null) {
            Integer eventCountsI = Integer.parseInt(eventCounts);
            if (eventCountsI > 2) {
                holder.txtMoreThenTwo.setVisibility(View.VISIBLE);
                Integer moreCount = eventCountsI - 2;
                holder.txtMoreThenTwo.setText("+" + moreCount);
            } else {
                holder.txtMoreThenTwo.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.txtMoreThenTwo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This callback is handed to every holder and takes a position and a date string.
     */
    public interface OnItemListener {
        void onItemClick(int position, String Date);
    }
}
