/*
 * RecyclerView holder for one month cell. It looks up the month text view and the enclosing
 * LinearLayout once at construction, so an adapter can set text and layout on each bind without
 * repeating the lookups.
 */
package com.evdatia.hkgt_app.modal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;

public class MonthlyDataRCVHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public LinearLayout ll_main_months;
    public TextView tv_month;

    public MonthlyDataRCVHolder(View v, Context context) {
        super(v);
        tv_month = v.findViewById(R.id.tv_month);
        ll_main_months = v.findViewById(R.id.ll_main_months);

    }

    @Override
    public void onClick(View view) {
        getAdapterPosition();
    }
}
