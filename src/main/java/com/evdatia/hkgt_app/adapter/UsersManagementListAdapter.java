/*
 * Lists user records in a RecyclerView, one row per UsersManagementListModal in the supplied list,
 * showing name, short name, email, mobile number, role and level. Row taps and taps on the delete
 * image are not handled here but passed back to the owning UsersManagementListFragment with the
 * row's position. The adapter reads the list it was given without copying it, so the fragment must
 * call the usual notify methods after changing it.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.fragments.UsersManagementListFragment;
import com.evdatia.hkgt_app.modal.UsersManagementListModal;

import java.util.List;

public class UsersManagementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * The list shared with the fragment; indices passed back through the click callbacks refer to
     * this list.
     */
    List<UsersManagementListModal> data;
    private final Context context;
    /**
     * Receives the row-tap and delete-tap callbacks.
     */
    UsersManagementListFragment usersManagementListActivity;


    public UsersManagementListAdapter(Context ctx, List<UsersManagementListModal> data, UsersManagementListFragment usersManagementListActivity){
        this.data=data;
        inflater=LayoutInflater.from(ctx);
        this.context=ctx;
        this.usersManagementListActivity = usersManagementListActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row uses the same layout.
        View view=inflater.inflate(R.layout.item_users_management_list, parent, false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        // Any exception while binding, such as a null field from the model, is only logged at
        // verbose level, and the row keeps whatever its views already showed.
        try {
            UsersManagementListModal modal = data.get(position);
            mHolder.txtName.setText(modal.getFirstName());
            mHolder.txtShortName.setText(modal.getShortName());
            mHolder.txtEmailId.setText(modal.getEmailId());
            mHolder.txtNumber.setText(modal.getMobileNumber());

            mHolder.txtRole.setText(modal.getRole());
            // The level arrives as a string, so both "0" and the literal text "null" show a dash;
            // for example "3" shows "Level-3". A real null level throws here and ends up in the
            // catch block.
            if (modal.getLevel().equals("0") || modal.getLevel().equals("null")) {
                mHolder.txtLevel.setText("-");
            } else {
                mHolder.txtLevel.setText("Level-" + modal.getLevel());
            }

            // The lambdas capture the position at bind time, so the fragment looks the record up
            // by that index in its own list.
            mHolder.itemView.setOnClickListener(v -> {
                usersManagementListActivity.userManagementDetails(position);
            });

            mHolder.imgDelete.setOnClickListener(v -> {
                usersManagementListActivity.deleteUserDetails(position);
            });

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
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position and never shares holders between rows.
        return position;
    }



    /**
     * Looks up each row view once when the holder is created, so binding does not repeat
     * findViewById calls.
     */
    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtName,txtShortName,txtEmailId,txtNumber,txtRole,txtLevel;
        ImageView imgDelete;

        MyHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtShortName = itemView.findViewById(R.id.txtShortName);
            txtEmailId = itemView.findViewById(R.id.txtEmailId);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtRole = itemView.findViewById(R.id.txtRole);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            txtLevel = itemView.findViewById(R.id.txtLevel);
        }
    }
}
