/*
 * Runs one version request at launch and routes from its answer. The server's versionName is
 * compared with the installed one by isNewer, and only a strictly newer server version shows the
 * update popup. Any other outcome, including a failed request, an unreadable body or a non-numeric
 * version part, goes straight to goNext. From the popup, only Cancel continues to goNext; Update
 * opens the store page and leaves this screen in place.
 */
package com.evdatia.hkgt_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.api_interface.VersionInfoDataInterface;
import com.evdatia.hkgt_app.databinding.ActivitySplashBinding;
import com.evdatia.hkgt_app.databinding.VersionpopupBinding;
import com.evdatia.hkgt_app.utils.MPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Launcher. Checks the server's app version, offers the update when the server names a newer one,
 * then opens MainActivity for a signed-in user and LoginActivity otherwise.
 */
public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        statusBarAction();
        serviceVersionCheck();
    }

    private void serviceVersionCheck() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        VersionInfoDataInterface vdi = retrofit.create(VersionInfoDataInterface.class);
        vdi.getStringScalar(1, 1).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // A null body becomes the string "null", which fails to parse and lands in the
                    // catch, so the user still moves on.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                    String serverVersion = jsonObject.getJSONObject("result").getString("versionName");
                    // getPackageInfo can throw a checked exception; it is caught below and treated
                    // like an unreadable answer.
                    if (isNewer(serverVersion, getPackageManager().getPackageInfo(getPackageName(), 0).versionName)) {
                        showUpdatePopup(serverVersion);
                        // Returning skips goNext so the popup holds the user on this screen until
                        // a button is pressed.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goNext();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                goNext();
            }
        });
    }

    /** Compares dotted version names part by part as numbers. */
    static boolean isNewer(String server, String own) {
        // split takes a regex, so the dot is escaped; "1.2.10" gives ["1", "2", "10"].
        String[] s = server.split("\\.");
        String[] o = own.split("\\.");
        // The loop runs over the longer name and counts missing parts as 0, so "1.2" and "1.2.0"
        // are equal and give false.
        for (int i = 0; i < Math.max(s.length, o.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i]) : 0;
            int b = i < o.length ? Integer.parseInt(o[i]) : 0;
            // The first differing part decides, compared as numbers: "1.2.10" against "1.2.9"
            // gives 10 > 9, true, where a string comparison would rank "10" below "9".
            if (a != b) return a > b;
        }
        // Equal versions show no popup.
        return false;
    }

    private void showUpdatePopup(String serverVersion) {
        Dialog popup = new Dialog(context);
        VersionpopupBinding popupBinding = VersionpopupBinding.inflate(getLayoutInflater());
        popup.setContentView(popupBinding.getRoot());
        // Back and outside taps do not close the popup, so only its two buttons leave it.
        popup.setCancelable(false);
        popupBinding.idUpdateText.setText("Version " + serverVersion + " is available. Please update the app.");
        // Update neither dismisses the popup nor calls goNext, so on return from the store the
        // popup is still showing.
        popupBinding.idUpdate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
        popupBinding.cancel.setOnClickListener(v -> {
            popup.dismiss();
            goNext();
        });
        popup.show();
    }

    private void goNext() {
        Class<?> next = new MPreferences(context).isLoggedIn() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(context, next));
        // Finishing the splash keeps Back on the next screen from returning here.
        finish();
    }
}
