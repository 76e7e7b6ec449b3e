/*
 * Lists everything on one calendar date, picking one of four cards for each row from its refType:
 * festival, event, venue booking or other entry. A type 5 row ends up in the festival card.
 * onBindViewHolder fills the chosen card, reformats server timestamps and wires the clicks of all
 * four cards. A festival card opens FestivalDetailsActivity; event, venue and other cards call
 * back into CalendarDateDetailsActivity to load details or open the reminder popup. Any exception
 * during binding hides all four cards instead of breaking the list.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.activity.CalendarDateDetailsActivity;
import com.evdatia.hkgt_app.activity.FestivalDetailsActivity;
import com.evdatia.hkgt_app.databinding.ItemCalendarDateDetailsBinding;
import com.evdatia.hkgt_app.modal.CalendarDateDetailsModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.List;

public class CalendarDateDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The rows to show are held by reference, so the host must notify the adapter after changing
     * them.
     */
    List<CalendarDateDetailsModal> data;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Receives the click callbacks for event, venue and other cards, which is why the adapter
     * needs this concrete activity type and not just a Context.
     */
    CalendarDateDetailsActivity calendarDateDetailsActivity;

    public CalendarDateDetailsAdapter(Context context, List<CalendarDateDetailsModal> data, CalendarDateDetailsActivity calendarDateDetailsActivity) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.calendarDateDetailsActivity = calendarDateDetailsActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View binding gives typed access to every card and text field of the inflated row layout.
        ItemCalendarDateDetailsBinding binding = ItemCalendarDateDetailsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        try {

            CalendarDateDetailsModal current = data.get(position);

            // refType arrives as text. A non-numeric value throws NumberFormatException, and the
            // catch below turns that into a row with no card shown.
            int reftTypeint = Integer.parseInt(current.getRefType());
//            1=> FESTIVAL,
//            2 => EVENT
//            3 => VENUE
//            4 => OTHERS
            if (reftTypeint == 1) {
                // Each branch sets the visibility of all four cards because a recycled holder may
                // still show another type's card.
                myHolder.binding.cardFestivel.setVisibility(View.VISIBLE);
                myHolder.binding.cardEvent.setVisibility(View.GONE);
                myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
                myHolder.binding.cardOthers.setVisibility(View.GONE);

                myHolder.binding.txtFestivalName.setText(current.getFestivalName());
                myHolder.binding.txtfestvialEvent.setText(current.getFestivalDetails());

                // Server timestamps use the pattern MMM dd, yyyy hh:mm:ss a and are shown here as
                // dd-MMM-yyyy.
                String formattedDate = Utils.parseDateStringToString(current.getFestivalDateTime(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                myHolder.binding.txtDateFestival.setText(formattedDate);

            } else if (reftTypeint == 2) {
                myHolder.binding.cardFestivel.setVisibility(View.GONE);
                myHolder.binding.cardEvent.setVisibility(View.VISIBLE);
                myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
                myHolder.binding.cardOthers.setVisibility(View.GONE);

                String userName = current.getUsrShortName();

                myHolder.binding.txtEventName.setText(current.getEventName());
                // Concatenating with "" shows a null short name as the text "null".
                myHolder.binding.txtBookedBy.setText("" + userName);

                String formattedDate = Utils.parseDateStringToString(current.getEventFromDate(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                // The time range joins the 24-hour start and end times, so 09:00:00 AM and
                // 01:30:00 PM give 09:00-13:30.
                String formattedBookingTime = Utils.parseDateStringToString(current.getEventFromDate(),
                        "MMM dd, yyyy hh:mm:ss a", "HH:mm") + "-" + Utils.parseDateStringToString(current.getEventToDate(),
                        "MMM dd, yyyy hh:mm:ss a", "HH:mm");
                myHolder.binding.txtDatesEvents.setText("" + formattedDate);
                myHolder.binding.txtTimeEvents.setText("" + formattedBookingTime);

            } else if (reftTypeint == 3) {
                myHolder.binding.cardFestivel.setVisibility(View.GONE);
                myHolder.binding.cardEvent.setVisibility(View.GONE);
                myHolder.binding.cardVenuEvent.setVisibility(View.VISIBLE);
                myHolder.binding.cardOthers.setVisibility(View.GONE);

                String userName = current.getUsrShortName();

                // Venue rows show the venue name, category and booker, and use the allocation
                // start and end for the same date and time formatting as events.
                myHolder.binding.textVenueName.setText(current.getVenueName());
                myHolder.binding.txtCategoryVenu.setText(current.getCategoryTypeName());
                myHolder.binding.txtBookedByVenu.setText("" + userName);

                String formattedDate = Utils.parseDateStringToString(current.getAllocatedFromDate(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                String formattedBookingTime = Utils.parseDateStringToString(current.getAllocatedFromDate(),
                        "MMM dd, yyyy hh:mm:ss a", "HH:mm") + "-" + Utils.parseDateStringToString(current.getAllocatedToDate(),
                        "MMM dd, yyyy hh:mm:ss a", "HH:mm");
                myHolder.binding.txtDatesVenu.setText("" + formattedDate);
                myHolder.binding.txtTimeVenu.setText("" + formattedBookingTime);

            } else if (reftTypeint == 4) {
                myHolder.binding.cardFestivel.setVisibility(View.GONE);
                myHolder.binding.cardEvent.setVisibility(View.GONE);
                myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
                myHolder.binding.cardOthers.setVisibility(View.VISIBLE);

                myHolder.binding.txtothersName.setText(current.getTitle());
                myHolder.binding.txtOthersEventNme.setText(current.getOtherDetails());

                String formattedDate = Utils.parseDateStringToString(current.getEventDateTime(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                myHolder.binding.txtDateothers.setText(formattedDate);

            } else if (reftTypeint == 5) {
                myHolder.binding.cardFestivel.setVisibility(View.GONE);
                myHolder.binding.cardEvent.setVisibility(View.GONE);
                myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
                myHolder.binding.cardOthers.setVisibility(View.VISIBLE);

                myHolder.binding.txtothersName.setText(current.getTitle());
                if (!current.getOtherDetails().equals("null")) {
                    myHolder.binding.txtOthersEventNme.setText(current.getOtherDetails());
                } else {
                    myHolder.binding.txtOthersEventNme.setText("-");
                }

                String formattedDate = Utils.parseDateStringToString(current.getEventDateTime(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                myHolder.binding.txtDateothers.setText(formattedDate);

                myHolder.binding.cardFestivel.setVisibility(View.VISIBLE);
                myHolder.binding.cardEvent.setVisibility(View.GONE);
                myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
                myHolder.binding.cardOthers.setVisibility(View.GONE);

                myHolder.binding.txtFestivalName.setText(current.getTitle());
                myHolder.binding.txtfestvialEvent.setText(myHolder.binding.txtOthersEventNme.getText());

                String formattedfestivalDate = Utils.parseDateStringToString(current.getEventDateTime(),
                        "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy");
                myHolder.binding.txtDateFestival.setText(formattedfestivalDate);
            }

            // Listeners are set on all four cards at every bind, but only the visible card can be
            // tapped because GONE views take no touches. Type 5 rows are left out here, so tapping
            // their festival card does nothing.
            myHolder.binding.cardFestivel.setOnClickListener(view -> {
                if (reftTypeint != 5) {
                    Intent details = new Intent(context, FestivalDetailsActivity.class);
                    details.putExtra("FESTCODE", current.getFestivalMasterCode());
                    // FESTDATE carries the raw server timestamp, not the formatted date.
                    details.putExtra("FESTDATE", current.getFestivalDateTime());
                    context.startActivity(details);
                }
            });

            myHolder.binding.cardEvent.setOnClickListener(view -> {
                // The lookup runs only when refId is not the literal text "null", and it is keyed
                // by eventId parsed to an Integer.
                if (!current.getRefId().equals("null")) {
                    Log.v("REFID", current.getRefId());
                    calendarDateDetailsActivity.getEventDetails(Integer.valueOf(current.getEventId()));
                }
            });

            myHolder.binding.cardVenuEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!current.getRefId().equals("null")) {
                        // Venue details are looked up by venueBookingId, under the same refId
                        // check as events.
                        calendarDateDetailsActivity.getVenueBookingDetails(Integer.valueOf(current.getVenueBookingId()));
                    }
                }
            });

            myHolder.binding.cardOthers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Other entries open the reminder popup with their title, details, timestamp
                    // and master calendar code; this click has no refId check.
                    calendarDateDetailsActivity.popupAddNewRemander(
                            current.getTitle(),
                            current.getOtherDetails(),
                            current.getEventDateTime(),
                            current.getMasterCalendarCode());
                }
            });
        } catch (Exception e) {
            // Hiding every card leaves an empty row instead of stale content from a recycled
            // holder; the error is logged under RETROFIT_DATA_ADAPTER.
            myHolder.binding.cardFestivel.setVisibility(View.GONE);
            myHolder.binding.cardEvent.setVisibility(View.GONE);
            myHolder.binding.cardVenuEvent.setVisibility(View.GONE);
            myHolder.binding.cardOthers.setVisibility(View.GONE);
            Log.v("RETROFIT_DATA_ADAPTER", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private final ItemCalendarDateDetailsBinding binding;

        MyHolder(ItemCalendarDateDetailsBinding binding) {
            // The binding's root becomes the row view, and the binding is kept so onBindViewHolder
            // can reach each card.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
