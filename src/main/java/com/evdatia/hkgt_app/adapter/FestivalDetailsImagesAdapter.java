/*
 * Shows festival images in a grid for two screens, chosen by constructor. Built with
 * AddNewFestivalCalYearActivity, it serves the add screen, where picked images can be removed.
 * Built with FestivalDetailsActivity, it serves the details screen, where tapping an image opens
 * it full size. Each constructor sets only its own activity field and leaves the other null. An
 * image comes either from a server path loaded by Glide or from a local Uri set directly on the
 * ImageView.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.AddNewFestivalCalYearActivity;
import com.evdatia.hkgt_app.activity.FestivalDetailsActivity;
import com.evdatia.hkgt_app.modal.FestivalDetailsImagesModal;

import java.util.List;

public class FestivalDetailsImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    List<FestivalDetailsImagesModal> data;

    /**
     * Only the first constructor sets this field, and it receives removeImages calls.
     */
    AddNewFestivalCalYearActivity addNewFestivalCalYearActivity;
    /**
     * Only the second constructor sets this field. It receives fullImagePOP calls, and its
     * presence is what enables the image tap.
     */
    FestivalDetailsActivity festivalDetailsActivity;

    public FestivalDetailsImagesAdapter(Context context, List<FestivalDetailsImagesModal> devoteeList, AddNewFestivalCalYearActivity addNewFestivalCalYearActivity) {
        this.context = context;
        this.data = devoteeList;
        this.addNewFestivalCalYearActivity=addNewFestivalCalYearActivity;
    }
    public FestivalDetailsImagesAdapter(List<FestivalDetailsImagesModal> devoteeList, FestivalDetailsActivity festivalDetailsActivity) {
        this.context = festivalDetailsActivity;
        this.data = devoteeList;
        this.festivalDetailsActivity=festivalDetailsActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_festival_images_grid, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MyHolder myHolder = (MyHolder) holder;
        FestivalDetailsImagesModal modal = data.get(position);

        // remote image already stored on the server
        if(modal.getImageUri()==null && !modal.getImagePath().equals("null") && !modal.getImagePath().isEmpty()) {
            Glide.with(context).load(modal.getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(myHolder.imageFestival);
        }
        // locally picked image, can still be removed
        if(modal.getImageUri()!=null) {
            myHolder.imgRemove.setVisibility(View.VISIBLE);
            myHolder.imageFestival.setImageURI(modal.getImageUri());
        }

        try {
            // The tap to enlarge is wired only on the details screen.
            if(festivalDetailsActivity!=null) {
                myHolder.imageFestival.setOnClickListener(view -> {
                    festivalDetailsActivity.fullImagePOP(position);
                });
            }
            // The remove listener is set on every row, but the icon is only made visible for local
            // images.
            myHolder.imgRemove.setOnClickListener(view -> {
                addNewFestivalCalYearActivity.removeImages(position);
            });
        }
        catch (Exception ignored){

        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type means a holder is only reused for the same image.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private static class MyHolder  extends RecyclerView.ViewHolder {

        ImageView imageFestival, imgRemove;

        MyHolder (View itemView) {
            super(itemView);

            imageFestival = itemView.findViewById(R.id.imageFestival);
            imgRemove = itemView.findViewById(R.id.imgRemove);

        }
    }

}
