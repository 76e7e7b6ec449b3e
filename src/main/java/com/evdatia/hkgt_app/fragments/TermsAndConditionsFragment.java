/*
 * Loads an HTML document from the app-info service and shows it in a WebView. onCreateView
 * inflates the layout and calls init, which finds the WebView and starts the request. On success
 * the HTML is taken from result.Data and loaded into the WebView with the app's assets folder as
 * its base. A null body or a network failure shows a generic error toast. A non-zero errorCode or
 * a JSON null body leaves the WebView empty.
 */
package com.evdatia.hkgt_app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.AboutAPPDataInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TermsAndConditionsFragment extends Fragment {

    View view;
    Context context;
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in a field because init looks up the WebView through it.
        view = inflater.inflate(R.layout.fragment_termsconditions, container, false);
        context = getActivity();
        init();
        return view;
    }

    /**
     * Must run after the view is inflated, since it finds the WebView and starts the request.
     */
    public void init(){
        webView = view.findViewById(R.id.webview);
        serviceCallForAppInfo();
    }

    private void serviceCallForAppInfo() {
        // Custom timeouts for this request: 60 seconds to connect and 20 seconds to read.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        AboutAPPDataInterface aboutAPPDataInterface = new Retrofit.Builder()
                .baseUrl("https://service.example/hkgt/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AboutAPPDataInterface.class);
        // The three integer arguments are passed as fixed values; the reply is handled as a
        // generic JsonElement.
        Call<JsonElement> call = aboutAPPDataInterface.getAppInfo(1, 1, 4);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Retrofit leaves the body null for non-2xx responses, so those get the error
                // toast, red where the toast has a view.
                if (response.body() != null) {
                    // A JSON null body is skipped without any message.
                    if (!response.body().isJsonNull()) {
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        Log.v("RESPONSE_DATA", jsonObject.toString());
                        // Expects an "info" object with a numeric errorCode; a missing key throws
                        // from the callback.
                        JsonObject infoObj = jsonObject.get("info").getAsJsonObject();
                        int errorCode = infoObj.get("errorCode").getAsInt();
                        // Only errorCode 0 loads content; any other code leaves the WebView as it
                        // was, with no message.
                        if (errorCode == 0) {
                            JsonObject resultObj = jsonObject.get("result").getAsJsonObject();
                            // The result object's "Data" field holds the whole HTML document as a
                            // string.
                            String termsconditions = resultObj.get("Data").getAsString();
                            // JavaScript is enabled, and wide viewport with overview mode scales
                            // the page to the screen width.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                            webView.getSettings().setBuiltInZoomControls(false);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setLoadsImagesAutomatically(true);
                            webView.getSettings().setUseWideViewPort(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            // The asset base URL lets relative links and images in the HTML
                            // resolve against the app's assets folder.
                            webView.loadDataWithBaseURL("file:///android_asset/", termsconditions, "text/html", "UTF-8", null);
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG);
                    View view = toast.getView();
                    if (view != null) {
                        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_back_red));
                    }
                    toast.show();
                }
            }
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Network errors and body conversion failures get the same red-backed error toast
                // as a missing body.
                Toast toast = Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG);
                View view = toast.getView();
                if (view != null) {
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_back_red));
                }
                toast.show();
            }

        });
    }
}
