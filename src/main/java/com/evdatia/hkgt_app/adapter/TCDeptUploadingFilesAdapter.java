/*
 * Lists files picked for a new request before it is submitted, with a remove button on each row.
 * It uses the same row layout and trimmed-file-name display as the uploaded-files list. It turns
 * the icon into a cross and calls TCDepNewRequestFormActivity.removeImages with the row's
 * position. Nothing here changes the list or notifies RecyclerView, so that is left to the
 * activity.
 */
package com.evdatia.hkgt_app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.TCDepNewRequestFormActivity;
import com.evdatia.hkgt_app.modal.TCDepratmentUploadedFileModal;

import java.util.List;

public class TCDeptUploadingFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<TCDepratmentUploadedFileModal> data;
    private final LayoutInflater inflater;
    /**
     * Typed as the form activity so a click can call removeImages on it directly.
     */
    private final TCDepNewRequestFormActivity context;
    /***************************************************************************
    * Function:        TCDeptUploadingFilesAdapter()
    * Input parameters: TCDepNewRequestFormActivity context
    *                  List<TCDepratmentUploadedFileModal> uploadedFileList
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/
    public TCDeptUploadingFilesAdapter(TCDepNewRequestFormActivity context, List<TCDepratmentUploadedFileModal> uploadedFileList) {
        this.data = uploadedFileList;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    /***************************************************************************
     * Function:        onCreateViewHolder()
     * Input parameters: ViewGroup parent
     *                   int viewType
     * Output parameters: RecyclerView.ViewHolder
     * Description:      Onbinding its holds the list iteam layouts.
     * *************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as the uploaded-files list; binding changes only the icon and
        // its action.
        View view = inflater.inflate(R.layout.item_tcp_selected_files_list, parent, false);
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
       final MyHolder myHolder = (MyHolder) holder;
        try {
            final TCDepratmentUploadedFileModal current = data.get(position);
            // Keeps the part after the last slash, so "docs/scan.pdf" shows as "scan.pdf". A path
            // with no slash is shown whole, because lastIndexOf returns -1 and substring(0) is
            // used.
            String filePathName = current.getImagePath().substring(current.getImagePath().lastIndexOf('/') + 1);
            myHolder.txtPDFName.setText(filePathName);
            // An add icon turned 45 degrees reads as a close mark. The rotation is set on every
            // bind, so every row gets it.
            myHolder.imageCancel.setImageResource(R.drawable.ic_add_circle);
            myHolder.imageCancel.setRotation(45);

            // The lambda captures the position from this bind call, and that index is what
            // removeImages receives.
            myHolder.imageCancel.setOnClickListener(v -> context.removeImages(position));
        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the activity-owned list, so it reflects removals once the list
        // changes and RecyclerView is notified.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so rows are not recycled across positions.
        return position;
    }

    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtPDFName;
        ImageView imageCancel;

        public MyHolder(View itemView) {
            super(itemView);
            txtPDFName = (TextView) itemView.findViewById(R.id.txtPDFName);
            imageCancel = (ImageView) itemView.findViewById(R.id.imageCancel);
        }

    }

}
