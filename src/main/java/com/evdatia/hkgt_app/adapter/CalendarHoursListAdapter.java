/*
 * Lists the hour slots for CalendarHoursShowingActivity; each row shows its hour label, up to two
 * event titles and an extra count. Tapping either title calls eventBookongAction on the activity
 * with the row position, the title slot (1 or 2) and the whole list. Each position is its own view
 * type, so a holder is never reused for a different position.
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
import com.evdatia.hkgt_app.activity.CalendarHoursShowingActivity;
import com.evdatia.hkgt_app.modal.CalendarHoursModal;

import java.util.List;

public class CalendarHoursListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CalendarHoursModal> data;
    private final Context context;
    CalendarHoursShowingActivity festivalDetailsActivity;

    /**
     * The activity serves as both the inflation context and the click target.
     */
    public CalendarHoursListAdapter(CalendarHoursShowingActivity context, List<CalendarHoursModal> data) {
        this.data = data;
        this.context = context;
        festivalDetailsActivity = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hours, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        CalendarHoursModal current = data.get(position);
        myHolder.txtDateHours.setText(current.getHourWithAMPM());

        // Titles are only ever made visible here, never hidden; each holder keeps one position's
        // state because every position has its own view type.
        if (current.getTitleOne() != null) {
            myHolder.eventName.setText(current.getTitleOne());
            myHolder.eventName.setVisibility(View.VISIBLE);
        }
        if (current.getTitleTwo() != null) {
            myHolder.eventNameTwo.setText(current.getTitleTwo());
            myHolder.eventNameTwo.setVisibility(View.VISIBLE);
        }

        // The count text is shown as given, with no subtraction, unlike the month grid's badge.
        if (current.getEventsCounts() != null) {
            myHolder.txtMoreThenTwo.setVisibility(View.VISIBLE);
            myHolder.txtMoreThenTwo.setText(current.getEventsCounts());
        } else {
            myHolder.txtMoreThenTwo.setVisibility(View.GONE);
        }

        // Both titles get listeners whatever their content; the activity receives the position,
        // the slot number 1 or 2 and the full data list.
        myHolder.eventName.setOnClickListener(view -> festivalDetailsActivity.eventBookongAction(position, 1, data));
        myHolder.eventNameTwo.setOnClickListener(view -> festivalDetailsActivity.eventBookongAction(position, 2, data));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays tied to a row only while the list order does not
        // change.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView's pool never
        // reuses a holder across positions and creates a new holder for each new row.
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtDateHours, eventName, eventNameTwo, txtMoreThenTwo;

        MyHolder(View itemView) {
            super(itemView);

            txtDateHours = (TextView) itemView.findViewById(R.id.txtDateHours);
            eventName = (TextView) itemView.findViewById(R.id.eventName);
            eventNameTwo = (TextView) itemView.findViewById(R.id.eventNameTwo);
            txtMoreThenTwo = (TextView) itemView.findViewById(R.id.txtMoreThenTwo);
        }
    }


}
