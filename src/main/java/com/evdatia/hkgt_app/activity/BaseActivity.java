/*
 * Base for the app's screens. On creation it loads the saved user id, builds the bearer
 * authorization header from the saved access token and derives three role flags from the saved
 * role list. It also owns one shared loading dialog: showLoaderNew builds and shows it on the UI
 * thread through RunLoader, and hideLoader or onDestroy dismiss it. Subclasses call super.onCreate
 * before making requests, so UserId and authorityKey are set by then.
 */
package com.evdatia.hkgt_app.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.MApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {
    public int UserId = 0;
    /**
     * Example: a stored token abc gives "Bearer abc".
     */
    public String authorityKey = "";
    public boolean isApprovedRole = false;
    public boolean isAdminORDevotee = false;
    public boolean isAdminORSevak = false;
    /**
     * Shared loader dialog, created on the first show and reused after that.
     */
    public Dialog dialog;
    private AnimationDrawable animationDrawable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserId = MApplication.getInt(BaseActivity.this, "UserID");
        authorityKey = "Bearer " + MApplication.getString(this, "AccessToken");
        try {
            // Roles is stored as the text of a JSON array; the loop stops at the first entry with
            // roleCode 20, and if the text does not parse the flag stays false.
            JSONArray jsonArray = new JSONArray(MApplication.getString(this, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = new JSONObject(String.valueOf(jsonArray.get(i)));
                if (object.getInt("roleCode") == 20) {
                    isApprovedRole = true;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The list is parsed again and every entry is visited, because either flag can be set by
        // any entry.
        try {
            JSONArray jsonArray = new JSONArray(MApplication.getString(this, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = new JSONObject(String.valueOf(jsonArray.get(i)));
                // A JSONException partway through keeps any flags already set by earlier entries.
                if (object.getInt("roleCode") == 18 || object.getInt("roleCode") == 17) {
                    isAdminORDevotee = true;
                }
                if (object.getInt("roleCode") == 18 || object.getInt("roleCode") == 21) {
                    isAdminORSevak = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the loader dialog if needed and shows it with the given message; it is meant to run
     * on the UI thread, as showLoaderNew arranges.
     */
    class RunLoader implements Runnable {
        private final String stringMsg;

        public RunLoader(String strMsg) {
            this.stringMsg = strMsg;
        }

        @Override
        public void run() {
            try {
                // Built only once, on the first run.
                if (dialog == null) {
                    dialog = new Dialog(BaseActivity.this, R.style.Theme_AppCompat_Light_DarkActionBar);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                            (Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.loading);
                dialog.setCancelable(false);

                // Dismissing and showing again restarts a loader that is already visible.
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (dialog != null) {
                    dialog.show();
                }
                ImageView imageView = dialog.findViewById(R.id.imgeView);
                TextView tvLoading = dialog.findViewById(R.id.tvLoading);
                // An empty message keeps the text set in the loading layout.
                if (!stringMsg.equalsIgnoreCase("")) {
                    tvLoading.setText(stringMsg);
                }
                imageView.setBackgroundResource(R.drawable.frame);
                animationDrawable = (AnimationDrawable) imageView.getBackground();
                // The frame animation is started from a task queued on the image view, so it
                // starts after the view is set up.
                imageView.post(() -> {
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callbacks on any thread can call this, because the dismissal is posted with runOnUiThread;
     * it does nothing when no dialog exists or it is already hidden.
     */
    public void hideLoader() {
        runOnUiThread(() -> {
            try {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showLoaderNew() {
        runOnUiThread(new RunLoader(getResources().getString(R.string.loading)));
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loader before the activity is destroyed, so the dialog is not left
        // showing.
        hideLoader();
        super.onDestroy();
    }

    /**
     * On API 21 and later, makes the status bar transparent and sets the button background
     * drawable as the window background, so that drawable shows through the bar.
     */
    public void statusBarAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.button_background);
            // let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }
}
