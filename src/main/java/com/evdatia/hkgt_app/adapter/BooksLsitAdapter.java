/*
 * Lists books with their name, canto number and label, loads each cover image through Glide, and
 * narrows the list by a text search. Two lists share the work. items is a snapshot taken at
 * construction, and every search reads from it. data is the caller's list; the adapter shows it,
 * and the filter clears and refills it in place. A tap reports the row's index in the currently
 * shown, possibly filtered, list to OnItemClickListener.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.ChooseBookListModal;

import java.util.ArrayList;
import java.util.List;

public class BooksLsitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * This is the caller's own list object, so when filtering rewrites its contents the caller
     * sees the filtered rows too.
     */
    List<ChooseBookListModal> data;
    /**
     * This shallow copy is made once in the constructor, so books added to data afterwards are not
     * searched.
     */
    List<ChooseBookListModal> items;
    private final LayoutInflater inflater;
    private final Context context;
    private final OnItemClickListener listener;

    public BooksLsitAdapter(Context context, List<ChooseBookListModal> data, OnItemClickListener listener) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_choosebook, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Any exception while binding is logged under DASHBOARPRODUCTS, and the row keeps whatever
        // the holder showed before.
        try {
            ChooseBookListModal current = data.get(position);

            myHolder.txtBookName.setText(current.getBookName());
            myHolder.txtCanto.setText("Canto - " + current.getCantoNo());
            myHolder.txtBooksubNme.setText(current.getBookLabel());
            // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk,
            // so scrolling back to a cover does not fetch it again.
            Glide
                    .with(context)
                    .load(current.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.imgBookCover);

            // The index is read at bind time. After a filter, notifyDataSetChanged rebinds every
            // row, so the index points into the filtered data, not into items.
            myHolder.itemView.setOnClickListener(view -> listener.onItemClick(position));
        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtBookName, txtCanto, txtBooksubNme;
        ImageView imgBookCover;

        MyHolder(View itemView) {
            super(itemView);
            txtBookName = (TextView) itemView.findViewById(R.id.txtBookName);
            txtCanto = (TextView) itemView.findViewById(R.id.txtCanto);
            txtBooksubNme = (TextView) itemView.findViewById(R.id.txtBooksubNme);
            imgBookCover = (ImageView) itemView.findViewById(R.id.imgBookCover);
        }
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    /**
     * Android runs performFiltering on a worker thread, and it only reads items. publishResults
     * runs on the main thread and is the only place in the adapter where data changes.
     */
    private final Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ChooseBookListModal> filteredList = new ArrayList<>();
            // A null or empty query restores the full snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(items);
            } else {
                // Matching is a case-insensitive substring test on the name or the label, with
                // surrounding spaces trimmed, so " GITA " matches a label containing "Gita".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (ChooseBookListModal item : items) {
                    if (item.getBookName().toLowerCase().contains(filterPattern)
                            || item.getBookLabel().toLowerCase().contains(filterPattern)) {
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
            // Clearing and refilling data replaces the shown rows; the unchecked List cast relies
            // on performFiltering always storing a List.
            data.clear();
            data.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }
}
