/*
 * Renders a monthly sadhana history table. Each SadhanaReportHistoryModal becomes one
 * item_reports_sadhana_devotee_monthly row with a name, four columns read from the MA, DA, JP and
 * SB getters, and a total. MyHolder looks up the six TextViews once per inflated row, and
 * onBindViewHolder copies the model's values into them.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.SadhanaReportHistoryModal;

import java.util.List;

public class SadhanaReportMonthlyHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SadhanaReportHistoryModal> data;
    private final LayoutInflater inflater;

    private final Context context;

    public SadhanaReportMonthlyHistoryAdapter(Context context, List<SadhanaReportHistoryModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reports_sadhana_devotee_monthly, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        // Fields are set in order. If any getter or setText throws, the columns before it hold new
        // values, the later ones keep a reused holder's old text, and the exception is only
        // logged.
        try {
            final SadhanaReportHistoryModal singleItem = data.get(position);
            myHolder.txtName.setText(singleItem.getNAME());
            myHolder.txtMa.setText(singleItem.getMA());
            myHolder.txtDa.setText(singleItem.getDA());
            myHolder.txtJP.setText(singleItem.getJP());
            myHolder.txtSB.setText(singleItem.getSB());
            // A total equal to the text "null" is shown as a dash; any other value, including an
            // empty string, is shown unchanged. A total that is an actual null makes equals throw,
            // which the catch logs, so the row keeps its previous total text.
            if(!singleItem.getTOTAL().equals("null")) {
                myHolder.txtTotal.setText(singleItem.getTOTAL());
            }else
                myHolder.txtTotal.setText("-");

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtName,txtMa,txtDa,txtJP,txtSB,txtTotal;



        MyHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtMa = (TextView) itemView.findViewById(R.id.txtMa);
            txtDa = (TextView) itemView.findViewById(R.id.txtDa);
            txtJP = (TextView) itemView.findViewById(R.id.txtJP);
            txtSB = (TextView) itemView.findViewById(R.id.txtSB);
            txtTotal = (TextView) itemView.findViewById(R.id.txtTotal);

        }
    }
}
