/*
 * Shows a list of year strings in a RecyclerView, one row per entry, painting the row whose text
 * equals the chosen year in the font colour and every other row white. A tap on any row calls
 * selectedYear on the owning FestivalDetailsActivity with that row's position, so the activity
 * maps the index back to its own year list.
 */
package com.evdatia.hkgt_app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.FestivalDetailsActivity;

import java.util.ArrayList;

public class YearsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<String> yearsList;
    private final Context context;
    FestivalDetailsActivity festivalDetailsActivity;
    String choosenYear;

    /**
     * The same activity serves as the Context for inflating rows and as the target of tap
     * callbacks; choosenYear must be non-null because onBindViewHolder calls equals on it.
     */
    public YearsListAdapter(FestivalDetailsActivity context, ArrayList<String> yearsList,String choosenYear) {
        this.yearsList = yearsList;
        this.context = context;
        this.festivalDetailsActivity = context;
        this.choosenYear = choosenYear;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_year_selection, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyHolder myholder = (MyHolder) holder;
        myholder.txtYears.setText(yearsList.get(position));
        if (choosenYear.equals(yearsList.get(position)))
        {
            // Both branches set a background because holders are recycled; without the else a
            // reused row would keep an old highlight.
            myholder.txtYears.setBackgroundResource(R.color.font_color);

        }
        else {
            myholder.txtYears.setBackgroundResource(R.color.white);
        }
        myholder.itemView.setOnClickListener(v -> {

            festivalDetailsActivity.selectedYear(position);


        });
    }


    @Override
    public int getItemCount() {
        return yearsList.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtYears;

        MyHolder(View itemView) {
            super(itemView);
            txtYears = itemView.findViewById(R.id.txtYears);
        }

    }
}
