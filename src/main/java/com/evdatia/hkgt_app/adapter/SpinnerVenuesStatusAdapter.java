/*
 * Supplies venue status descriptions from MasterVenueStatusVo objects to an AdapterView, using the
 * same spinner_itemis row as the venue spinner. getView reuses a passed-in view or inflates one,
 * writes the status description, and colours the text. statusCode 0 gets a fixed colour whatever
 * the color field holds; other codes get back the layout's original colours.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.MasterVenueStatusVo;

import java.util.ArrayList;

public class SpinnerVenuesStatusAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<MasterVenueStatusVo> masterVenueStatusVos;
    int color;

    public SpinnerVenuesStatusAdapter(Context context, ArrayList<MasterVenueStatusVo> masterVenueStatusVos, int color) {
        this.context = context;
        this.masterVenueStatusVos = masterVenueStatusVos;
        this.color = color;
    }

    @Override
    public int getCount() {
        return masterVenueStatusVos.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions index straight into the list, so getItem and getView need a position below
        // getCount.
        return masterVenueStatusVos.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.spinner_itemis, parent, false);
        }
        final MasterVenueStatusVo masterVenueStatusVo = (MasterVenueStatusVo) getItem(position);
        final TextView tvItem = (TextView) convertView.findViewById(R.id.tvItem);
        // The tag holds the layout's original ColorStateList from the first bind of this TextView,
        // so a reused view that showed a code 0 item can be set back.
        if (tvItem.getTag() == null)
            tvItem.setTag(tvItem.getTextColors());
        tvItem.setText(masterVenueStatusVo.statusDescription);
        if (masterVenueStatusVo.statusCode == 0) {
            if (color == 1)
                tvItem.setTextColor(Color.parseColor("#93dfb4"));
            else
                tvItem.setTextColor(Color.parseColor("#93dfb4"));
        } else {
            tvItem.setTextColor((ColorStateList) tvItem.getTag());
        }
        return convertView;
    }
}
