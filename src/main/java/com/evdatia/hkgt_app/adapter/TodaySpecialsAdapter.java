/*
 * Shows today's special events as rows of event name and category label. onBindViewHolder fills
 * the text from each TodaySpecialsModal and prefixes the category with a fixed label. When each
 * row is created, MyHolder loads font files from the app's assets and applies the light Roboto
 * face to both text views. The constructor only stores the list and builds the inflater, so the
 * list must be set before RecyclerView asks for rows.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.TodaySpecialsModal;

import java.util.List;

public class TodaySpecialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list reference; binding and the count both read it directly.
     */
    List<TodaySpecialsModal> data;
    private final LayoutInflater inflater;
    private final Context context;



    private final int selectedItem = 1000;
    String selectedNme = "";
    int devoteeSelctedPos;
    /***************************************************************************
    * Function:        TodaySpecialsAdapter(Context context,List<TodaySpecialsModal> dataModalList)
    * Input parameters: Context mContext
    *                  List<TodaySpecialsModal> list
    * Output parameters:
    * Description:      It's a constructor. Initializing data around objects and context.
    * *************************************************************************/
    public TodaySpecialsAdapter(Context mContext, List<TodaySpecialsModal> list) {
        this.data = list;
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
    }

    /***************************************************************************
    * Function:        onCreateViewHolder(ViewGroup parent, int viewType)
    * Input parameters: ViewGroup parent
    *                  int viewType
    * Output parameters: RecyclerView.ViewHolder
    * Description:      Onbiding its holds the list iteam layouts.
    * *************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The event row is inflated without attaching; RecyclerView attaches it.
        View view = inflater.inflate(R.layout.item_today_specils, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    /***************************************************************************
    * Function:        onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    * Input parameters: RecyclerView.ViewHolder holder
    *                   int position
    * Output parameters:
    * Description:      Items which i have to show in list items.
     * *************************************************************************/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast is safe since only MyHolder is created.
        final MyHolder myHolder = (MyHolder) holder;
        try {
            final TodaySpecialsModal current = data.get(position);
            myHolder.txtName.setText(current.getName());
            // A category of "Festival" is shown as "Event Category: Festival".
            myHolder.txtCategoryName.setText("Event Category: "+current.getCategoryName());
        } catch (Exception e) {
            // Any bind failure is logged and the row keeps its earlier text.
            Log.v("DASHBOARPRODUCTS", e.toString());
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Declared non-static because its constructor reaches the outer adapter's context for the
     * assets.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtCategoryName;

        MyHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtCategoryName = (TextView) itemView.findViewById(R.id.txtCategoryName);

            // Typefaces are created in the holder constructor, so asset loading happens once per
            // inflated row, not on every bind.
            Typeface custom_font_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
            Typeface custom_font_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            Typeface custom_font_films = Typeface.createFromAsset(context.getAssets(), "fonts/films.DENMARK.ttf");
            // Only the light face is applied, and both text views use it.
            txtName.setTypeface(custom_font_light);
            txtCategoryName.setTypeface(custom_font_light);
        }

    }

}
