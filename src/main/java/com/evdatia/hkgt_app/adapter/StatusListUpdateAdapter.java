/*
 * Presents status choices for DevoteeStatusActivity as a list of radio buttons with at most one
 * checked. The checked row is tracked by position in lastSelectedPosition. A tap stores the new
 * position, rebinds every row so only that one stays checked, and passes the status code to the
 * activity through getUpdateStatus.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.DevoteeStatusActivity;
import com.evdatia.hkgt_app.modal.StatusListModal;

import java.util.List;

public class StatusListUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<StatusListModal> data;
    private final LayoutInflater inflater;
    private final Context context;
    DevoteeStatusActivity activity;
    /**
     * -1 matches no position, so nothing is checked until the first tap.
     */
    private int lastSelectedPosition = -1;

    public StatusListUpdateAdapter(Context context, DevoteeStatusActivity activity, List<StatusListModal> data) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_statuslist, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        try {
            final StatusListModal singleItem = data.get(position);
            myHolder.radioBtn.setText(singleItem.getStatusName());
            // Checked state is set on every bind from lastSelectedPosition, since a reused holder
            // can still carry the check from another row.
            myHolder.radioBtn.setChecked(lastSelectedPosition == position);
            // The listener captures the bind-time position and item. The rebind it triggers clears
            // the check from whichever row held it before.
            myHolder.radioBtn.setOnClickListener(view -> {
                lastSelectedPosition = position;
                notifyDataSetChanged();
                activity.getUpdateStatus(singleItem.getStatusCode());
            });
        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        RadioButton radioBtn;


        MyHolder(View itemView) {
            super(itemView);
            radioBtn = (RadioButton) itemView.findViewById(R.id.radioBtn);
            // The font is loaded from assets once per holder created; MyHolder is non-static so it
            // can read the adapter's context.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            radioBtn.setTypeface(typeFace);


        }
    }
}
