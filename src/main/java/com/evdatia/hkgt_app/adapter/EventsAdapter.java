/*
 * Lists events as rows, one per EventVo, with name, creator, status, short name and a date and
 * time range. Timestamps are reformatted by Utils.parseDateStringToString from the "MMM dd, yyyy
 * hh:mm:ss a" server form into "dd-MMM-yy" for the date and "HH:mm" for each end of the time
 * range. Tapping a row passes its EventVo to OnEventClickListener.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.EventVo;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;
    private final OnEventClickListener listener;
    ArrayList<EventVo> eventVos;
    boolean isApprovedRole;

    public EventsAdapter(Context context, OnEventClickListener listener, ArrayList<EventVo> eventVos, boolean isApprovedRole) {
        this.context = context;
        this.listener = listener;
        this.eventVos = eventVos;
        this.isApprovedRole = isApprovedRole;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for a list item here
        View view = LayoutInflater.from(context).inflate(R.layout.item_event, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MyHolder myHolder = (MyHolder) holder;

        EventVo vo = eventVos.get(position);
        // Prefixing with "" makes the value a String, so a null field shows as the text null.
        myHolder.txtEventName.setText("" + vo.eventName);
        myHolder.txtBookedBy.setText("" + vo.createdByName);
        myHolder.txtStatus.setText("" + vo.bookingStatusName);
        Integer bookingStatus = vo.bookingStatus;
        // Utils.setStatusColor maps the numeric booking status to the status text color.
        myHolder.txtStatus.setTextColor(Utils.setStatusColor(bookingStatus));
        String dates = Utils.parseDateStringToString(vo.eventFromDate,"MMM dd, yyyy hh:mm:ss a","dd-MMM-yy");
        // Both ends use 24-hour time, so a start of 02:30:00 PM and an end of 04:00:00 PM display
        // as "14:30-16:00".
        String timings = Utils.parseDateStringToString(vo.eventFromDate,"MMM dd, yyyy hh:mm:ss a","HH:mm")+"-"+Utils.parseDateStringToString(vo.eventToDate,"MMM dd, yyyy hh:mm:ss a","HH:mm");
        myHolder.txtDates.setText(""+dates);
        myHolder.txtTime.setText(""+timings);
        myHolder.txtuserShortName.setText(""+vo.usrShortName);

        // The whole row is clickable. It looks the item up again by the position captured at bind
        // time and passes the EventVo itself.
        myHolder.itemView.setOnClickListener(view -> {
            listener.onEventClick(eventVos.get(position));

        });
    }

    @Override
    public int getItemCount() {
        return eventVos.size();
    }

    public interface OnEventClickListener{
        void onEventClick(EventVo eventVo);
    }


    private static class MyHolder extends RecyclerView.ViewHolder {

        TextView txtEventName,txtBookedBy,txtDates,txtTime,txtStatus,txtuserShortName;

        MyHolder(View itemView) {
            super(itemView);

            txtEventName = itemView.findViewById(R.id.txtEventName);
            txtBookedBy = itemView.findViewById(R.id.txtBookedBy);
            txtDates = itemView.findViewById(R.id.txtDates);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtuserShortName = itemView.findViewById(R.id.txtuserShortName);
        }
    }
}
