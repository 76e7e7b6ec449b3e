/*
 * Lists devotees with a photo and name, lets the user pick one, and supports name search through
 * Android's Filter. Each of the two constructors sets up a different caller: one takes
 * SubmitSavdhyayaStatusActivity and a savidyaya string, and the other takes
 * UpdateSadhanaDetailsActivity. On a tap, whether savidyaya is null decides which activity
 * receives the chosen user id. The shown rows come from devoteeData, the caller's own list. The
 * filter always searches items, a copy made at construction, so clearing the search restores the
 * full starting list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.SubmitSavdhyayaStatusActivity;
import com.evdatia.hkgt_app.activity.UpdateSadhanaDetailsActivity;
import com.evdatia.hkgt_app.modal.DashboardModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UpdateDevoteesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list given to the constructor, not a copy. The filter clears and refills it in place, so
     * the caller's list changes too.
     */
    List<DashboardModel> devoteeData;
    /**
     * A snapshot of the starting list. Filtering reads only this, so each new query searches all
     * devotees instead of narrowing an earlier result.
     */
    List<DashboardModel> items ;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Left null by the second constructor, which routes taps to activity. The first constructor
     * stores its string here and routes taps to submitSavdhyayaStatusActivity.
     */
    String savidyaya;
    SubmitSavdhyayaStatusActivity submitSavdhyayaStatusActivity;
    UpdateSadhanaDetailsActivity activity;
    /**
     * Position of the last tapped row, starting at 1000 before any tap.
     */
    private int selectedItem = 1000;
    int previousItem = 1000;
    /**
     * User id of the chosen devotee. Because the match is by id rather than position, the
     * highlight stays on the same person after a filter reorders the rows.
     */
    String selectedNme = "";
    int devoteeSelctedPos;

    /***************************************************************************
    * Function:        UpdateDevoteesListAdapter(Context context,SubmitSavdhyayaStatusActivity submitSavdhyayaStatusActivity,List<DashboardModel> dataModalList,String stringSavidyaya)
    * Input parameters: Context context
    *                   SubmitSavdhyayaStatusActivity submitSavdhyayaStatusActivity
     *                  List<DashboardModel> dataModalList
    *                   String stringSavidyaya
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/

    public UpdateDevoteesListAdapter(Context context, SubmitSavdhyayaStatusActivity submitSavdhyayaStatusActivity, List<DashboardModel> dataModalList, String stringSavidyaya) {
        // The caller's list is kept by reference, and items gets its own ArrayList copy of the
        // same entries.
        devoteeData = dataModalList;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.submitSavdhyayaStatusActivity = submitSavdhyayaStatusActivity;
        this.savidyaya = stringSavidyaya;
        items = new ArrayList<>(dataModalList);
    }
    /***************************************************************************
     * Function:        UpdateDevoteesListAdapter(Context context,UpdateSadhanaDetailsActivity activity, List<DashboardModel> dataModalList)
     * Input parameters: Context context
     *                   UpdateSadhanaDetailsActivity activity
     *                   List<DashboardModel> dataModalList
     * Output parameters:
     * Description:      It's a initializer. Initializing data around context and items.
     * *************************************************************************/

    public UpdateDevoteesListAdapter(Context context, UpdateSadhanaDetailsActivity activity, List<DashboardModel> dataModalList) {
        // This constructor never sets savidyaya, which is what later sends taps to activity.
        devoteeData = dataModalList;
        inflater = LayoutInflater.from(activity);
        this.context = context;
        this.activity = activity;
        items = new ArrayList<>(dataModalList);
    }
    /***************************************************************************
     * Function:         onCreateViewHolder()
     * Input parameters: ViewGroup parent
     *                   int viewType
     * Output parameters: RecyclerView.ViewHolder
     * Description:       Onbiding its holds the list iteam layouts.
     * *************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The devotee row is inflated without attaching; RecyclerView attaches it.
        View view = inflater.inflate(R.layout.item_devoteelist, parent, false);
        return new MyHolder(view);
    }
    /***************************************************************************
     * Function:         onBindViewHolder()
     * Input parameters:  RecyclerView.ViewHolder holder
     *                   int position
     * Output parameters:
     * Description:      Items which i have to show in list items and onclick using getting items.
     * *************************************************************************/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        try {
            // Reads from devoteeData, so positions refer to the current filtered list, not to
            // items.
            final DashboardModel current = devoteeData.get(position);
            myHolder.txtDevoteNme.setText(current.getName());
            // A link equal to the text "null" is treated like a missing one, and no Glide load is
            // started for it.
            if(!current.getPhotoLink().equals("") && !current.getPhotoLink().equals("null")) {
                Glide.with(context)
                        .load(current.getPhotoLink())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myHolder.imgDevotee);
            }
            myHolder.imgSelected.setBackgroundResource(R.drawable.transper_pink_round);
            // The selected icon is drawn only on the row whose user id matches selectedNme; every
            // other row gets the plain round background.
            if (selectedNme.equals(current.getUserId())) {
                myHolder.imgSelected.setBackgroundResource(R.drawable.selected_img_icon);
            } else {
                myHolder.imgSelected.setBackgroundResource(R.drawable.transper_pink_round);
            }
            // On a tap, the whole list is refreshed and the tapped row's id is stored. Every row's
            // mark is recomputed from selectedNme when it rebinds, so changing selectedNme is what
            // moves the highlight.
            myHolder.itemView.setOnClickListener(v -> {
                previousItem = selectedItem;
                notifyDataSetChanged();
                notifyItemChanged(previousItem);
                selectedItem = position;
                selectedNme = current.getUserId();
                current.setSelected(true);
                notifyItemChanged(position);
                // A null savidyaya means the second constructor was used, so the sadhana screen is
                // asked to load points for this user. Otherwise, the status screen is told which
                // devotee was chosen.
                if(savidyaya == null) {
                    activity.serviceCallSadhanaPoints(current.getUserId());
                }else {
                    submitSavdhyayaStatusActivity.selectDevote(selectedNme);
                }
            });
        } catch (Exception e) {
            // Bind errors are only logged; a failure before the listener is set leaves that row
            // untappable.
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks and grows with each search.
        return devoteeData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not reused
        // across positions.
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtDevoteNme;
        CircleImageView imgDevotee;
        ImageView imgSelected;

        public MyHolder(View itemView) {
            super(itemView);
            txtDevoteNme = (TextView) itemView.findViewById(R.id.txtDevoteNme);
            imgDevotee = (CircleImageView) itemView.findViewById(R.id.imgDevotee);
            imgSelected = (ImageView) itemView.findViewById(R.id.imgSelected);
        }

    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all searches share one filter.
        return exampleFilter;
    }
    private final Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh list is built on each run, so results from an earlier query are not reused.
            List<DashboardModel> filteredList = new ArrayList<>();
            // A null or empty query returns the whole snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(items);
            } else {
                // The query is lowercased and trimmed, and each name is lowercased, so "  RAM "
                // becomes "ram" and matches "Sri Rama" as a substring.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (DashboardModel item : items) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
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
            // performFiltering runs on a worker thread, and publishResults runs on the UI thread,
            // where it replaces the shown list's contents and triggers a full redraw.
            devoteeData.clear();
            devoteeData.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
