/*
 * Lists approvers as selectable rows, one per HodApprovalAllocationModal, each with two-letter
 * initials, the full name and a tick icon. Selection lives on the modal objects themselves. A tap
 * flips isSelected and swaps the icon at once without notifying the adapter, so the caller reads
 * the choices back from the same list it passed in. Binding also sets the icon from isSelected, so
 * a rebound row shows the stored state.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.HodApprovalAllocationModal;

import java.util.List;

public class HodApprovalAllocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HodApprovalAllocationModal> data;
    private final LayoutInflater inflater;
    private final Context context;

    public HodApprovalAllocationAdapter(Context context, List<HodApprovalAllocationModal> data) {
        this.data=data;
        this.inflater = LayoutInflater.from(context);
        this.context =context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_hod_approver_allocation, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        HodApprovalAllocationModal vo = data.get(position);

        String approvalName = vo.getApprovalName();
        try {
            // initials: first letter of the first and of the last word
            String[] nameParts = approvalName.split(" ");
            String lastName=String.valueOf(nameParts[nameParts.length - 1].charAt(0));
            char firstName = approvalName.charAt(0);
            String nameFstLetter=""+firstName+lastName;
            myHolder.txtNmeFstLetter.setText(nameFstLetter);
        }
        catch (Exception ignored){

        }

        myHolder.txtName.setText(approvalName);

        if(vo.isSelected()){
            myHolder.imgTickright.setBackgroundResource(R.drawable.ic_circle_check_green);
        }
        else {
            myHolder.imgTickright.setBackgroundResource(R.drawable.ic_check_circle);
        }

        myHolder.itemView.setOnClickListener(view -> {

            // The modal is changed first and the icon then follows the new value, so the view and
            // the data stay in step.
            vo.setSelected(!vo.isSelected());

            if (vo.isSelected()){
                myHolder.imgTickright.setBackgroundResource(R.drawable.ic_circle_check_green);
            }
            else {
                myHolder.imgTickright.setBackgroundResource(R.drawable.ic_check_circle);
                vo.setSelected(false);
            }
        });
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
     * Each position has its own view type, so a holder is only rebound to the same approver.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        TextView txtNmeFstLetter, txtName;
        ImageView imgTickright;

        public MyHolder(View itemView) {
            super(itemView);
            txtNmeFstLetter= (TextView)itemView.findViewById(R.id.txtNmeFstLetter);
            txtName= (TextView)itemView.findViewById(R.id.txtName);
            imgTickright= (ImageView)itemView.findViewById(R.id.imgTickright);
        }
    }
}
