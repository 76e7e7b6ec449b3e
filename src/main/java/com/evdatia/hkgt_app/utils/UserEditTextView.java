package com.evdatia.hkgt_app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that replaces its typeface with a RobotoCondensed font from the app's assets, chosen by
 * the view's tag, the same way UserTextView does.
 */
public class UserEditTextView extends AppCompatEditText {

    public UserEditTextView(Context context) {
        super(context);
        initTypeface(context);
    }

    public UserEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public UserEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface(context);
    }

    private void initTypeface(Context context) {

        Object object = this.getTag();

        if(object != null) {
            if(object.toString().equals("1")) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Light.ttf"));
            } else if(object.toString().equals("2")) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf")); }
            else if(object.toString().equals("4")) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf")); }
            else {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf"));
            }
        } else {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf"));
        }
    }

}
