/*
 * Shows an About screen: the version label gets a fixed text, then one Retrofit call fetches app
 * info, and when its info.errorCode is 0 the HTML string in result.Data is rendered in the
 * WebView. onCreateView must run first, since init and the callback use the inflated view and the
 * context captured there. A null body or a network failure shows a custom toast; a non-zero error
 * code or a JSON null body leaves the WebView empty.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.AboutAPPDataInterface;
import com.evdatia.hkgt_app.utils.MApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AboutUsFragment extends Fragment {

    WebView webView;
    TextView txtAppVersion;
    TextView txtVersionNumber;
    View view;
    Context context;

    public AboutUsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_aboutus, container, false);
        // Captured here so the asynchronous callback can build its toasts from the hosting
        // activity.
        context = getActivity();
        init();
        return view;
    }

    public void init(){

        webView = view.findViewById(R.id.webview);
        txtAppVersion = view.findViewById(R.id.txtAppVersion);
        txtVersionNumber = view.findViewById(R.id.txtVersionNumber);
        txtVersionNumber.setText("V 1.13");
        serviceCallForAppInfo();
    }
    
    /**
     * Builds a new client and Retrofit instance on every call, with a 20-second read timeout and a
     * 60-second connect timeout. The request is queued, so the response arrives on the callback
     * instead of blocking the UI thread.
     */
    private void serviceCallForAppInfo() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.example/app/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();
        AboutAPPDataInterface aboutAPPDataInterface = retrofit.create(AboutAPPDataInterface.class);

        Call<JsonElement> result = aboutAPPDataInterface.getAppInfo(1,1,1);

        result.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if(response.body() != null){
                    if(!response.body().isJsonNull()){
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        Log.v("RESPONSE_DATA", jsonObject.toString());
                        // Expects the body to be an object holding info.errorCode and result.Data;
                        // an errorCode of 0 is the only value that leads to rendering.
                        JsonObject  infoResponse = jsonObject.get("info").getAsJsonObject();
                        int errorcode = infoResponse.get("errorCode").getAsInt();
                        if(errorcode == 0){
                            JsonObject  resultResponse = jsonObject.get("result").getAsJsonObject();
                            String htmlData = resultResponse.get("Data").getAsString();

                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                            webView.getSettings().setBuiltInZoomControls(false);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setLoadsImagesAutomatically(true);
                            webView.getSettings().setUseWideViewPort(true);

                            webView.setWebChromeClient(new WebChromeClient());
                            // The asset base URL makes relative links and images in the HTML
                            // resolve against the app's bundled assets, and JavaScript is enabled
                            // above so scripts in that HTML run.
                            webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
                        }

                    }
                }
                else{
                    // Reached when the body is null, which Retrofit returns for any non-2xx
                    // response.
                    MApplication.showCustomToast(context.getString(R.string.something_went_wrong),context);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network errors, timeouts and conversion failures all land here with the same
                // generic message.
                MApplication.showCustomToast(context.getString(R.string.something_went_wrong),context);
            }
        });
    }
}
