/*
 * Shows a calendar page in a WebView. It asks the master-content service for the page URL and then
 * loads that URL. onCreate sets up the back button and starts the request. The loader stays up
 * until a reply or a failure arrives. A 401 reply sends the user to TokenExpireActivity, and other
 * errors are shown as toasts.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.MasterContentInterface;
import com.evdatia.hkgt_app.databinding.ActivityCalendarviewBinding;
import com.evdatia.hkgt_app.utils.MApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CalendarViewActivity extends BaseActivity {
    ActivityCalendarviewBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = CalendarViewActivity.this;
        statusBarAction();
        binding.imagBackArrow.setOnClickListener( view ->{
            finish();
        });
        serviceCallUsersList();
    }

    /**
     * Requests the calendar URL using the bearer key and user id from BaseActivity; every path
     * through the two callbacks dismisses the loader.
     */
    private void serviceCallUsersList() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterContentInterface masterContentInterface = retrofit.create(MasterContentInterface.class);
        Call<JsonElement> call = masterContentInterface.getMasterCalendar(authorityKey, UserId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a 200 reply is parsed, and its info.errorCode decides the outcome.
                if (response.code() == 200) {
                    try {
                        Log.v("hjjhj", String.valueOf(response.body()));
                        JSONObject mainObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", mainObject.toString());
                        JSONObject infoObject = mainObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        // An errorCode of "0" means result.masterContentUrl holds the page to
                        // show.
                        if (errorCode.equals("0")) {
                            JSONObject resultObject = mainObject.getJSONObject("result");
                            String masterContentUrl = resultObject.getString("masterContentUrl");
                            // Overview mode with a wide viewport fits the page to the screen
                            // width; JavaScript and DOM storage are turned on for the loaded page.
                            binding.webview.getSettings().setLoadWithOverviewMode(true);
                            binding.webview.getSettings().setUseWideViewPort(true);
                            binding.webview.setClickable(true);
                            binding.webview.getSettings().setDomStorageEnabled(true);
                            binding.webview.getSettings().setJavaScriptEnabled(true);
                            // The client is set before loadUrl, so errors on the first load also
                            // show a toast with the WebView's description.
                            binding.webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                    Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The loader is closed before the page starts loading, so the page's
                            // own load time is not covered by it.
                            hideLoader();
                            binding.webview.loadUrl(masterContentUrl);
                        } else {
                            hideLoader();
                            String errorMessage = infoObject.getString("errorMessage");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
