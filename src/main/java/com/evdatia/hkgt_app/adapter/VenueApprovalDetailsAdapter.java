/*
 * Shows the approval trail of a venue booking as a list of approver rows: name, status text
 * coloured by the status code, when the approver acted, and a remarks link. Colours and the
 * remarks popup come from the hosting ActivityVenueBookingDetails, which is why the adapter takes
 * that concrete activity rather than a plain Context. Rows are looked up by position in the shared
 * list.
 */
package com.evdatia.hkgt_app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityVenueBookingDetails;
import com.evdatia.hkgt_app.modal.VenueApprovalsListModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.List;

public class VenueApprovalDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    List<VenueApprovalsListModal> data;
    /**
     * Typed as the concrete activity because binding calls its setStatusColor and
     * popupVenueApproveRemarks methods.
     */
    private final ActivityVenueBookingDetails context;

    public VenueApprovalDetailsAdapter(ActivityVenueBookingDetails ctx, List<VenueApprovalsListModal> data){
        this.data=data;
        inflater=LayoutInflater.from(ctx);
        this.context=ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_approvals_venues_list, parent, false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        // Any exception, including a non-numeric status code or a null field, is logged at verbose
        // level and leaves the row as it was.
        try {
            VenueApprovalsListModal modal = data.get(position);
            mHolder.txtApproverName.setText(modal.getApproverName());
            mHolder.txtApproverStatus.setText(modal.getApprovalStatusName());
            // The service sends a missing action time as the text "null"; otherwise the time is
            // converted from a form like "MMM dd, yyyy hh:mm:ss a" into "dd-MMM-yyyy hh:mm a" for
            // display.
            if (!modal.getApprovedOn().equals("null")) {
                String date = Utils.parseDateStringToString(modal.getApprovedOn(),"MMM dd, yyyy hh:mm:ss a","dd-MMM-yyyy hh:mm a");
                mHolder.txtActivatedOn.setText("Acted On: "+date);
            } else {
                mHolder.txtActivatedOn.setText("Acted On: -");
            }
            String statusTitle = modal.getApprovalStatus();
            // Status code "21" hides the acted-on row entirely; every other code shows it.
            if (statusTitle.equals("21")) {
                mHolder.rlActivatedON.setVisibility(View.GONE);
            } else {
                mHolder.rlActivatedON.setVisibility(View.VISIBLE);
            }
            // Integer.valueOf throws NumberFormatException for a non-numeric code, which skips the
            // remaining steps of this row's binding.
            mHolder.txtApproverStatus.setTextColor(context.setStatusColor(Integer.valueOf(statusTitle)));
            // The remarks link is shown only when there is real text; both the "null" string and
            // an empty string hide it.
            if (modal.getRemarks().equals("null") || modal.getRemarks().isEmpty()) {
                mHolder.txtRemarks.setVisibility(View.GONE);
            } else {
                mHolder.txtRemarks.setVisibility(View.VISIBLE);
            }

            // Passes the bind-time position so the activity can read the remarks from its own copy
            // of the list.
            mHolder.txtRemarks.setOnClickListener(v -> context.popupVenueApproveRemarks(position));


        } catch (Exception e)
        {
            Log.v("DASHBOARPRODUCTS", e.toString());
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

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, so holders are never reused across different
        // rows.
        return position;
    }


    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtApproverName,txtApproverStatus,txtActivatedOn,txtRemarks;
        RelativeLayout rlActivatedON;

        MyHolder(View itemView) {
            super(itemView);
            txtApproverName = itemView.findViewById(R.id.txtApproverName);
            txtApproverStatus = itemView.findViewById(R.id.txtApproverStatus);
            txtActivatedOn = itemView.findViewById(R.id.txtActivatedOn);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);
            rlActivatedON = itemView.findViewById(R.id.rlActivatedON);
        }
    }
}
