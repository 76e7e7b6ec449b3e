/*
 * Feeds pick-list categories of the venue booking screen into an AdapterView such as a spinner,
 * using BaseAdapter's view reuse. getView inflates spinner_category only when no view is handed
 * back, then writes the item name and a text colour. The colour depends on the item code and on
 * the color value fixed at construction. The layout's own colours are kept in the view tag so
 * reused views can be restored.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityNewVenueBooking;
import com.evdatia.hkgt_app.modal.PickListVo;

import java.util.ArrayList;

public class SpinnerCategoriesAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<PickListVo> pickListVos;
    int color;

    public SpinnerCategoriesAdapter(ActivityNewVenueBooking context, ArrayList<PickListVo> pickListVos, int color) {
        this.context = context;
        this.pickListVos = pickListVos;
        this.color = color;
    }

    @Override
    public int getCount() {
        return pickListVos.size();
    }

    @Override
    public Object getItem(int position) {
        return pickListVos.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.spinner_category, parent, false);
        }

        final PickListVo pickListVo = (PickListVo) getItem(position);

        final TextView tvItem = (TextView) convertView.findViewById(R.id.tvItem);
        // The first time a TextView is seen, its original ColorStateList from the layout goes into
        // its tag. Later binds of a reused view restore that list instead of keeping a colour set
        // for a code 0 item.
        if (tvItem.getTag() == null)
            tvItem.setTag(tvItem.getTextColors());
        tvItem.setText(pickListVo.pickListItemName);

        // Code 0 gets a set text colour; other items get the layout's colour back. A color of 1
        // selects the hint colour; any other value selects the primary font colour.
        if (pickListVo.pickListItemCode == 0) {
            if (color == 1)
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
            else
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
        } else {
            tvItem.setTextColor((ColorStateList) tvItem.getTag());
        }


        return convertView;
    }
}
