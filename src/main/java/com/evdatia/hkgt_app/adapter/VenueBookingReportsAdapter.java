/*
 * Binds venue booking report entries to list rows showing the booker's name, the booking date,
 * category, venues and time. The only interaction is a tap on the image view, which asks the
 * owning VenueBookingReportsFragment to open the details of the booking at that position. Data
 * stays in the caller's list; indices in the callback refer to it.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.reports.VenueBookingReportsFragment;
import com.evdatia.hkgt_app.modal.VenueBookingReportsModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.List;

public class VenueBookingReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    List<VenueBookingReportsModal> data;
    private final Context context;
    /**
     * The fragment that receives the detail-navigation callback.
     */
    VenueBookingReportsFragment bookingReportsActivity;


    public VenueBookingReportsAdapter(Context ctx, List<VenueBookingReportsModal> data, VenueBookingReportsFragment bookingReportsActivity){
        this.data=data;
        inflater=LayoutInflater.from(ctx);
        this.context=ctx;
        this.bookingReportsActivity = bookingReportsActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_venuebooking_report, parent, false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        // Binding failures, such as a null model field, are logged at verbose level and leave the
        // row as it was.
        try {
            VenueBookingReportsModal modal = data.get(position);
            mHolder.txtName.setText(modal.getName());
            // The booking date arrives as "MMM dd, yyyy" and is shown as "dd-MMM-yyyy".
            String date = Utils.parseDateStringToString(modal.getBookingDate(),"MMM dd, yyyy","dd-MMM-yyyy");
            mHolder.txtBookingDate.setText(date);
            mHolder.txtCategory.setText(modal.getCategory());
            mHolder.txtVenues.setText(modal.getVenues());
            mHolder.txtTime.setText(modal.getTime());

            // Despite the image view's id, the tap calls gotoVenueBookingdetails with the
            // bind-time position.
            mHolder.imgDelete.setOnClickListener(v -> {
                bookingReportsActivity.gotoVenueBookingdetails(position);
            });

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
        // Using the position as the view type stops RecyclerView from reusing a holder for any
        // other row.
        return position;
    }



    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtName,txtBookingDate,txtCategory,txtVenues,txtTime;
        ImageView imgDelete;

        MyHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtBookingDate = itemView.findViewById(R.id.txtBookingDate);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            txtVenues = itemView.findViewById(R.id.txtVenues);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
