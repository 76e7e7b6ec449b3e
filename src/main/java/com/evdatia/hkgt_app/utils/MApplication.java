package com.evdatia.hkgt_app.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.evdatia.hkgt_app.databinding.CustomToastBinding;

/**
 * The app's Application class. Its static helpers keep the signed-in user's values in one
 * SharedPreferences file and show the app's custom toast.
 */
public class MApplication extends Application {

    static final String PREFS_NAME = "HKGT_PREFS";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Numbers are kept as text, so a key reset to "" by setString reads back as 0.
     */
    public static int getInt(Context context, String key) {
        try {
            return Integer.parseInt(getString(context, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns "" for a key that was never written.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void showCustomToast(String msg, Context context) {
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(context));
        binding.text.setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.toastLayoutRoot);
        toast.show();
    }
}
