/*
 * Lists files already attached to a request and lets the user download each one through the owning
 * TCDepRequestDetailsActivity. Each row shows only the file name, cut from the end of the stored
 * path. The row's icon is swapped to a download image, and clicking it hands the full path to the
 * activity's downloadFiles. The adapter holds that activity type rather than a plain Context
 * because it calls this method directly.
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
import com.evdatia.hkgt_app.activity.TCDepRequestDetailsActivity;
import com.evdatia.hkgt_app.modal.TCDepratmentUploadedFileModal;

import java.util.List;

public class TCDepratmentUploadedFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<TCDepratmentUploadedFileModal> data;
    private final LayoutInflater inflater;
    /**
     * Typed as the detail activity so binding can call downloadFiles. It also serves as the
     * context for the inflater.
     */
    private final TCDepRequestDetailsActivity context;
    /***************************************************************************
    * Function:         TCDepratmentUploadedFileAdapter()
    * Input parameters: TCDepRequestDetailsActivity context
    *                   List<TCDepratmentUploadedFileModal> uploadedFileList
    * Output parameters:
    * Description:      It's a initializer. Initializing data around context list items.
    * *************************************************************************/
    public TCDepratmentUploadedFileAdapter(TCDepRequestDetailsActivity context, List<TCDepratmentUploadedFileModal> uploadedFileList) {
        this.data = uploadedFileList;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    /***************************************************************************
     * Function:        onCreateViewHolder()
     * Input parameters: ViewGroup parent
     *                   int viewType
     * Output parameters:  RecyclerView.ViewHolder
     * Description:        Onbinds its holds the list item layouts.
     * *************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout the new-request file list uses; only the icon and its action
        // differ.
        View view = inflater.inflate(R.layout.item_tcp_selected_files_list, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }
    /***************************************************************************
     * Function:        onBindViewHolder()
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
            // The text after the last slash is kept. For "uploads/req/a.pdf", lastIndexOf gives 11
            // and substring(12) yields "a.pdf". A path with no slash gives -1, so substring(0)
            // keeps the whole string.
            String filePathName = current.getImagePath().substring(current.getImagePath().lastIndexOf('/') + 1);
            myHolder.txtPDFName.setText(filePathName);
            // The layout's cancel icon is reused here as a download button by changing its image.
            myHolder.imageCancel.setImageResource(R.drawable.ic_download);
            myHolder.imageCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity receives the full stored path, not the trimmed name shown in
                    // the row.
                    context.downloadFiles(current.getImagePath());
                }
            });
        } catch (Exception e) {
            // Exceptions are only logged; if the path getter fails, no download listener is
            // attached for that row.
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The position doubles as the item id, so the id does not identify a file.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives every position its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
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
