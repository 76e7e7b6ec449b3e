/*
 * Shows the approvers of a venue booking inside ActivityEventDetails, one row per
 * VenueApprovalsListModal, with the approver's name, a colored status and the time they acted. The
 * adapter keeps the activity itself so it can call the activity's static setStatusColor and open
 * its remarks popup for a row. All binding for a row runs inside one try block, so any exception
 * stops that row's binding partway and is only logged.
 */
package com.evdatia.hkgt_app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.ActivityEventDetails;
import com.evdatia.hkgt_app.modal.VenueApprovalsListModal;
import com.evdatia.hkgt_app.utils.Utils;

import java.util.List;

public class EventsApprovalDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VenueApprovalsListModal> data;
    private final LayoutInflater inflater;
    /**
     * Typed as ActivityEventDetails rather than Context because the remarks tap calls
     * popupVenueApproveRemarks on it.
     */
    private ActivityEventDetails context;


    public EventsApprovalDetailsAdapter(ActivityEventDetails contextEvents, List<VenueApprovalsListModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(contextEvents);
        this.context = contextEvents;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_approvals_venues_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final MyHolder myHolder = (MyHolder) holder;

        try {
            VenueApprovalsListModal vo = data.get(position);
            myHolder.txtApproverName.setText(vo.getApproverName());
            myHolder.txtApproverStatus.setText(vo.getApprovalStatusName());

            String activatedOn;
            // A missing approval time arrives as the text "null", not a Java null, and is shown as
            // "-".
            if(!vo.getApprovedOn().equals("null")) {
                // Keeps 12-hour time with AM/PM, so an input time of 02:30:00 PM prints as 02:30
                // PM after the day-month-year part.
                activatedOn = Utils.parseDateStringToString(vo.getApprovedOn(), "MMM dd, yyyy hh:mm:ss a", "dd-MMM-yyyy hh:mm a");
                myHolder.txtActivatedOn.setText("Acted On: " + activatedOn);
            }
            else {
                activatedOn = "-";
                myHolder.txtActivatedOn.setText("Acted On: " + activatedOn);
            }

            // no "acted on" row while the approval is still pending
            String approvalStatus = vo.getApprovalStatus();
            if(approvalStatus.equals("31"))
            {
                myHolder.rlActivatedON.setVisibility(View.GONE);
            } else {
                myHolder.rlActivatedON.setVisibility(View.VISIBLE);
            }

            // Integer.valueOf throws NumberFormatException for a non-numeric status. The catch
            // below logs it, and the status text keeps its previous color.
            Integer color = ActivityEventDetails.setStatusColor(Integer.valueOf(approvalStatus));
            myHolder.txtApproverStatus.setTextColor(color);

            myHolder.txtRemarks.setOnClickListener(view -> {
                // Sends the position captured at bind time to the activity's remarks popup.
                context.popupVenueApproveRemarks(position);
            });
        }
        catch (Exception e) {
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

    /**
     * Each position is its own view type, so holders are reused only for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {

        TextView txtApproverName,txtApproverStatus, txtActivatedOn, txtRemarks;
        RelativeLayout rlActivatedON;

        MyHolder(View itemView) {
            super(itemView);

            txtApproverName = itemView.findViewById(R.id.txtApproverName);
            txtApproverStatus= itemView.findViewById(R.id.txtApproverStatus);
            txtActivatedOn= itemView.findViewById(R.id.txtActivatedOn);
            txtRemarks= itemView.findViewById(R.id.txtRemarks);
            rlActivatedON= itemView.findViewById(R.id.rlActivatedON);

        }
    }
}
