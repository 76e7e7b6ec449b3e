/*
 * Lists venues with their occupancy status and a nested horizontal list of booking chips built by
 * ChipAdapter. In "Booking" mode each row shows a check icon and a tap toggles the venue's
 * selected flag, kept on the VenueVo itself so it survives rebinding. In any other mode a tap is
 * sent to OnVenueClickListener. Each holder saves the status view's default text and colours at
 * creation so unknown statuses can restore them.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.VenueVo;

import java.util.ArrayList;

public class VenuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnVenueClickListener listener;
    /**
     * Handed to every nested ChipAdapter so chip taps reach the same receiver.
     */
    private final ChipAdapter.OnChipClickListener chipListener;
    private final Context context;
    ArrayList<VenueVo> venueVos;
    /**
     * Compared with "Booking" to choose between selection mode and click-through mode.
     */
    String fromScreen;

    public interface OnVenueClickListener {
        /**
         * The adapter passes the row position here, boxed as an Integer.
         */
        void onVenueClick(Integer id);
    }


    public VenuesAdapter(Context context, OnVenueClickListener listener, ChipAdapter.OnChipClickListener chipListener,
                         ArrayList<VenueVo> venueVos,String fromScreen) {
        this.context = context;
        this.listener = listener;
        this.venueVos = venueVos;
        this.chipListener = chipListener;
        this.fromScreen = fromScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_venue, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VenueVo venue = venueVos.get(position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.textVenueName.setText("" + venue.venueName);
        // Status 2 shows "Occupied" and 1 shows "Vacant", each in a fixed colour; any other value
        // restores the saved default so a recycled holder does not keep the previous row's label.
        if (venue.venueStatus ==2) {
            myHolder.txtStatus.setText("Occupied");
            myHolder.txtStatus.setTextColor(Color.parseColor("#f59049"));
        } else if (venue.venueStatus==1) {
            myHolder.txtStatus.setText("Vacant");
            myHolder.txtStatus.setTextColor(Color.parseColor("#00af5d"));
        } else {
            myHolder.txtStatus.setText(myHolder.defaultStatusText);
            myHolder.txtStatus.setTextColor(myHolder.defaultStatusColors);
        }
        // A new ChipAdapter is built on every bind, so the chip list always matches this venue's
        // bookings.
        ChipAdapter chipAdapter = new ChipAdapter(context, venue.bookings, chipListener);
        myHolder.rvChips.setAdapter(chipAdapter);

        if (fromScreen.equals("Booking"))
        {
            myHolder.imageCheck.setVisibility(View.VISIBLE);
            myHolder.imageCheck.setBackgroundResource(R.drawable.ic_check_circle);
        } else {
            myHolder.imageCheck.setVisibility(View.GONE);
        }

        // Runs after the mode check so a selected venue's green icon replaces the plain check set
        // just above; in other modes the icon is GONE, so this has no visible effect.
        if (venue.isSelected())
        {
            myHolder.imageCheck.setBackgroundResource(R.drawable.ic_circle_check_green);
        }

        myHolder.itemView.setOnClickListener(v -> {
            if (fromScreen.equals("Booking")) {
                // The selection flag lives on the VenueVo, so the toggle persists when the row is
                // scrolled off and rebound, and the icon is updated right away without notifying
                // the adapter.
                venue.setSelected(!venue.isSelected());
                if (venue.isSelected()) {
                    myHolder.imageCheck.setBackgroundResource(R.drawable.ic_circle_check_green);
                } else {
                    myHolder.imageCheck.setBackgroundResource(R.drawable.ic_check_circle);
                    venue.setSelected(false);
                }
            } else {
                // Outside "Booking" mode the bind-time position is reported.
                listener.onVenueClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return venueVos.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView textVenueName, txtStatus;
        RecyclerView rvChips;
        ImageView imageCheck;
        CharSequence defaultStatusText;
        ColorStateList defaultStatusColors;

        MyHolder(View itemView) {
            super(itemView);
            textVenueName = itemView.findViewById(R.id.textVenueName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            // Read once before any binding, so these are the layout's own default text and
            // colours.
            defaultStatusText = txtStatus.getText();
            defaultStatusColors = txtStatus.getTextColors();
            rvChips = itemView.findViewById(R.id.rvChips);
            imageCheck = itemView.findViewById(R.id.imageCheck);
        }
    }
}
