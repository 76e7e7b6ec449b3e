/*
 * Signs a user in with name and password. validation stops on an empty trimmed name or an empty
 * password, and serviceCall sends both with the password grant and a Basic client header. When the
 * reply's info.errorCode is "0", the fields of result are saved as strings through MApplication,
 * IsLoggedIn is set and IsSessionExpired cleared, and MainActivity starts in a fresh task; any
 * other outcome shows a message and keeps the user here. The links open registration and the
 * new-password request on top of this screen.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.api_interface.LoginDataInterface;
import com.evdatia.hkgt_app.databinding.ActivityLoginBinding;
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
 * Sign-in screen. On success it stores the session and the user's details that the other screens
 * read, and opens MainActivity.
 */
public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        statusBarAction();
        setTypefaces();

        // Press and hold reveals the password, as on the new-password screen.
        binding.ivShowNewPassword.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive at this
                    // listener, which hides the password again.
                    return true;
                case MotionEvent.ACTION_UP:
                    binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    return true;
            }
            // Other events, such as ACTION_MOVE, are not consumed and leave the current state.
            return false;
        });
        binding.tvLoginButton.setOnClickListener(view1 -> validation());
        binding.tvRgClickHere.setOnClickListener(view1 -> startActivity(new Intent(context, RegistrationActivity.class)));
        binding.tvForgotPassword.setOnClickListener(view1 -> startActivity(new Intent(context, ActivityNewPassword.class)));
    }

    public void validation() {
        // The name is trimmed but the password is not, so spaces in a password count and are sent
        // as typed.
        if (binding.edtName.getText().toString().trim().isEmpty()) {
            MApplication.showCustomToast("Enter User Name", context);
        } else if (binding.edtPassword.getText().toString().isEmpty()) {
            MApplication.showCustomToast("Enter Password", context);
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
        // The app signs in as its own client with the password grant.
        String client = "Basic " + Base64.encodeToString("hkgt_app:".getBytes(), Base64.NO_WRAP);
        // NO_WRAP keeps the Base64 text on one line, since a line break is not allowed inside a
        // header value; the name is sent trimmed, the password as typed.
        ldi.loginCall(client, binding.edtName.getText().toString().trim(),
                binding.edtPassword.getText().toString(), "password").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The loader is hidden first, whichever branch follows.
                hideLoader();
                if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                        JSONObject info = jsonObject.getJSONObject("info");
                        // getString throws on any missing key, so an incomplete result ends in the
                        // catch branch; strings saved before that key stay saved, but IsLoggedIn
                        // is not set.
                        if (info.getString("errorCode").equals("0")) {
                            JSONObject result = jsonObject.getJSONObject("result");
                            MApplication.setString(context, "UserID", result.getString("userId"));
                            MApplication.setString(context, "AccessToken", result.getString("accessToken"));
                            // Roles are stored as the array's JSON text, for example ["a","b"] for
                            // two roles, to be parsed again by whoever reads them.
                            MApplication.setString(context, "Roles", result.getJSONArray("roles").toString());
                            MApplication.setString(context, "SHORTNAME", result.getString("shortName"));
                            MApplication.setString(context, "UserName", result.getString("userName"));
                            MApplication.setString(context, "UserMailId", result.getString("email"));
                            MApplication.setString(context, "MobileNumber", result.getString("mobile"));
                            MApplication.setString(context, "PROPIC", result.getString("profilePic"));
                            MApplication.setString(context, "CompanyID", result.getString("companyId"));
                            MApplication.setString(context, "DateToExpireToken", result.getString("expiresOn"));
                            MApplication.setString(context, "SecondsToExpireToken", result.getString("expiresIn"));
                            // The flags are written after every string, so IsLoggedIn becomes true
                            // only once all the fields above are saved.
                            MApplication.setBoolean(context, "IsLoggedIn", true);
                            MApplication.setBoolean(context, "IsSessionExpired", false);
                            Intent intent = new Intent(context, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every activity already in the task,
                            // so back from MainActivity cannot reach this screen or the ones
                            // opened from it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            MApplication.showCustomToast(info.getString("errorMessage"), context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MApplication.showCustomToast("Something went wrong", context);
                    }
                } else {
                    // Any status other than 200 shows only the generic message, without the
                    // server's text.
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
