/*
 * Base fragment that loads the stored user id, bearer token and role list when it is created,
 * derives three role flags from them, and offers a shared full-screen loading dialog.
 * showLoaderNew posts a RunLoader to the UI thread, which creates one dialog lazily and reuses it
 * on later calls. hideLoader dismisses that dialog, and onDestroyView calls hideLoader so the
 * loader does not outlive the view. Subclasses can read UserId, authorityKey and the flags once
 * onCreate has run.
 */
package com.evdatia.hkgt_app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.MApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    private AnimationDrawable animationDrawable;
    public Dialog dialog;
    Context context;
    public int UserId = 0;
    public String authorityKey = "";
    public boolean isApprovedRole = false;
    public boolean isAdminORDevotee = false;
    public boolean isAdminORSevak = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        UserId = MApplication.getInt(context, "UserID");
        // Stored with the Bearer scheme prefix so callers can pass the value on unchanged.
        authorityKey = "Bearer " + MApplication.getString(context, "AccessToken");

        try {
            // Roles is read as a JSON array. Each element is turned back into a string and
            // reparsed as an object. A parse error, or an entry without roleCode, ends the loop
            // and keeps any flag already set.
            JSONArray jsonArray = new JSONArray(MApplication.getString(context, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject response = new JSONObject(String.valueOf(jsonArray.get(i)));
                // Stops at the first entry with roleCode 20, because one match is enough for the
                // flag.
                if (response.getInt("roleCode") == 20) {
                    isApprovedRole = true;
                    break;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Scans every entry with no early exit, since separate entries may set the two flags.
            // For roles [{roleCode:21},{roleCode:17}], isAdminORDevotee comes from 17 and
            // isAdminORSevak from 21, while isApprovedRole stays false.
            JSONArray jsonArray = new JSONArray(MApplication.getString(context, "Roles"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject response = new JSONObject(String.valueOf(jsonArray.get(i)));
                if (response.getInt("roleCode") == 18 || response.getInt("roleCode") == 17) {
                    isAdminORDevotee = true;
                }
                if (response.getInt("roleCode") == 18 ||
                        response.getInt("roleCode") == 21) {
                    isAdminORSevak = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void hideLoader(){
        // Posted to the UI thread so network callbacks can call it. Skipped once the fragment is
        // detached.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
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

    @Override
    public void onDestroyView() {
        // A loader still showing is dismissed here, since hideLoader does nothing once the
        // fragment is detached.
        hideLoader();
        super.onDestroyView();
    }


    public void showLoaderNew() {

        // requireActivity throws if the fragment is not attached, whereas hideLoader just returns.
        requireActivity().runOnUiThread(new RunLoader(getResources().getString(R.string.loading)));

    }

    /**
     * Builds or reuses the shared dialog on the UI thread; stringMsg replaces the layout's loading
     * text only when it is not empty.
     */
    class RunLoader implements Runnable {

        private final String stringMsg;

        public RunLoader(String strMsg) {

            this.stringMsg = strMsg;
        }

        @Override
        public void run() {

            try {

                if (dialog == null) {

                    // Created once, with the context captured in onCreate. Later calls reuse this
                    // same instance, so repeated showLoaderNew calls do not stack dialogs.
                    dialog = new Dialog(context, R.style.Theme_AppCompat_Light_DarkActionBar);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                dialog.setContentView(R.layout.loading);

                // Back presses and outside taps cannot close it, so it stays up until hideLoader
                // dismisses it.
                dialog.setCancelable(false);

                if (dialog != null) {

                    if (dialog.isShowing()) {

                        // A loader that is already up is dismissed and then shown again with the
                        // fresh content view.
                        dialog.dismiss();
                    }
                }

                if (dialog != null) {
                    dialog.show();
                }

                /*
                 * Now that the dialog is shown, it's contents can be setup*/

                ImageView ivdialogbox = dialog.findViewById(R.id.imgeView);

                TextView Tvmessage = dialog.findViewById(R.id.tvLoading);

                if (!stringMsg.equalsIgnoreCase("")) {

                    Tvmessage.setText(stringMsg);
                }

                ivdialogbox.setBackgroundResource(R.drawable.frame);

                animationDrawable = (AnimationDrawable) ivdialogbox.getBackground();
                // Starting the frame animation is posted so it runs after the image view is
                // attached.
                ivdialogbox.post(() -> {

                    if (animationDrawable != null) {

                        animationDrawable.start();
                    }
                });

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
}
