/*
 * Supplies venue names from MasterVenueVo objects to an AdapterView. getView reuses the passed-in
 * view when there is one and inflates spinner_itemis otherwise. Each bind sets the venue name and
 * a text colour: an item with venueCode 0 gets a fixed colour, and all others get back the
 * layout's original colours, stored once in the view's tag.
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
import com.evdatia.hkgt_app.modal.MasterVenueVo;

import java.util.ArrayList;

public class SpinnerVenuesAdapter extends BaseAdapter {
    private final Context context;

    private final ArrayList<MasterVenueVo> masterVenueVos;
    int color;

    public SpinnerVenuesAdapter(Context context, ArrayList<MasterVenueVo> masterVenueVos, int color) {
        this.context = context;
        this.color = color;

        this.masterVenueVos = masterVenueVos;


    }

    @Override
    public int getCount() {
        return masterVenueVos.size();
    }

    @Override
    public Object getItem(int position) {
        return masterVenueVos.get(position);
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

        final MasterVenueVo masterVenueVo = (MasterVenueVo) getItem(position);

        final TextView tvItem = (TextView) convertView.findViewById(R.id.tvItem);
        // Saving the layout colours on first use lets a recycled view that showed a code 0 item
        // return to its normal colours.
        if (tvItem.getTag() == null)
            tvItem.setTag(tvItem.getTextColors());
        tvItem.setText(masterVenueVo.venueName);
        // Both branches of the color test pick the same colour, so the color passed to the
        // constructor does not change the output here.
        if (masterVenueVo.venueCode == 0) {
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
