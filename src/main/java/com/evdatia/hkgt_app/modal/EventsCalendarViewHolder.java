/*
 * Binds one calendar day cell in a RecyclerView. The constructor looks up the day number and three
 * event text views in the cell layout and registers the holder as the cell's click listener. A tap
 * passes the adapter position and the day text shown in the cell to the OnItemListener given at
 * construction.
 */
package com.evdatia.hkgt_app.modal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.EventCalendarAdapter;

public class EventsCalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView dayOfMonth,txtsecondEvent,txtfirstEvent,txtMoreThenTwo;
    private final EventCalendarAdapter.OnItemListener onItemListener;


    public EventsCalendarViewHolder(View itemView, EventCalendarAdapter.OnItemListener onItemListener) {
        super(itemView);
        dayOfMonth = itemView.findViewById(R.id.cellDayText);
        txtfirstEvent = itemView.findViewById(R.id.txtfirstEvent);
        txtsecondEvent = itemView.findViewById(R.id.txtsecondEvent);
        txtMoreThenTwo = itemView.findViewById(R.id.txtMoreThenTwo);
        this.onItemListener = onItemListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the cell is tapped while its
        // data is pending a layout change, and the listener receives that value unchecked.
        onItemListener.onItemClick(getAdapterPosition(), (String) dayOfMonth.getText());
    }
}
