package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evdatia.hkgt_app.databinding.BannerLayoutBinding;
import com.evdatia.hkgt_app.modal.SliderData;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * One banner page per SliderData, its image loaded from the banner URL.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

    private final ArrayList<SliderData> data;

    /**
     * The pages load with the slider's own context: the caller's may be gone (null) by the time
     * its banners arrive.
     */
    public SliderAdapter(Context context, ArrayList<SliderData> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {
        Glide.with(viewHolder.itemView.getContext()).load(data.get(position).getImgUrl()).into(viewHolder.binding.myimage);
    }

    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        private final BannerLayoutBinding binding;

        SliderAdapterViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
