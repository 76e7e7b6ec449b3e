/*
 * Wraps one calendar cell view for a RecyclerView. The constructor looks up four text views once
 * and registers the holder as the cell's click handler, which forwards each click to the adapter's
 * listener.
 */
package com.evdatia.hkgt_app.modal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.CalendarAdapter;

public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView dayOfMonth,txtfirstEvent,txtsecondEvent,txtMoreThenTwo;

    private final CalendarAdapter.OnItemListener onItemListener;

    public CalendarViewHolder(View itemView, CalendarAdapter.OnItemListener onItemListener) {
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
        // Passes the holder's adapter position and the day text, cast from CharSequence to String;
        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is not bound to a
        // position.
        onItemListener.onItemClick(getAdapterPosition(), (String) dayOfMonth.getText());
    }
}
