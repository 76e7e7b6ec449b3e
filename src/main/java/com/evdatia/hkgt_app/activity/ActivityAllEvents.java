package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.MasterContentInterface;
import com.evdatia.hkgt_app.databinding.ActivityAllEventsBinding;
import com.evdatia.hkgt_app.utils.MApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Shows the master-content page of EVENT_BOOKING in the WebView, like FestivalListActivity.
 */
public class ActivityAllEvents extends BaseActivity {
    ActivityAllEventsBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllEventsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        context = this;

        statusBarAction();

        binding.imagBackArrow.setOnClickListener(v -> finish());

        serviceCallEventBooking();
    }

    private void serviceCallEventBooking() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterContentInterface mci = retrofit.create(MasterContentInterface.class);

        Call<JsonElement> callCase = mci.getEventBooking(authorityKey, UserId);

        callCase.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 200) {

                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject info = jsonObject.getJSONObject("info");

                        if (info.getString("errorCode").equals("0")){
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                            String url = jsonResult.getString("masterContentUrl");

                            binding.webview.getSettings().setLoadWithOverviewMode(true);
                            binding.webview.getSettings().setUseWideViewPort(true);
                            binding.webview.setClickable(true);
                            binding.webview.getSettings().setDomStorageEnabled(true);
                            binding.webview.getSettings().setJavaScriptEnabled(true);

                            binding.webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description,
                                                            String failingUrl) {
                                    Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                                }
                            });

                            hideLoader();
                            binding.webview.loadUrl(url);
                        } else {
                            hideLoader();
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideLoader();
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
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
