/*
 * Lists approval types for TCDepNewRequestFormActivity as a single-choice list. Each row shows the
 * approval name, a two-letter badge, and a round marker that is filled only on the row whose
 * approvals master id equals selectedNme. A row click stores that id, reports it through
 * selectReqType, and redraws the list so the filled marker moves to the new row; the marker is
 * drawn from selectedNme alone.
 */
package com.evdatia.hkgt_app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TCDepNewRequestFormActivity;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationModal;

import java.util.List;

public class RequestTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HodApprovalAllocationModal> data;
    private final LayoutInflater inflater;

    private final TCDepNewRequestFormActivity context;

    public RequestTypeListAdapter(TCDepNewRequestFormActivity context, List<HodApprovalAllocationModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hod_approver_allocation, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        final HodApprovalAllocationModal singleItem = data.get(position);
        String nme = singleItem.getApprovalName();

        // The badge takes the first letter of each of the first two space-separated words, so
        // "Leave Request" gives "LR". With one word, parts[1] throws and the catch uses the first
        // two characters instead, so "Transport" gives "Tr". A name shorter than two characters is
        // shown whole.
        try {
            String[] parts = nme.split(" ");
            String f = String.valueOf(parts[0].charAt(0));
            String l = String.valueOf(parts[1].charAt(0));
            myHolder.txtNmeFstLetter.setText(f + l);
        } catch (Exception e) {
            Log.v("ListView_Char", e.toString());
            if (nme.length() < 2) {
                myHolder.txtNmeFstLetter.setText(nme);
            } else
                myHolder.txtNmeFstLetter.setText(nme.substring(0, 2));
        }

        myHolder.txtName.setText(nme);

        // The marker is reset first because holders are reused. The filled marker then goes only
        // to the row whose id equals selectedNme.
        myHolder.imgTickright.setBackgroundResource(R.drawable.ic_baseline_lens_24);
        if (selectedNme.equals(singleItem.getApprovalsMasterId())) {
            myHolder.imgTickright.setBackgroundResource(R.drawable.ic_trip_origin_24);
        } else {
            myHolder.imgTickright.setBackgroundResource(R.drawable.ic_baseline_lens_24);
        }

        // position and singleItem are captured at bind time. The click fills this row's marker at
        // once and sends the id to the activity. The last notifyDataSetChanged rebinds every row,
        // so the previously marked row falls back to the plain marker.
        myHolder.itemView.setOnClickListener(v -> {
            previousItem = selectedItem;
            notifyDataSetChanged();
            notifyItemChanged(previousItem);
            selectedItem = position;
            selectedNme = singleItem.getApprovalsMasterId();
            singleItem.setSelected(true);
            notifyItemChanged(position);
            singleItem.setSelected(true);
            myHolder.imgTickright.setBackgroundResource(R.drawable.ic_trip_origin_24);
            context.selectReqType(selectedNme);
            notifyDataSetChanged();

        });



    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * selectedItem and previousItem only feed notifyItemChanged calls. 1000 is their value before
     * any click.
     */
    private int selectedItem = 1000;
    int previousItem = selectedItem;
    String selectedNme = "";


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView txtNmeFstLetter, txtName;
        ImageView imgTickright;

        MyHolder(View itemView) {
            super(itemView);
            txtNmeFstLetter = (TextView) itemView.findViewById(R.id.txtNmeFstLetter);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            imgTickright = (ImageView) itemView.findViewById(R.id.imgTickright);


        }
    }
}
