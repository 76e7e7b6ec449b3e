/*
 * Lets a user who forgot the password ask the server for a one-time code by mobile number. The
 * button runs validation, which stops on an empty trimmed number and otherwise posts it through
 * LoginDataInterface.forgotPassword. On a parsable 200 reply the server's info.errorMessage is
 * shown whatever the outcome, and only errorCode "0" moves on to SetNewPasswordActivity. Both
 * bottom links go back to LoginActivity and close this screen.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.api_interface.LoginDataInterface;
import com.evdatia.hkgt_app.databinding.ActivityRequestNewPasswordBinding;
import com.evdatia.hkgt_app.modal.RequestNewPasswordPostParams;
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
 * Asks the server for a one-time code for the registered mobile number, then opens
 * SetNewPasswordActivity with that number in the "MOBILE" extra.
 */
public class ActivityNewPassword extends BaseActivity {
    ActivityRequestNewPasswordBinding binding;
    /**
     * Set to this in onCreate; the callbacks and helpers use it for Toasts, intents and assets.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be assigned before setTypefaces, which reads the assets through it.
        context = this;
        statusBarAction();
        setTypefaces();
        binding.tvButtonReqPassword.setOnClickListener(view -> validation());
        binding.tvClickHere.setOnClickListener(view -> openLogin());
        binding.tvAlreadyHaveAccount.setOnClickListener(view -> openLogin());
    }

    private void openLogin() {
        startActivity(new Intent(context, LoginActivity.class));
        // Finishing here keeps back on the login page from returning to this screen.
        finish();
    }

    public void validation() {
        // Only emptiness is checked; any non-blank text is sent as the mobile number.
        if (binding.edtName.getText().toString().trim().isEmpty()) {
            MApplication.showCustomToast("Enter Mobile Number", context);
        } else {
            serviceCall();
        }
    }

    private void serviceCall() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginDataInterface ldi = retrofit.create(LoginDataInterface.class);
        // Trimmed the same way as in validation, so the checked and the sent value match; the same
        // value is put in the MOBILE extra.
        String mobile = binding.edtName.getText().toString().trim();
        ldi.forgotPassword(new RequestNewPasswordPostParams(mobile)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The loader is hidden first, whichever branch follows.
                hideLoader();
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONObject info = jsonObject.getJSONObject("info");
                        // Shown before the code is checked, so the user sees the server's text on
                        // success and on error alike.
                        MApplication.showCustomToast(info.getString("errorMessage"), context);
                        if (info.getString("errorCode").equals("0")) {
                            Intent intent = new Intent(context, SetNewPasswordActivity.class);
                            intent.putExtra("MOBILE", mobile);
                            // This screen is not finished, so back from SetNewPasswordActivity
                            // returns here.
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MApplication.showCustomToast("Something went wrong", context);
                    }
                } else {
                    MApplication.showCustomToast("Something went wrong", context);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong", context);
            }
        });
    }

    /**
     * Loads both fonts from the app's assets on every call; createFromAsset throws if a path does
     * not exist.
     */
    private void setTypefaces() {
        Typeface typefaceRobotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typefacePatua = Typeface.createFromAsset(context.getAssets(), "fonts/films.DENMARK.ttf");
        binding.tvTech.setTypeface(typefacePatua);
        binding.tvPoweredBy.setTypeface(typefaceRobotoLight);
    }
}
