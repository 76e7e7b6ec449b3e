/*
 * Lists devotees with their name, short name, status and photo, plus an edit control that is shown
 * for admins or on the user's own row. A search filter narrows the shown list by first or short
 * name. It works against a copy of the list taken at construction and rewrites the shown list in
 * place. Taps on the edit control report the bound position to OnItemClickListener.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.DevoteeModal;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DevoteesStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final OnItemClickListener listener;
    private final Context context;
    /**
     * The same list object the caller passed in; filtering clears and refills it, so the caller's
     * list changes too.
     */
    List<DevoteeModal> data;
    boolean isAdmine;
    boolean isOnlyDevotee;
    int userId;
    /**
     * Copy taken at construction that every filter run searches, so an empty query restores the
     * original rows. Entries added to the caller's list later are not in it.
     */
    List<DevoteeModal> items;

    public DevoteesStatusAdapter(Context mContext, OnItemClickListener listener, List<DevoteeModal> modal, boolean isAdmine, boolean isOnlyDevotee, int userId) {
        this.context = mContext;
        this.listener = listener;
        this.data = modal;
        items = new ArrayList<>(this.data);
        this.isAdmine = isAdmine;
        this.isOnlyDevotee = isOnlyDevotee;
        this.userId = userId;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_devotee_status, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder = (MyHolder) holder;
        DevoteeModal model = data.get(position);
        // Shown as "FirstName (ShortName)".
        myHolder.tvName.setText(model.getFirstName() + " (" + model.getShortName() + ")");
        myHolder.tvStatus.setText(model.getStatusName());

        // The photo is loaded only when it is neither empty nor the literal text "null". Otherwise
        // any earlier load is cleared and the image view is emptied for this row.
        if (!model.getPhoto().equals("null") && !model.getPhoto().isEmpty()) {
            Glide.with(context)
                    .load(model.getPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.ivProfilePic);

        } else {
            Glide.with(context).clear(myHolder.ivProfilePic);
            myHolder.ivProfilePic.setImageDrawable(null);
        }
        // Admins see the edit control on every row. With isOnlyDevotee, it shows only where the
        // row's user id, parsed as an int, equals userId. Otherwise it is hidden. parseInt throws
        // NumberFormatException for a non-numeric id.
        if (isAdmine) {
            myHolder.ivEditLayout.setVisibility(View.VISIBLE);
        } else if (isOnlyDevotee) {
            int uId = Integer.parseInt(model.getUserId());
            if (userId == uId) {
                myHolder.ivEditLayout.setVisibility(View.VISIBLE);
            } else {
                myHolder.ivEditLayout.setVisibility(View.GONE);
            }
        } else {
            myHolder.ivEditLayout.setVisibility(View.GONE);
        }
        myHolder.ivEdit.setOnClickListener(v -> {
            // Reports the position captured at bind time.
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStatus;
        CircleImageView ivProfilePic;
        ImageView ivEdit;
        LinearLayout ivEditLayout;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivEditLayout = itemView.findViewById(R.id.ivEditLayout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    @Override
    public Filter getFilter() {
        // The same filter instance is returned on every call.
        return exampleFilter;
    }

    private final Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<DevoteeModal> filteredList = new ArrayList<>();
            // A null or empty query keeps all snapshot items.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(items);
            } else {
                // The query is lowercased and trimmed, then matched as a substring of either name;
                // "ra" keeps both "Rama" and "Hari". A query of only spaces trims to "" and
                // matches every item.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (DevoteeModal item : items) {
                    if (item.getShortName().toLowerCase().contains(filterPattern) || item.getFirstName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows with the filter result and redraws every row.
            data.clear();
            data.addAll((List) results.values);
            notifyDataSetChanged();
        }

    };
}
