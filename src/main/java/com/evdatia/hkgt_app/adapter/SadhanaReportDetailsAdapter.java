/*
 * Shows a sadhana report as label/value rows. Each SadhanaReportDetailsModal fills one
 * item_generatereport row with its label, marked as a percentage, and its awarded percentage.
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
import com.evdatia.hkgt_app.modal.SadhanaReportDetailsModal;

import java.util.List;

public class SadhanaReportDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SadhanaReportDetailsModal> data;
    private final LayoutInflater inflater;

    private final Context context;

    public SadhanaReportDetailsAdapter(Context context, List<SadhanaReportDetailsModal> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_generatereport, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;

        // Any exception while binding is only logged and leaves the row's views as they were, so a
        // reused holder can still show an earlier item.
        try {
            final SadhanaReportDetailsModal singleItem = data.get(position);
            myHolder.txtLableName.setText(singleItem.getSadhanaLabel() + " (%)");
            // Appending an empty string turns the value into text. A number is then shown as it
            // is, rather than being passed to the setText overload that reads an int as a resource
            // id.
            myHolder.txtlableValue.setText(singleItem.getAwardedPercentage()+"");

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtLableName,txtlableValue;



        MyHolder(View itemView) {
            super(itemView);
            txtLableName = (TextView) itemView.findViewById(R.id.txtLableName);
            txtlableValue = (TextView) itemView.findViewById(R.id.txtlableValue);

        }
    }
}
