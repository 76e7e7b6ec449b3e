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
        String font = "1".equals(String.valueOf(getTag())) ? "RobotoCondensed-Light" : "RobotoCondensed-Regular";
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf"));
    }
}
