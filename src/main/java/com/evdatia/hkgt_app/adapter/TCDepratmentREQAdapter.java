/*
 * Lists department requests, each row showing the creator, request type, request text and creation
 * date. Tapping a row opens a detail screen. Binding copies fields from the TCDepratmentListModal
 * at that position. It also attaches a click listener that starts TCDepRequestDetailsActivity,
 * passing the item's request code under the extra key "ReqFormCode". Both the view type and the
 * item id are simply the position.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TCDepRequestDetailsActivity;
import com.evdatia.hkgt_app.modal.TCDepratmentListModal;

import java.util.List;

public class TCDepratmentREQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list reference; every position index reads from it directly.
     */
    List<TCDepratmentListModal> data;
    private final LayoutInflater inflater;
    private final Context context;

    /***************************************************************************
    * Function:        TCDepratmentREQAdapter()
    * Input parameters: Context mContext
    *                   List<TCDepratmentListModal> listModals
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/
    public TCDepratmentREQAdapter(Context mContext, List<TCDepratmentListModal> listModals) {
        this.data = listModals;
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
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
        // Inflates the request row without attaching it, leaving that to RecyclerView.
        View view = inflater.inflate(R.layout.item_tcdeprtment_req_form, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }
    /***************************************************************************
    * Function:         onBindViewHolder()
    * Input parameters: RecyclerView.ViewHolder holder
    *                   int position
    * Output parameters:
    * Description:      Items which i have to show in list items and onclick using getting items.
    * *************************************************************************/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
       // Safe because onCreateViewHolder only returns MyHolder.
       final MyHolder myHolder = (MyHolder) holder;
        try {
            // Final so the click listener made below captures this exact item. A later tap uses
            // the item that was bound here, not whatever now sits at that index.
            final TCDepratmentListModal current = data.get(position);
            myHolder.txtDevoteeName.setText(current.getCreatedByName());
            myHolder.txtRequestType.setText(current.getRequestTypeName());
            myHolder.txtRequest.setText(current.getRequest());
            myHolder.txtRequestDate.setText(current.getCreatedOn());
            // A new listener replaces the old one on every bind, so a reused row never keeps
            // another item's click target.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent = new Intent(context,TCDepRequestDetailsActivity.class);
                    // The receiving activity must read the request code under this same key;
                    // renaming it on one side only breaks the hand-off.
                    Intent.putExtra("ReqFormCode",current.getTcpdeptReqCode());
                    context.startActivity(Intent);
                }
            });
        } catch (Exception e) {
            // Binding failures are only logged; if one happens before the listener is set, that
            // row does nothing on tap.
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then reuses a holder
     * only for the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * The id is the position, so it follows the slot rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtDevoteeName;
        TextView txtRequestType;
        TextView txtRequest;
        TextView txtRequestDate;

        public MyHolder(View itemView) {
            super(itemView);

            txtDevoteeName = (TextView) itemView.findViewById(R.id.txtDevoteeName);
            txtRequestType = (TextView) itemView.findViewById(R.id.txtRequestType);
            txtRequest = (TextView) itemView.findViewById(R.id.txtRequest);
            txtRequestDate = (TextView) itemView.findViewById(R.id.txtRequestDate);

        }

    }

}
