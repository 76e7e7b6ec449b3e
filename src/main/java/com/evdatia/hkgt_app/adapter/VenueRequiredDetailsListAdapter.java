/*
 * Shows the names of the venues required for a booking as a single-column list, with no click
 * handling. Each row displays only the venue name from its VenueRequiredDetailsModal, read by
 * position from the shared list.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.VenueRequiredDetailsModal;

import java.util.List;

public class VenueRequiredDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    List<VenueRequiredDetailsModal> data;
    private final Context context;


    public VenueRequiredDetailsListAdapter(Context ctx, List<VenueRequiredDetailsModal> data){
        this.data=data;
        inflater=LayoutInflater.from(ctx);
        this.context=ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_venue_requireds, parent, false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        // A failure, such as a missing model entry, is logged at verbose level instead of crashing
        // the list.
        try {
            VenueRequiredDetailsModal modal = data.get(position);
            mHolder.txtVenueReqName.setText(modal.getVenueName());

        } catch (Exception e)
        {
            Log.v("DASHBOARPRODUCTS", e.toString());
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
        // A distinct view type for each position keeps holders from being reused across rows.
        return position;
    }


    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtVenueReqName;

        MyHolder(View itemView) {
            super(itemView);
            txtVenueReqName = itemView.findViewById(R.id.txtVenueReqName);
        }
    }
}
