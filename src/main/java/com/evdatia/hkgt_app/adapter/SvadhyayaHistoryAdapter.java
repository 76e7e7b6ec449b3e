/*
 * Shows a list of past svadhyaya entries, one row per SvadhyayaHistoryModal, with book name, date,
 * canto, reading minutes and a cover image. RecyclerView calls onCreateViewHolder to inflate a row
 * and cache its views in MyHolder. It then calls onBindViewHolder to copy the item at a position
 * into those views, and getItemCount bounds which positions it asks for. The adapter keeps the
 * list reference it was given, so changes to that list appear only after the owner calls a notify
 * method.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.SvadhyayaHistoryModal;

import java.util.List;

public class SvadhyayaHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor's list itself; positions passed to onBindViewHolder index straight into it.
     */
    List<SvadhyayaHistoryModal> data;
    private final LayoutInflater inflater;
    private final Context context;
    /***************************************************************************
    * Function:        SvadhyayaHistoryAdapter()
    * Input parameters: Context mContext
    *                   List<SvadhyayaHistoryModal> list
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/
    public SvadhyayaHistoryAdapter(Context mContext, List<SvadhyayaHistoryModal> list) {
        this.data = list;
        // Built once from the constructor's context and reused for every inflated row.
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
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
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.item_svadhyaya_status_history, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }
    /***************************************************************************
    * Function:        onBindViewHolder()
    * Input parameters: RecyclerView.ViewHolder holder
    *                   int position
    * Output parameters:
    * Description:      Items which i have to show in list items.
    * *************************************************************************/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
       // The cast holds because onCreateViewHolder only ever returns MyHolder.
       final MyHolder myHolder = (MyHolder) holder;
        // Any exception while binding is caught and only logged. The row keeps whatever was set
        // before the failure, and the rest of the list still draws.
        try {
            SvadhyayaHistoryModal current = data.get(position);
            myHolder.txtSavidyaNme.setText(current.getBookName());
            myHolder.txtDate.setText(current.getSvadhyayaOnDate());
            // A space goes before the canto number, so canto 3 is shown as " 3".
            myHolder.txtCanto.setText(" "+current.getCantoNo());
            // A unit suffix is added, so a reading time of 45 is shown as "45 Mins".
            myHolder.txtMintus.setText(current.getReadingTime()+" Mins");
            // Glide loads the cover off the main thread. DiskCacheStrategy.ALL keeps both the
            // fetched and the resized image on disk, so scrolling back to a row does not fetch it
            // again.
            Glide.with(context)
                    .load(current.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.imgBookCover);

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat findViewById
     * calls.
     */
    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtSavidyaNme;
        TextView txtDate;
        TextView txtCanto;
        TextView txtChapter;
        TextView txtReadingTime;
        TextView txtThePerfectSo;
        TextView txtMintus;
        ImageView imgBookCover;
        public MyHolder(View itemView) {
            super(itemView);
            txtSavidyaNme = (TextView) itemView.findViewById(R.id.txtSavidyaNme);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtCanto = (TextView) itemView.findViewById(R.id.txtCanto);
            txtChapter = (TextView) itemView.findViewById(R.id.txtChapter);
            txtReadingTime = (TextView) itemView.findViewById(R.id.txtReadingTime);
            txtThePerfectSo = (TextView) itemView.findViewById(R.id.txtThePerfectSo);
            txtMintus = (TextView) itemView.findViewById(R.id.txtMintus);
            imgBookCover = (ImageView) itemView.findViewById(R.id.imgBookCover);
        }

    }

}
