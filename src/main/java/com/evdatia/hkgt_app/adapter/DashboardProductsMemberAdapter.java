/*
 * Shows dashboard tiles, each with a name, an icon and a text colour that alternates by position.
 * Tapping a tile opens an activity chosen by matching the tile's exact display name. The inflater
 * and context come from the constructor and are used for every row.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityAllEvents;
import com.evdatia.hkgt_app.activity.ActivityVenueBookingHomePage;
import com.evdatia.hkgt_app.activity.CalendarViewActivity;
import com.evdatia.hkgt_app.activity.DevoteeStatusActivity;
import com.evdatia.hkgt_app.activity.FestivalListActivity;
import com.evdatia.hkgt_app.activity.MasterContentActivity;
import com.evdatia.hkgt_app.activity.SadhanaDetailsHomeActivity;
import com.evdatia.hkgt_app.activity.SvadhyayaHomeActivity;
import com.evdatia.hkgt_app.activity.UserDirectoryActivity;
import com.evdatia.hkgt_app.modal.DashboardModel;

import java.util.List;

public class DashboardProductsMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tile order here sets both the display order and the colour pattern.
     */
    List<DashboardModel> data;
    private final LayoutInflater inflater;
    private final Context context;
    public DashboardProductsMemberAdapter(Context context, List<DashboardModel> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dashboard_products_member,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  int position) {
        MyHolder myHolder = (MyHolder) holder;
        try {
            DashboardModel model = data.get(position);
            myHolder.textProductName.setText(model.getName());
            // getImgUrl already returns a drawable, which is set on the view without loading.
            myHolder.Productimage.setImageDrawable(model.getImgUrl());
            // Odd positions use gradient_end and even positions use gradient_start, so position 0
            // is start-coloured and position 1 is end-coloured.
            if(position % 2 == 1){
                myHolder.textProductName.setTextColor(ContextCompat.getColor(context, R.color.gradient_end));
            }else{
                myHolder.textProductName.setTextColor(ContextCompat.getColor(context, R.color.gradient_start));
            }
            // The listener keeps this row's model. The switch needs the name to match exactly,
            // including the "\n" line breaks, and a name that matches no case does nothing on tap.
            // The surrounding try covers only the binding, not the later tap.
            myHolder.itemView.setOnClickListener(view -> {
                Intent intent;
                switch (model.getName()) {
                    case "Festival\nDetails":
                        intent = new Intent(context, FestivalListActivity.class);
                        context.startActivity(intent);
                        break;
                    case "Event\nBooking":
                        intent = new Intent(context, ActivityAllEvents.class);
                        context.startActivity(intent);
                        break;
                    case "USER\nDIRECTORY":
                        intent = new Intent(context, UserDirectoryActivity.class);
                        context.startActivity(intent);
                        break;
                    // These two names have no line break, unlike the others.
                    case "Event Request Progress":
                        intent = new Intent(context, ActivityVenueBookingHomePage.class);
                        context.startActivity(intent);
                        break;
                    case "TC Dept Request form":
                        intent = new Intent(context, MasterContentActivity.class);
                        context.startActivity(intent);
                        break;
                    case "Devotee\nStatus":
                        intent = new Intent(context, DevoteeStatusActivity.class);
                        context.startActivity(intent);
                        break;
                    case "Master\nCalendar":
                        intent = new Intent(context, CalendarViewActivity.class);
                        context.startActivity(intent);
                        break;
                    case "Sadhana\nDetails":
                        intent = new Intent(context, SadhanaDetailsHomeActivity.class);
                        context.startActivity(intent);
                        break;
                    case "Svadhyaya\nStatus":
                        intent = new Intent(context, SvadhyayaHomeActivity.class);
                        context.startActivity(intent);
                        break;
                }
            });
        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS",e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView textProductName;
        ImageView Productimage;
        MyHolder(@NonNull View itemView) {
            super(itemView);
            textProductName = (TextView) itemView.findViewById(R.id.textProductName);
            Productimage = (ImageView) itemView.findViewById(R.id.Productimage);

        }
    }
}
