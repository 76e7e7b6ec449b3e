/*
 * Fetches a content URL from the backend and shows that page in a WebView. onCreate wires the back
 * arrow to finish() and starts serviceCallUsersList, which shows the loader and sends an
 * asynchronous Retrofit request. The callback runs afterwards: an HTTP 200 reply whose
 * info.errorCode is "0" configures the WebView and loads result.masterContentUrl, and other
 * replies show a message. A 401 reply sets a session-expired flag and opens TokenExpireActivity.
 * Each branch hides the loader.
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
import com.evdatia.hkgt_app.databinding.ActivityMasterContentBinding;
import com.evdatia.hkgt_app.utils.MApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MasterContentActivity extends BaseActivity {

    ActivityMasterContentBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMasterContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept in a field so the anonymous Retrofit and WebView callbacks can use the activity for
        // toasts and intents.
        context = this;
        statusBarAction();

        binding.imagBackArrow.setOnClickListener(view -> finish());
        serviceCallUsersList();
    }

    private void serviceCallUsersList() {
        showLoaderNew();

        // The scalars converter is registered first, but it handles only strings and primitives,
        // so the JsonElement reply falls through to the Gson converter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.example/app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        MasterContentInterface masterContentInterface = retrofit.create(MasterContentInterface.class);

        // authorityKey and UserId are not declared here, so they are inherited from BaseActivity
        // and must be set before this call.
        Call<JsonElement> masterContentCall = masterContentInterface.getMasterContent(authorityKey,UserId);
        masterContentCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == 200) {
                    try {
                        // The Gson tree is turned back into text and parsed again with org.json. A
                        // null body becomes the text "null", which fails to parse and ends in the
                        // JSONException branch.
                        JSONObject mainObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", mainObject.toString());

                        JSONObject infoObject = mainObject.getJSONObject("info");
                        String errorCode = infoObject.getString("errorCode");
                        if (errorCode.equals("0")) {

                            JSONObject resultObject = mainObject.getJSONObject("result");
                            String menifestoURL = resultObject.getString("masterContentUrl");

                            // The settings and client are applied before loadUrl, so the first
                            // page load already has JavaScript, DOM storage and the wide viewport.
                            binding.webview.getSettings().setLoadWithOverviewMode(true);
                            binding.webview.getSettings().setUseWideViewPort(true);
                            binding.webview.setClickable(true);
                            binding.webview.getSettings().setDomStorageEnabled(true);
                            binding.webview.getSettings().setJavaScriptEnabled(true);
                            binding.webview.setWebViewClient(new WebViewClient(){
                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                    Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                                }
                            });

                            // The loader only covers the API request; the web page's own loading
                            // is not covered by it.
                            hideLoader();
                            binding.webview.loadUrl(menifestoURL);

                        } else {
                            hideLoader();
                            String errorMessage = infoObject.getString("errorMessage");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        // A missing info, result or URL key also lands here. The loader is hidden
                        // so the screen is not left blocked.
                        hideLoader();
                        e.printStackTrace();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }

                } else if (response.code() == 401) {
                    hideLoader();
                    // The flag is stored before the expiry screen starts; this activity is left
                    // open beneath it.
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent deleteIntent = new Intent(context, TokenExpireActivity.class);
                    startActivity(deleteIntent);
                } else {
                    hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Runs on transport errors such as no connection, when no HTTP status exists.
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
