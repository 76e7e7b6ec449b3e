/*
 * Shows access roles as rows with a name and a description, and toggles a role when its row is
 * tapped. Selection is kept on each model through setSelected, so callers read the choices from
 * the list they passed in, while a highlight layout marks the selected rows.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.UserAccessRolesModal;

import java.util.List;

public class UserAccessRolesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    List<UserAccessRolesModal> data;
    private final LayoutInflater inflater;

    public UserAccessRolesAdapter(Context context, List<UserAccessRolesModal> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_users_accesslist , viewGroup , false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        UserAccessRolesModal current = data.get(position);
        myHolder.txtRoleName.setText(current.getRoleNme());
        myHolder.txtRoleNameDesc.setText(current.getRoleDecription());

        // Bind only ever shows the highlight and never hides it. This works because each position
        // has its own view type, so a holder is only reused for the same position, and taps hide
        // the highlight directly.
        if (current.isSelected()){
            myHolder.llselctedBg.setVisibility(View.VISIBLE);
        }

        // Toggles the role's selection and its highlight
        holder.itemView.setOnClickListener(v ->{
            // Flips the flag on the captured model, so the choice survives scrolling; the
            // highlight then follows the new value.
            current.setSelected(!current.isSelected());
            if (current.isSelected()){
                myHolder.llselctedBg.setVisibility(View.VISIBLE);
            }else {
                myHolder.llselctedBg.setVisibility(View.GONE);
                current.setSelected(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row's place in the list, not the role.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position keeps separate holder pools, so no holder is ever shared
        // between positions.
        return position;
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView txtRoleName,txtRoleNameDesc;
        LinearLayout llselctedBg;

        MyHolder(View itemView) {
            super(itemView);
            txtRoleName =(TextView) itemView.findViewById(R.id.txtRoleName);
            llselctedBg =(LinearLayout) itemView.findViewById(R.id.llselctedBg);
            txtRoleNameDesc =(TextView) itemView.findViewById(R.id.txtRoleNameDesc);
        }
    }
}
