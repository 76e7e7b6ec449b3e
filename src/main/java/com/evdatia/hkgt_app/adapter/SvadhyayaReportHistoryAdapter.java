/*
 * Lists per-devotee reading summaries in one of two modes, chosen by the fromScreen string given
 * at construction. With "REPORTS", each row shows the name, reading time and a percentage. With
 * any other value, it shows the name, reading time and a book name instead. The mode stays fixed
 * for the adapter's life. onBindViewHolder sets the visibility of both optional views on every
 * bind rather than relying on layout defaults.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.SvadhyayaReportHistoryModal;

import java.util.List;

public class SvadhyayaReportHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SvadhyayaReportHistoryModal> data;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Chooses the display mode. It is compared by exact, case-sensitive equality with "REPORTS",
     * so "reports" falls into the book-name mode.
     */
    String fromScreen;

    /***************************************************************************
    * Function:        SvadhyayaReportHistoryAdapter()
    * Input parameters: Context context
    *                   List<SvadhyayaReportHistoryModal> list
    *                   String fromScreen
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/
    public SvadhyayaReportHistoryAdapter(Context context, List<SvadhyayaReportHistoryModal> list, String fromScreen) {
        this.data = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fromScreen = fromScreen;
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
        // The row layout is inflated against parent without attaching, so RecyclerView handles the
        // attach.
        View view = inflater.inflate(R.layout.item_svadhyaya_history, parent, false);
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
       // Safe cast because onCreateViewHolder only creates MyHolder.
       final MyHolder myHolder = (MyHolder) holder;
        // An exception from any step below is caught and only logged, leaving that row partly
        // bound.
        try {
            SvadhyayaReportHistoryModal current = data.get(position);

            myHolder.txtDevoteeName.setText(current.getShortName());
            myHolder.txtReadingTime.setText(current.getReadingTime());
            // Report mode shows the percent and sets the book name to GONE, so it takes no space
            // in the row.
            if(fromScreen.equals("REPORTS")) {
                myHolder.txtReadingTimePercent.setVisibility(View.VISIBLE);
                myHolder.txtReadingTimePercent.setText(current.getReadingTimePerecent());
                myHolder.txtBookName.setVisibility(View.GONE);
            } else {
                // Non-report mode reverses both visibilities, so the percent view is hidden and
                // the book name is shown.
                myHolder.txtReadingTimePercent.setVisibility(View.GONE);
                myHolder.txtBookName.setVisibility(View.VISIBLE);
                // An empty book name is shown as "-" so the cell is never blank; for example, a
                // book name of "Gita" is shown as is.
                if(current.getBookName().isEmpty()) {
                    myHolder.txtBookName.setText("-");
                } else  {
                    myHolder.txtBookName.setText(current.getBookName());
                }
            }

        } catch (Exception e) {
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's text views once per inflated layout for reuse across binds.
     */
    private static class MyHolder extends RecyclerView.ViewHolder {
        TextView txtDevoteeName;
        TextView txtReadingTime;
        TextView txtBookName;
        TextView txtCatno;
        TextView txtChapterNo;
        TextView txtReadingTimePercent;
        public MyHolder(View itemView) {
            super(itemView);
            txtDevoteeName = (TextView) itemView.findViewById(R.id.txtDevoteeName);
            txtReadingTime = (TextView) itemView.findViewById(R.id.txtReadingTime);
            txtBookName = (TextView) itemView.findViewById(R.id.txtBookName);
            txtCatno = (TextView) itemView.findViewById(R.id.txtCatno);
            txtChapterNo = (TextView) itemView.findViewById(R.id.txtChapterNo);
            txtReadingTimePercent = (TextView) itemView.findViewById(R.id.txtReadingTimePercent);
        }

    }

}
