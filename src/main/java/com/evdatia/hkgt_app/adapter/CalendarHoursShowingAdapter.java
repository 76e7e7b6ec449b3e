/*
 * Shows one row per day from the day list, and each row holds a nested list of 24 hour slots
 * filled from a JSON array of calendar events. onCreateViewHolder appends the hour labels. For
 * each hour from 1 to 24, onBindViewHolder scans every event and keeps those whose date and hour
 * match the row. The first two matches fill the slot's "One" and "Two" fields, and any further
 * matches are counted as "+n". The slots are handed to a nested CalendarHoursListAdapter, and row
 * taps and the calendar icon call back into CalendarHoursShowingActivity. jsonArrayUpdater swaps
 * the event array that later binds read.
 */
package com.evdatia.hkgt_app.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.CalendarHoursShowingActivity;
import com.evdatia.hkgt_app.modal.CalendarHoursModal;
import com.evdatia.hkgt_app.modal.CalenderViewHoursModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarHoursShowingAdapter extends RecyclerView.Adapter<CalendarHoursShowingAdapter.CalendarViewHoursHolder> {

    private final OnItemListener onItemListener;
    /**
     * One entry per day row, holding the full date as "yyyy-MM-dd" plus the weekday and day number
     * used in the header; getItemCount is its size.
     */
    List<CalenderViewHoursModal> data;
    CalendarHoursShowingActivity context;
    /**
     * Every bind scans the whole array for each of the 24 hours, so one row costs 24 times the
     * event count in lookups.
     */
    JSONArray jsonArray;
    /**
     * Per-hour match counters. They are reset after each hour, whether or not it hit a parse error.
     */
    int dateEventsCount = 0;
    /**
     * Matches beyond the second in the current hour; five matches leave it at 3 and the slot shows
     * "+3".
     */
    int dateEventsMoreThenTwoCount = 0;
    /**
     * Filled by calendarHoursData; binding reads indices 0 to 23 as the labels for hours 1 to 24.
     */
    ArrayList<String> calendarHours = new ArrayList<>();
    public CalendarHoursShowingAdapter(CalendarHoursShowingActivity context, List<CalenderViewHoursModal> data , OnItemListener onItemListener, JSONArray jsonResultArray) {
        this.data = data;
        this.onItemListener = onItemListener;
        this.context = context;
        this.jsonArray = jsonResultArray;
    }


    @NonNull
    @Override
    public CalendarViewHoursHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_hours,parent,false);
        // Runs once per created holder, and each call appends 24 more labels. Binding only reads
        // indices 0 to 23, so the labels from the first call are the ones shown.
        calendarHoursData();
        return new CalendarViewHoursHolder(view,onItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHoursHolder holder, @SuppressLint("RecyclerView") int position) {
        CalenderViewHoursModal model = data.get(position);
        String date = model.getFullDate();
        // The row date must be "yyyy-MM-dd"; it is turned into a three-letter month and a year for
        // the header, for example "Tue, Mar 5, " followed by the year.
        String monthInThreeLetter = Utils.parseDateStringToString(date,"yyyy-MM-dd","MMM");
        String year = Utils.parseDateStringToString(date,"yyyy-MM-dd","yyyy");
        holder.textWeekdayDate.setText(model.getWeekOfDay()+", "+monthInThreeLetter+" "+model.getDates()+", "+year);
        // Holders are reused across binds, so the slot list is cleared first; otherwise a rebound
        // row would hold 48 slots.
        holder.hoursModalsData.clear();
        for (int i = 1; i < 25; i++) {
            CalendarHoursModal modalData = new CalendarHoursModal();
            modalData.setHour(""+i);
            // Slot i takes label i-1; for example i = 13 gets "1 PM".
            modalData.setHourWithAMPM(calendarHours.get(i-1));
            // A parse error ends the scan for the current hour only; its slot is still added
            try {
                for (int j = 0; j < jsonArray.length(); j++) {

                    JSONObject jsonObj = jsonArray.getJSONObject(j);
                    // Read twice under two names: startDate is parsed for matching and eventDate
                    // is stored in the slot. getString throws JSONException when a key is missing.
                    String startDate = jsonObj.getString("eventDateTime");
                    String category = jsonObj.getString("masterCalendarCode");
                    String title = jsonObj.getString("title");
                    String eventDate = jsonObj.getString("eventDateTime");
                    String refType = jsonObj.getString("refType");
                    String refId = jsonObj.getString("refId");
                    String displayName = jsonObj.getString("description");
                    // Event times come as "MMM dd, yyyy hh:mm:ss a" and are reduced to
                    // "yyyy-MM-dd" so they compare directly with the row date string.
                    String currentModelDate = Utils.parseDateStringToString(startDate, "MMM dd, yyyy hh:mm:ss a", "yyyy-MM-dd");
                    if (date.equals(currentModelDate)) {
                        Log.v("HOURS_CALICULATE", "DATE_MATCH" + currentModelDate);
                        // "HH" gives a 24-hour value from "00" to "23".
                        String currentHour = Utils.parseDateStringToString(startDate, "MMM dd, yyyy hh:mm:ss a", "HH");
                        DecimalFormat formatter = new DecimalFormat("00");
                        // Pads the slot number to two digits so it compares with "HH": i = 7 gives
                        // "07", which matches a 7 AM event, and i = 13 gives "13", which matches a
                        // 1 PM event.
                        String hour = formatter.format(Long.parseLong(String.valueOf(i)));
                        Log.v("HOURS_CALICULATE", "FORloop" + hour);
                        Log.v("HOURS_CALICULATE", "FORloop_MATCH" + currentHour);
                        // An event at hour 00 is matched against slot i = 24, the "12 AM" row.
                        if(currentHour.equals("00")){
                            currentHour = "24";
                        }
                        if (hour.equals(currentHour)) {
                            dateEventsCount++;
                            // The first match fills the "One" fields and the second fills the
                            // "Two" fields, in JSON array order; later matches only raise the
                            // overflow count.
                            if(dateEventsCount == 1){
                                modalData.setTitleOne(jsonObj.getString("title"));
                                modalData.setMasterCalCodeOne(category);
                                modalData.setTitleOne(title);
                                modalData.setRefTypeOne(refType);
                                modalData.setRefIdOne(refId);
                                modalData.setEventDateTimeOne(eventDate);
                                modalData.setDescriptionOne(displayName);
                            }
                            if(dateEventsCount == 2){
                                modalData.setTitleTwo(jsonObj.getString("title"));
                                modalData.setMasterCalCodeTwo(category);
                                modalData.setTitleTwo(title);
                                modalData.setRefTypeTwo(refType);
                                modalData.setRefIdTwo(refId);
                                modalData.setEventDateTimeTwo(eventDate);
                                modalData.setDescriptionTwo(displayName);
                            }
                            if(dateEventsCount > 2){
                                dateEventsMoreThenTwoCount++;
                                modalData.setEventsCounts("+"+String.valueOf(dateEventsMoreThenTwoCount));
                            }
                        }
                    }
                }
            }catch(JSONException e){
                e.printStackTrace();
                Log.v("RETROFIT_DATA", e.toString());
            }finally{
                holder.hoursModalsData.add(modalData);
                dateEventsCount = 0;
                dateEventsMoreThenTwoCount = 0;
            }
        }

        // A new nested adapter is built on every bind, wrapping this holder's own slot list.
        CalendarHoursListAdapter adapter = new CalendarHoursListAdapter(context, holder.hoursModalsData);
        holder.recyclarviewHours.setAdapter(adapter);
        // This replaces the listener set in the holder constructor, so after binding, a row tap
        // goes to dateDetailsMoveScreen and not to OnItemListener.
        holder.itemView.setOnClickListener(view -> context.dateDetailsMoveScreen(position));
        holder.imagCalendar.setOnClickListener(view->context.showCalendarView());

    }

    @Override
    public long getItemId(int position) {
        // Positions double as stable ids.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position,
        // and onCreateViewHolder runs for each new position that comes into view.
        return position;
    }

    public interface OnItemListener{
        void onItemClick(int position, String modalData);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Only swaps the reference; rows show the new events the next time they are bound.
     */
    public void jsonArrayUpdater(JSONArray jsonArray){
        this.jsonArray = jsonArray;
    }

    /**
     * Holds the header text, the calendar icon and a nested vertical list of hour slots, together
     * with the slot list that binding refills.
     */
    public class CalendarViewHoursHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RecyclerView recyclarviewHours;
        public ImageView imagCalendar;
        public final TextView textWeekdayDate;
        ArrayList<CalendarHoursModal> hoursModalsData;
        private final OnItemListener onItemListener;
        public CalendarViewHoursHolder(@NonNull View itemView, OnItemListener onItemListener) {
            super(itemView);
            textWeekdayDate = itemView.findViewById(R.id.textWeekdayDate);
            imagCalendar = itemView.findViewById(R.id.imagCalendar);
            recyclarviewHours = itemView.findViewById(R.id.recyclarviewHours);
            this.onItemListener = onItemListener;
            itemView.setOnClickListener(this);
            // The nested list needs a layout manager before an adapter is attached; it is set once
            // per holder.
            recyclarviewHours.setLayoutManager(new LinearLayoutManager(context));
            hoursModalsData = new ArrayList<>();
        }
        @Override
        public void onClick(View view) {
            // Reports the adapter position together with the header text shown for that row.
            onItemListener.onItemClick(getAdapterPosition(),(String) textWeekdayDate.getText());
        }
    }
    /**
     * Labels for slots 1 to 24, with index 0 being "1 AM". Index 11 reads "12 PM" and index 23
     * reads "12 AM".
     */
    public void calendarHoursData(){
        calendarHours.add("1 AM");
        calendarHours.add("2 AM");
        calendarHours.add("3 AM");
        calendarHours.add("4 AM");
        calendarHours.add("5 AM");
        calendarHours.add("6 AM");
        calendarHours.add("7 AM");
        calendarHours.add("8 AM");
        calendarHours.add("9 AM");
        calendarHours.add("10 AM");
        calendarHours.add("11 AM");
        calendarHours.add("12 PM");
        calendarHours.add("1 PM");
        calendarHours.add("2 PM");
        calendarHours.add("3 PM");
        calendarHours.add("4 PM");
        calendarHours.add("5 PM");
        calendarHours.add("6 PM");
        calendarHours.add("7 PM");
        calendarHours.add("8 PM");
        calendarHours.add("9 PM");
        calendarHours.add("10 PM");
        calendarHours.add("11 PM");
        calendarHours.add("12 AM");
    }
}
