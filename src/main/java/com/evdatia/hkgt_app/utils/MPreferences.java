package com.evdatia.hkgt_app.utils;

import android.content.Context;

/**
 * Reads the sign-in flag that MApplication.setBoolean writes, from the same preferences file.
 */
public class MPreferences {

    private final Context context;

    public MPreferences(Context context) {
        this.context = context;
    }

    public boolean isLoggedIn() {
        return MApplication.getBoolean(context, "IsLoggedIn");
    }
}
