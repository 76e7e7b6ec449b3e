/*
 * Binds one calendar cell view, holding its day number and up to two event labels plus a "more"
 * label, and reports taps on it. The constructor finds the four TextViews in the cell layout and
 * registers itself as the cell's click listener. A tap then hands the cell position and its day
 * text to the adapter's listener.
 */
package com.evdatia.hkgt_app.modal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.adapter.VenueCalendarAdapter;

public class VenueCalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final TextView dayOfMonth;
    public final TextView txtfirstEvent;
    public final TextView txtsecondEvent;
    public final TextView txtMoreThenTwo;
    /**
     * Supplied by the adapter; onClick calls it without a null check, so it must not be null.
     */
    private final VenueCalendarAdapter.OnItemListener onItemListener;

    public VenueCalendarViewHolder(View itemView, VenueCalendarAdapter.OnItemListener onItemListener)
    {
        super(itemView);
        dayOfMonth = itemView.findViewById(R.id.cellDayText);
        txtfirstEvent = itemView.findViewById(R.id.txtfirstEvent);
        txtsecondEvent = itemView.findViewById(R.id.txtsecondEvent);
        txtMoreThenTwo = itemView.findViewById(R.id.txtMoreThenTwo);
        this.onItemListener = onItemListener;
        // Without this registration onClick would never run, so taps on the cell would not be
        // reported.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder is not bound.
        // The cast requires the day text to have been set as a plain String, since getText()
        // returns a CharSequence.
        onItemListener.onItemClick(getAdapterPosition(), (String) dayOfMonth.getText());
    }

}
