/*
 * Renders each venue slot as a tappable chip labelled with its start and end times, and hands the
 * tapped slot object to OnChipClickListener.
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
import com.evdatia.hkgt_app.modal.VenueSlotsVo;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.ArrayList;

public class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind; getItemCount is its size.
     */
    ArrayList<VenueSlotsVo> venueSlotsVos;
    OnChipClickListener chipListener;
    private final Context context;

    public ChipAdapter(Context mContext, ArrayList<VenueSlotsVo> venueSlotsVos, OnChipClickListener chipListener){
        this.context = mContext;
        this.venueSlotsVos = venueSlotsVos;
        this.chipListener = chipListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_chip,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VenueSlotsVo venueSlotsVo = venueSlotsVos.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // Both times are parsed from "MMM dd, yyyy hh:mm:ss a" into 24-hour "HH:mm"; for example
        // "02:30:00 PM" gives "14:30", and the chip reads "14:30-15:30".
        String allocatedFromTime = Utils.parseDateStringToString(venueSlotsVo.allocatedFromDate,"MMM dd, yyyy hh:mm:ss a","HH:mm");
        String allocatedToTime = Utils.parseDateStringToString(venueSlotsVo.allocatedToDate,"MMM dd, yyyy hh:mm:ss a","HH:mm");
        myHolder.tvChip.setText(allocatedFromTime+"-"+allocatedToTime);
        // The listener gets the slot object itself, not its position, so it stays correct even if
        // the list shifts later.
        myHolder.tvChip.setOnClickListener(v-> chipListener.onChipClick(venueSlotsVo));
    }

    @Override
    public int getItemCount() {
        return venueSlotsVos.size();
    }


    private static class MyHolder extends RecyclerView.ViewHolder{
        TextView tvChip;
        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvChip = itemView.findViewById(R.id.tvChip);
        }
    }
    public interface OnChipClickListener{
        void onChipClick(VenueSlotsVo venueSlotsVo);
    }
}
