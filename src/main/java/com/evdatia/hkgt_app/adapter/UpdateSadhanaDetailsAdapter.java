/*
 * Binds a list of scored items to rows that each show a label and four radio buttons, and collects
 * the chosen point value for each item in a map keyed by the item's sdLstItmCode. Rows for codes
 * "4" and "6" offer 0.5 to 2, and all other rows offer 1 to 4. onBindViewHolder first restores
 * each row from the map or from the item's awardedPoint, then installs click listeners that write
 * to the same map. Values are stored as strings such as "1.0" or "1.5", with "0" marking a cleared
 * row. Callers read the results through getallValues, which hands back the live map.
 */
package com.evdatia.hkgt_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.modal.UpdateSadhanaDetailsModal;

import java.util.HashMap;
import java.util.List;

/**
 * A row's selection state lives in map rather than in the holder, so a recycled holder is restored
 * from map when it is bound again.
 */
public class UpdateSadhanaDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Shared by all rows and never cleared here. An entry is set when a bind matches a saved value
     * or when a button is tapped. Rows that were neither bound with a match nor tapped have no
     * entry, and two items with the same code share one entry.
     */
    HashMap<String, String> map = new HashMap<>();
    /**
     * Held by reference: getItemCount and binding read it directly, so changes to the list need a
     * matching notify call on the adapter before RecyclerView sees them.
     */
    List<UpdateSadhanaDetailsModal> data;
    private final LayoutInflater inflater;
    private RadioButton radioButton;

    /**
     * The inflater is built once from context and reused for every row created.
     */
    public UpdateSadhanaDetailsAdapter(Context context , List<UpdateSadhanaDetailsModal> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
       // attachToRoot is false because RecyclerView adds the row view to the list itself.
       View view = inflater.inflate(R.layout.item_updatesadhanadetalis , viewGroup , false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        // Any exception in the binding below, such as a null item code reaching equals, is logged,
        // and the row is left only partly bound instead of crashing the list.
        try {
            UpdateSadhanaDetailsModal current = data.get(position);
            myHolder.txtSadhanaLabal.setText(current.getSadhanaLabel());
            // A value already in the map, from a tap or an earlier bind, takes precedence over the
            // saved points. A null awardedPoint becomes "null", and like any value that matches no
            // case it leaves nothing checked and adds no map entry.
            String awardedPoint = map.containsKey(current.getSdLstItmCode()) ? map.get(current.getSdLstItmCode()) : String.valueOf(current.getAwardedPoint());
            String sdLstItmCode = current.getSdLstItmCode();
            // A recycled holder still shows the previous row's checks, colours and backgrounds, so
            // all four buttons are reset before the matching one is chosen.
            myHolder.radioOne.setChecked(false);
            myHolder.radioTwo.setChecked(false);
            myHolder.radioThree.setChecked(false);
            myHolder.radioFour.setChecked(false);
            // Every button starts in the primary font colour, and the matching case below turns
            // only the checked one white.
            myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
            myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
            myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
            myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
            // Binding leaves every background gray; only the click handlers paint the selected
            // button red.
            radioBG(myHolder);

            // Items 4 and 6 are scored in half points
            if(sdLstItmCode.equals("4") || sdLstItmCode.equals("6")){
                // The labels are also the values: the click handlers read them back with getText,
                // so changing a label changes what gets stored.
                myHolder.radioOne.setText("0.5");
                myHolder.radioTwo.setText("1");
                myHolder.radioThree.setText("1.5");
                myHolder.radioFour.setText("2");
                // Matching uses the stored string form, so "0.5" checks the first button and
                // writes "0.5" back into map. A cleared "0", or a value outside this scale such as
                // "3.0", checks nothing and writes nothing.
                switch (awardedPoint) {
                    case "0.5":
                        myHolder.radioOne.setChecked(true);
                        map.put(current.getSdLstItmCode(), "0.5");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context, R.color.white));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;


                    // The label is "1" but the case is "1.0", which is the form the click handlers
                    // produce when they pad one-character labels.
                    case "1.0":
                        myHolder.radioTwo.setChecked(true);
                        map.put(current.getSdLstItmCode(), "1.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;

                    case "1.5":
                        myHolder.radioThree.setChecked(true);
                        map.put(current.getSdLstItmCode(), "1.5");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;

                    case "2.0":
                        myHolder.radioFour.setChecked(true);
                        map.put(current.getSdLstItmCode(), "2.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.white));
                        break;

                }
            }else{
                // Whole-point labels are one character long, so the click handlers pad them to
                // "1.0" through "4.0" before storing.
                myHolder.radioOne.setText("1");
                myHolder.radioTwo.setText("2");
                myHolder.radioThree.setText("3");
                myHolder.radioFour.setText("4");
                // Same scheme on the 1 to 4 scale: a value of "3.0" checks radioThree and stores
                // "3.0", while "0.5" checks nothing here.
                switch (awardedPoint) {
                    case "1.0":
                        myHolder.radioOne.setChecked(true);
                        map.put(current.getSdLstItmCode(), "1.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context, R.color.white));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;


                    case "2.0":
                        myHolder.radioTwo.setChecked(true);
                        map.put(current.getSdLstItmCode(), "2.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context, R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;

                    case "3.0":
                        myHolder.radioThree.setChecked(true);
                        map.put(current.getSdLstItmCode(), "3.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        break;

                    case "4.0":
                        myHolder.radioFour.setChecked(true);
                        map.put(current.getSdLstItmCode(), "4.0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.white));
                        break;

                }
            }

            // Tapping the already selected value clears it to "0"
            myHolder.radioOne.setOnClickListener(view -> {
                // Handler for the first button; the other three repeat it for their own button.
                // Each handler is reinstalled on every bind, replacing the previous listener, so
                // it always acts on the item this holder currently shows.
                String value = myHolder.radioOne.getText().toString();
                // Pads one-character labels to the stored form: "1" becomes "1.0", while "0.5" and
                // "1.5" stay as they are. Example: on an item coded "4", tapping the button
                // labelled "1" yields "1.0".
                if(value.length() == 1 ){
                    value = value+".0";
                }
                if(map.containsKey(current.getSdLstItmCode())) {
                    // Tapping the same value again: with map holding "4" mapped to "1.0", tapping
                    // "1" stores "0", unchecks the button and grays every background, and the bind
                    // switch later also treats this as nothing selected.
                    if(map.get(current.getSdLstItmCode()).equals(value)){
                        map.put(current.getSdLstItmCode(), "0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioOne.setChecked(false);
                        radioBG(myHolder);
                    }else{
                        // A different value replaces the old one; the tapped button is checked
                        // with white text, while the other three get primary-coloured text.
                        map.put(current.getSdLstItmCode(), value);
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.white ));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioOne.setChecked(true);
                        // Only this path and its counterparts in the other handlers set a red
                        // background, marking the chosen button.
                        myHolder.radioOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red_bg));
                        myHolder.radioTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                    }
                }else{
                    // First tap on an item with no entry: stores the value and recolours the text,
                    // but sets no check state or background here.
                    map.put(current.getSdLstItmCode(), value);
                    myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.white ));
                    myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                }
            });
            // Same flow as the first handler, reading radioTwo's label, so "2" on a whole-point
            // row is stored as "2.0".
            myHolder.radioTwo.setOnClickListener(view ->
            {
                String value = myHolder.radioTwo.getText().toString();
                if(value.length() == 1 ){
                    value = value+".0";
                }
                if(map.containsKey(current.getSdLstItmCode())) {
                    if(map.get(current.getSdLstItmCode()).equals(value)){
                        map.put(current.getSdLstItmCode(), "0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setChecked(false);
                        radioBG(myHolder);
                    }else{
                        map.put(current.getSdLstItmCode(),value);
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setChecked(true);
                        myHolder.radioOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red_bg));
                        myHolder.radioThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                    }
                }else{
                    map.put(current.getSdLstItmCode(), value);
                    myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.white));
                    myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                }

            });
            // Same flow for the third button; on a half-point row its label "1.5" has three
            // characters and is stored unpadded.
            myHolder.radioThree.setOnClickListener(view -> {
                String value = myHolder.radioThree.getText().toString();
                if(value.length() == 1 ){
                    value = value+".0";
                }
                if(map.containsKey(current.getSdLstItmCode())) {
                    if(map.get(current.getSdLstItmCode()).equals(value)){
                        map.put(current.getSdLstItmCode(), "0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setChecked(false);
                        radioBG(myHolder);
                    }else{
                        map.put(current.getSdLstItmCode(), value);
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setChecked(true);
                        myHolder.radioOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red_bg));
                        myHolder.radioFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                    }
                }else{
                    map.put(current.getSdLstItmCode(), value);
                    myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.white));
                    myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                }
            });

            // Same flow for the fourth button; on a 1 to 4 row the label "4" is stored as "4.0".
            myHolder.radioFour.setOnClickListener(view -> {
                String value = myHolder.radioFour.getText().toString();
                if(value.length() == 1 ){
                    value = value+".0";
                }
                if(map.containsKey(current.getSdLstItmCode())) {
                    if(map.get(current.getSdLstItmCode()).equals(value)){
                        map.put(current.getSdLstItmCode(), "0");
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setChecked(false);
                        radioBG(myHolder);
                    }else{
                        map.put(current.getSdLstItmCode(), value);
                        myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                        myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.white));
                        myHolder.radioFour.setChecked(true);
                        myHolder.radioOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
                        myHolder.radioFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_red_bg));
                    }
                }else{
                    map.put(current.getSdLstItmCode(), value);
                    myHolder.radioOne.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioTwo.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioThree.setTextColor(ContextCompat.getColor(context,R.color.primary_font_color));
                    myHolder.radioFour.setTextColor(ContextCompat.getColor(context,R.color.white));
                }
            });
        }catch (Exception e){
            // Only the exception's text is logged, at verbose level, under a fixed tag.
            Log.v("DASHBOARPRODUCTS",e.toString());
        }

    }

    @Override
    public int getItemCount() {
        // One row per list element; data must be non-null by the time the list is laid out.
        return data.size();
    }

    /**
     * Returns the map itself, not a copy, so later taps keep changing what the caller holds, and
     * the caller's edits show up in future binds. Values are strings such as "1.5", "2.0" or "0";
     * items never matched or tapped are absent.
     */
    public HashMap<String , String> getallValues(){
        return map;
    }
    /**
     * Grays all four backgrounds; bind uses it to reset a recycled row, and the handlers use it
     * when a selection is cleared.
     */
    public void radioBG(MyHolder holderView){
        holderView.radioOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
        holderView.radioTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
        holderView.radioThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));
        holderView.radioFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_bg));


    }

    /**
     * Looks up the label and the four buttons once per created row, so binding avoids repeated
     * findViewById calls.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView txtSadhanaLabal;
        RadioButton radioOne,radioTwo,radioThree,radioFour;
        RadioGroup radioGroup;
        View itemView;

        MyHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            txtSadhanaLabal =(TextView) itemView.findViewById(R.id.txtSadhanaLabal);
            radioOne =(RadioButton) itemView.findViewById(R.id.txtOne);
            radioTwo =(RadioButton) itemView.findViewById(R.id.txtTwo);
            radioThree =(RadioButton) itemView.findViewById(R.id.txtThree);
            radioFour =(RadioButton) itemView.findViewById(R.id.txtFour);
            radioGroup =(RadioGroup)  itemView.findViewById(R.id.radioGroup);

            // The font is loaded from assets for each holder created, then applied to the label
            // and all four buttons.
            Typeface font = Typeface.createFromAsset(UpdateSadhanaDetailsAdapter.this.context.getAssets(),"fonts/RobotoCondensed-Regular.ttf");
            txtSadhanaLabal.setTypeface(font);
            radioOne.setTypeface(font);
            radioTwo.setTypeface(font);
            radioThree.setTypeface(font);
            radioFour.setTypeface(font);
        }
    }
}
