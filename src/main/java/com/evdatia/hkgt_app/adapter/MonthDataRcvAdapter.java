/*
 * Shows a row of month names and highlights one of them. The item at selectedPosition gets the
 * app-color background with white text, and every other item gets a white background with the
 * primary font color. setDefaultSelection only stores the index, so rows already on screen keep
 * their look until they are bound again, for example after a notify call.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.MonthlyDataRCVHolder;
import com.evdatia.hkgt_app.modal.MonthsObject;

import java.util.ArrayList;

public class MonthDataRcvAdapter extends RecyclerView.Adapter<MonthlyDataRCVHolder> {

    private final Context context;
    private final ArrayList<MonthsObject> list;
    int defaultMonth;
    int selectedPosition=0; // first item is highlighted by default

    public MonthDataRcvAdapter(Context context, ArrayList<MonthsObject> list, int defaultMonth){
        this.context=context;
        this.list=list;
        this.defaultMonth = defaultMonth;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MonthlyDataRCVHolder holder, int position) {
        MonthsObject object = list.get(position);

        holder.tv_month.setText(object.getMonthName());

        if(selectedPosition==position){
            holder.ll_main_months.setBackgroundResource(R.drawable.appcolor_background);
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.ll_main_months.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.primary_font_color));
        }
    }

    @NonNull
    @Override
    public MonthlyDataRCVHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewGroup viewInfo = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_months, viewGroup, false);
        return new MonthlyDataRCVHolder(viewInfo, context);
    }

    public void setDefaultSelection(int position){
        this.selectedPosition=position;
    }

}
