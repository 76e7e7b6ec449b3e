/*
 * Shows bookings in a RecyclerView list, one row per EventApprovalPendingModal, filling in event
 * name, booker, date, time range, status and short name from the modal. Date and time text come
 * from the two parse methods at the bottom, which read the server's "MMM dd,yyyy hh:mm:ss a" form.
 * Taps go to OnEventClickListener: the approve/reject button reports the row position, and the
 * details button reports the parsed booking code. The approve/reject button appears only when the
 * adapter was built with isApprover true and the row's approval status is "31".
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
import com.evdatia.hkgt_app.modal.EventApprovalPendingModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EventApprovalPendingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;
    private final OnEventClickListener listener;
    ArrayList<EventApprovalPendingModal> eventVos;
    /**
     * Set once in the constructor; decides whether any row can show the approve/reject button at
     * all.
     */
    boolean isApprover;

    public EventApprovalPendingListAdapter(Context context, OnEventClickListener listener, ArrayList<EventApprovalPendingModal> eventVos, boolean isApprover) {
        this.context = context;
        this.listener = listener;
        this.eventVos = eventVos;
        this.isApprover = isApprover;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for a list item here
        View view = LayoutInflater.from(context).inflate(R.layout.item_event_approval_pending, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MyHolder myHolder = (MyHolder) holder;

        EventApprovalPendingModal vo = eventVos.get(position);
        myHolder.textEventName.setText(vo.getEventName());
        myHolder.txtBookedBy.setText("" + vo.getUsrName());
        myHolder.txtDates.setText(parseDateFormateOUTtime(vo.getEventFromDate()));
        myHolder.txtTime.setText("" + parseTimeFormateOUTtime(vo.getEventFromDate()) + "-" + parseTimeFormateOUTtime(vo.getEventToDate()));
        myHolder.txtStatus.setText(" " + vo.getBookingStatusName());
        // The status code is turned into an Integer so Utils.setStatusColor can pick the status
        // text color for it.
        Integer bookingStatus = Integer.valueOf(vo.getBookingStatus());
        myHolder.txtStatus.setTextColor(Utils.setStatusColor(bookingStatus));
        myHolder.textUserShortName.setText(" "+vo.getUserShortName());

        // "31" marks a booking still waiting for approval
        myHolder.btnApproveOrReject.setVisibility(View.GONE);
        // The button is reset to GONE just above so a holder rebound from an approvable row
        // doesn't keep it visible for a row that isn't.
        if(isApprover) {
            if(vo.getApprovalStatus().equals("31")){
                myHolder.btnApproveOrReject.setVisibility(View.VISIBLE);
            }
        }

        myHolder.btnApproveOrReject.setOnClickListener(view -> {

            // Reports the position captured when this row was bound, not the modal itself.
            listener.onEventClick(position);
        });

        myHolder.btnViewDetails.setOnClickListener(view -> {
            // The booking code is parsed to int inside the click, so a non-numeric code throws
            // NumberFormatException at tap time. The callback's parameter is named position but
            // receives this code, not a row index.
            int bookingCode = Integer.parseInt(vo.getBookingCode());
            listener.onEventViewDetailsClick(bookingCode);
        });
    }

    @Override
    public int getItemCount() {
        return eventVos.size();
    }

    public interface OnEventClickListener{
        void onEventClick(int position);
        void onEventViewDetailsClick(int position);
    }


    private static class MyHolder extends RecyclerView.ViewHolder {

        TextView textEventName,txtBookedBy,txtDates,txtTime,txtStatus,btnViewDetails, btnApproveOrReject,textUserShortName;

        MyHolder(View itemView) {
            super(itemView);

            textEventName = itemView.findViewById(R.id.textEventName);
            txtBookedBy = itemView.findViewById(R.id.txtBookedBy);
            txtDates = itemView.findViewById(R.id.txtDates);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails);
            btnApproveOrReject = itemView.findViewById(R.id.btnApproveOrReject);
            textUserShortName=itemView.findViewById(R.id.textUserShortName);
        }
    }


    /**
     * Turns a server timestamp into a day label. The input is read with the "MMM dd,yyyy hh:mm:ss
     * a" pattern in English, and the output uses "dd-MMM-yyyy" in the device's default locale.
     * Null input returns an empty string; unparsable input prints the stack trace and returns
     * null.
     */
    public String parseDateFormateOUTtime(String oldStringDate)
    {
        String newDate = null;
        if(oldStringDate!=null)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a", Locale.ENGLISH);
            DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

            try {
                Date d = sdf.parse(oldStringDate);
                newDate = df.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            return "";
        }
        return newDate;
    }


    /**
     * Uses the same input parsing as parseDateFormateOUTtime but outputs 24-hour "HH:mm", so a
     * time part of 02:30:00 PM becomes 14:30. Null input gives an empty string, and a parse
     * failure gives null.
     */
    public String parseTimeFormateOUTtime(String oldStringDate)
    {
        String newDate = null;
        if(oldStringDate!=null)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a", Locale.ENGLISH);
            DateFormat df = new SimpleDateFormat("HH:mm");

            try {
                Date d = sdf.parse(oldStringDate);
                newDate = df.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            return "";
        }
        return newDate;
    }

}
