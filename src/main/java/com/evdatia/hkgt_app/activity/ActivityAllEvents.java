/*
 * Opens a screen whose content is a web page named by the server. onCreate binds the layout, wires
 * the back arrow and starts one request; the static showMasterContent does all the network and
 * WebView work. showMasterContent takes a function that picks which MasterContentInterface call to
 * make, which lets ActivityVenueBookingHomePage reuse it with another endpoint. The reply's
 * info.errorCode decides the path: "0" loads result.masterContentUrl, any other code shows
 * info.errorMessage, HTTP 401 marks the session expired and opens TokenExpireActivity, and other
 * statuses or network failures show a generic message. Every path hides the loader shown at the
 * start.
 */
package com.evdatia.hkgt_app.activity;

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

import java.util.function.Function;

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
    /**
     * View binding for the layout, set in onCreate before the request reads binding.webview.
     */
    ActivityAllEventsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllEventsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        statusBarAction();

        binding.imagBackArrow.setOnClickListener(v -> finish());

        // Called last, so binding is already set when the lambda below passes binding.webview on.
        serviceCallEventBooking();
    }

    private void serviceCallEventBooking() {
        // The lambda runs inside showMasterContent once the service exists, so authorityKey and
        // UserId, inherited fields, are read at that moment.
        showMasterContent(this, binding.webview, mci -> mci.getEventBooking(authorityKey, UserId));
    }

    /**
     * Loads the masterContentUrl of the page that content asks for into the WebView;
     * ActivityVenueBookingHomePage shows its page the same way.
     */
    static void showMasterContent(BaseActivity context, WebView webview, Function<MasterContentInterface, Call<JsonElement>> content) {
        // The loader stays up until one of the response branches below calls hideLoader.
        context.showLoaderNew();
        // Converters are tried in the order added; the scalars converter handles only strings and
        // primitives, so JsonElement bodies fall through to Gson. A new Retrofit instance is built
        // on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.api.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MasterContentInterface mci = retrofit.create(MasterContentInterface.class);

        // apply only builds the call for the chosen endpoint; nothing is sent until enqueue.
        Call<JsonElement> callCase = content.apply(mci);

        // enqueue runs the request in the background, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so they may touch the WebView and show Toasts.
        callCase.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Only exactly 200 counts as success; a 201 or 204, for example, falls to the
                // generic-error branch.
                if (response.code() == 200) {

                    try {
                        // The Gson tree is turned back into text and reparsed with org.json; a
                        // null body becomes the text "null", which is not an object, so it lands
                        // in the JSONException branch.
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jsonObject.toString());
                        JSONObject info = jsonObject.getJSONObject("info");

                        if (info.getString("errorCode").equals("0")){
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                            String url = jsonResult.getString("masterContentUrl");

                            // Settings are applied before loadUrl so the first load already has
                            // JavaScript and DOM storage; overview mode with a wide viewport fits
                            // the page width to the screen.
                            webview.getSettings().setLoadWithOverviewMode(true);
                            webview.getSettings().setUseWideViewPort(true);
                            webview.setClickable(true);
                            webview.getSettings().setDomStorageEnabled(true);
                            webview.getSettings().setJavaScriptEnabled(true);

                            // A client is set so links open inside this WebView; the four-argument
                            // onReceivedError reports failures of the main page as a short Toast
                            // of the description.
                            webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description,
                                                            String failingUrl) {
                                    Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                                }
                            });

                            // The loader is hidden as soon as the URL is handed over, not when the
                            // page finishes loading.
                            context.hideLoader();
                            webview.loadUrl(url);
                        } else {
                            context.hideLoader();
                            Toast.makeText(context, info.getString("errorMessage"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        context.hideLoader();
                        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                        Log.v("RETROFIT_DATA", e.toString());
                    }
                } else if (response.code() == 401) {
                    // The expired flag is stored before TokenExpireActivity opens; this screen is
                    // not finished and stays underneath.
                    context.hideLoader();
                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    context.startActivity(intent);
                } else {
                    context.hideLoader();
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // onFailure covers network errors and exceptions while sending or converting,
                // never HTTP error statuses.
                context.hideLoader();
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
