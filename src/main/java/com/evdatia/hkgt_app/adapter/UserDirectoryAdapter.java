/*
 * Binds each UserDirectoryModal to a row showing name, mobile number and email, and sets two tap
 * handlers per row that hand those values to other apps through implicit intents.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.databinding.ItemUserdirectoryBinding;
import com.evdatia.hkgt_app.modal.UserDirectoryModal;

import java.util.ArrayList;

/**
 * Lists directory entries. Tapping the phone row opens the dialer with the number, the mail row a
 * mail app with the address.
 */
public class UserDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, so the caller's later changes show after a notify.
     */
    ArrayList<UserDirectoryModal> data;
    private final Context context;

    public UserDirectoryAdapter(Context context, ArrayList<UserDirectoryModal> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserdirectoryBinding binding = ItemUserdirectoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder is a MyHolder, so the cast in onBindViewHolder holds.
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        UserDirectoryModal current = data.get(position);
        myHolder.binding.tvName.setText(current.getFullName());
        myHolder.binding.tvMobileNumber.setText(current.getMobileNo());
        myHolder.binding.tvEmail.setText(current.getEmailId());
        // ACTION_DIAL opens the dialer with the number filled in but places no call; the handlers
        // are set again on each bind and capture current, so a recycled row acts for its new item.
        myHolder.binding.llPhoneCall.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + current.getMobileNo()))));
        // SENDTO with a mailto Uri limits the choice to apps that send email.
        myHolder.binding.llEmail.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + current.getEmailId()))));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemUserdirectoryBinding binding;

        MyHolder(ItemUserdirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
