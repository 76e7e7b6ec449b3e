/*
 * Shows sadhana items as tappable cards. Each row gets the label, the award points with a "
 * Points" suffix, and an image that Glide loads from the model's URL, all in a condensed Roboto
 * font from assets. Tapping a row hands its position to popupUpdatePoints on
 * SadhanaDetailsHomeActivity. Only the three-argument constructor sets that field; the
 * two-argument one leaves it null, so row clicks need the three-argument form.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.SadhanaDetailsHomeActivity;
import com.evdatia.hkgt_app.modal.SadhanaRecordPointsModal;

import java.util.List;

public class SadhdanaPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SadhanaRecordPointsModal> data;
    private final LayoutInflater inflater;

    private final Context context;
     SadhanaDetailsHomeActivity sadhanaDetailsHomeActivity;
    public SadhdanaPointsAdapter(Context context, SadhanaDetailsHomeActivity sadhanaDetailsHomeActivity, List<SadhanaRecordPointsModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.sadhanaDetailsHomeActivity = sadhanaDetailsHomeActivity;
    }

    public SadhdanaPointsAdapter(Context context, List<SadhanaRecordPointsModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sadhanadetails_points, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        try {
            final SadhanaRecordPointsModal singleItem = data.get(position);
            myHolder.txtSadhanaName.setText(singleItem.getSadhanaLanbal());
            myHolder.txtSadhanaPoints.setText(singleItem.getSadhanaAwardPoints() + " Points");
            String imgUrl=singleItem.getImgUrl();
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
            // Loading into the same ImageView replaces any earlier request made for a reused
            // holder.
            Glide.with(context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.imgSadhana);
            // The listener is set again on each bind and captures the bind-time position, so it
            // refers to the item this holder showed when last bound.
            myHolder.itemView.setOnClickListener(v -> {
                sadhanaDetailsHomeActivity.popupUpdatePoints(position);

            });

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so it can read the adapter's context for the font asset. The font is loaded from
     * assets for every holder created, and the points layout is drawn at 90% opacity.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView txtSadhanaName, txtSadhanaPoints;
        LinearLayout llPoints;
        ImageView imgSadhana;

        MyHolder(View itemView) {
            super(itemView);
            txtSadhanaName = (TextView) itemView.findViewById(R.id.txtSadhanaName);
            txtSadhanaPoints = (TextView) itemView.findViewById(R.id.txtSadhanaPoints);
            llPoints = (LinearLayout) itemView.findViewById(R.id.llPoints);
            imgSadhana = (ImageView) itemView.findViewById(R.id.imgSadhana);
            llPoints.setAlpha(0.9f);
            Typeface typeFace = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
            txtSadhanaName.setTypeface(typeFace);
            txtSadhanaPoints.setTypeface(typeFace);

        }
    }
}
