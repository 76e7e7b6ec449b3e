/*
 * Renders each booking for a selected date as a chip showing its allocated start and end times,
 * and passes the tapped booking to this adapter's own OnChipClickListener.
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
import com.evdatia.hkgt_app.modal.SelectedDateBookingsVo;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

public class ChipAdapterSelectedDate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The bookings shown; the item count and every bind read from this list.
     */
    ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos;
    OnChipClickListener chipListener;
    private final Context context;

    public ChipAdapterSelectedDate(Context mContext, ArrayList<SelectedDateBookingsVo> selectedDateBookingsVos, OnChipClickListener chipListener){
        this.context = mContext;
        this.selectedDateBookingsVos = selectedDateBookingsVos;
        this.chipListener = chipListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Uses the same item_chip layout and tvChip view as the venue-slot chips.
        View view = layoutInflater.inflate(R.layout.item_chip,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SelectedDateBookingsVo venueSlotsVo = selectedDateBookingsVos.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // Converts "MMM dd, yyyy hh:mm:ss a" to "HH:mm", so "09:00:00 AM" to "10:15:00 AM" shows
        // as "09:00-10:15".
        String allocatedFromTime = Utils.parseDateStringToString(venueSlotsVo.allocatedFromDate,"MMM dd, yyyy hh:mm:ss a","HH:mm");
        String allocatedToTime = Utils.parseDateStringToString(venueSlotsVo.allocatedToDate,"MMM dd, yyyy hh:mm:ss a","HH:mm");
        myHolder.tvChip.setText(allocatedFromTime+"-"+allocatedToTime);
        // Passes the booking object, not its index, to the callback.
        myHolder.tvChip.setOnClickListener(v-> chipListener.onChipClick(venueSlotsVo));
    }

    @Override
    public int getItemCount() {
        return selectedDateBookingsVos.size();
    }


    private static class MyHolder extends RecyclerView.ViewHolder{
        TextView tvChip;
        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvChip = itemView.findViewById(R.id.tvChip);
        }
    }
    /**
     * Separate from the listener interface in ChipAdapter because it takes SelectedDateBookingsVo.
     */
    public interface OnChipClickListener{
        void onChipClick(SelectedDateBookingsVo venueSlotsVo);
    }
}
