/*
 * Fetches an HTML document from a remote service and shows it in a WebView. onCreateView inflates
 * the layout, then init finds the WebView and starts the asynchronous request. The callback reads
 * info.errorCode; when it is 0, the HTML in result.Data is loaded into the WebView. A null body or
 * a network failure shows a red-backed toast.
 */
package com.evdatia.hkgt_app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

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

public class PrivacyPolicyFragment extends Fragment {
    Context context;
    View view;
    WebView webView;

    /**
     * context is the host activity; the toasts in the callbacks use it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_privacypolicy, container, false);
        context = getActivity();
        init();

        return view;
    }

    public void init(){
        webView = view.findViewById(R.id.webview);
      serviceCallForAppInfo();
    }

    private void serviceCallForAppInfo() {

        // Custom client that waits up to 60 seconds to connect and up to 20 seconds for each read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AboutAPPDataInterface apiService =
                retrofit.create(AboutAPPDataInterface.class);
        Call<JsonElement> call = apiService.getAppInfo(1,1,3);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> responseBody) {
                // A null body shows the error toast. A body that is JSON null shows nothing.
                if (responseBody.body() != null) {
                    if (!responseBody.body().isJsonNull()) {

                        JsonObject JsonObjectNew = responseBody.body().getAsJsonObject();
                        JsonObject responseInfo = JsonObjectNew.get("info").getAsJsonObject();
                        int status = responseInfo.get("errorCode").getAsInt();

                        // Only status 0 loads content; any other status leaves the WebView empty
                        // with no message.
                        if (status == 0) {
                            JsonObject resultObject = JsonObjectNew.get("result").getAsJsonObject();
                            String Data = resultObject.get("Data").getAsString();
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                            webView.getSettings().setBuiltInZoomControls(false);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setLoadsImagesAutomatically(true);
                            webView.getSettings().setUseWideViewPort(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.loadDataWithBaseURL("file:///android_asset/", Data, "text/html", "UTF-8", null);
                        }

                    }
                } else {
                    Toast toast = Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG);
                    // getView can return null, so the red background is applied only when a view
                    // exists.
                    if (toast.getView() != null) {
                        toast.getView().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_back_red));
                    }
                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure shows the same red toast as a null body.
                Toast toast = Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG);
                if (toast.getView() != null) {
                    toast.getView().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_back_red));
                }
                toast.show();
            }
        });
    }
}
