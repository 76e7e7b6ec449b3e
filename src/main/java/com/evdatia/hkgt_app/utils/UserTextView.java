package com.evdatia.hkgt_app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always replaces its typeface with a RobotoCondensed font from the app's assets,
 * chosen by the view's tag.
 */
public class UserTextView extends AppCompatTextView {

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public UserTextView(Context context) {
        super(context);
        initTypeface(context);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public UserTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public UserTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeface(context);
    }

    /**
     * Every constructor calls this only after super() returns, so a tag given in XML has already
     * been applied and can be read here.
     */
    private void initTypeface(Context context) {

        // Views created from code have no tag yet, so they fall through to the Regular font.
        Object object = this.getTag();

        if(object != null) {
            // Only the tag "1" selects the Light font; "2", "4", any other tag and no tag all load
            // Regular.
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
