/*
 * Lets a user who has received an OTP set a new password: the mobile number arrives in the MOBILE
 * intent extra and is shown, the form checks the OTP and both password fields, and serviceCall
 * posts number, OTP and new password. initViews must run before anything that uses context, since
 * context is assigned there. Press-and-hold eye icons reveal each password field only while
 * pressed. On success the task is cleared and the login screen starts fresh; the wrong-number link
 * likewise clears the task and opens ActivityNewPassword. The loading dialog is raised before the
 * request, hidden on each response, and dismissed in onDestroy.
 */
package com.evdatia.hkgt_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.api_interface.LoginDataInterface;
import com.evdatia.hkgt_app.databinding.ActivitySetNewPasswordBinding;
import com.evdatia.hkgt_app.modal.SetNewPasswordPostParams;
import com.evdatia.hkgt_app.utils.MApplication;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SetNewPasswordActivity extends AppCompatActivity {
    ActivitySetNewPasswordBinding binding;
    Context context;
    /**
     * Number the OTP was sent to, from the MOBILE extra; it is sent back with the request, and
     * getStringExtra gives null if the extra is absent.
     */
    String mobileNum;
    private AnimationDrawable animationDrawable;
    /**
     * Loading dialog shared by RunLoader, hideLoader and onDestroy.
     */
    public Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetNewPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // statusBarAction does not use context, so it can run before initViews assigns it.
        statusBarAction();
        initViews();
        // NEW_TASK plus CLEAR_TASK drop every screen in this task, so back cannot return here
        // after choosing a different number.
        binding.tvWrongNumClickHere.setOnClickListener(view1 -> {
            Intent intent = new Intent(context,ActivityNewPassword.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        binding.tvButtonChangePassword.setOnClickListener(view1 -> {
            validation();

        });
    }

    private void initViews(){
        context=this;
        mobileNum = getIntent().getStringExtra("MOBILE");
        binding.tvPhoneNumber.setText(mobileNum);
        // While the icon is held (ACTION_DOWN) the text is shown plainly; on release (ACTION_UP)
        // it is masked again. Changing the transformation method resets the cursor, so the
        // selection is saved first and restored after. Returning true on ACTION_DOWN is what makes
        // the later ACTION_UP reach this listener.
        binding.ivShowNewPassword.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    int start = binding.edtNewPassword.getSelectionStart();
                    int end = binding.edtNewPassword.getSelectionEnd();
                    binding. edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding. edtNewPassword.setSelection(start, end);
                    return true; // if you want to handle the touch event
                }
                case MotionEvent.ACTION_UP: {
                    int start = binding.edtNewPassword.getSelectionStart();
                    int end = binding.edtNewPassword.getSelectionEnd();
                    binding. edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding. edtNewPassword.setSelection(start, end);
                    return true; // if you want to handle the touch event
                }
            }
            // Other actions such as ACTION_MOVE are left unhandled.
            return false;
        });
        // Same hold-to-reveal behaviour for the confirm field.
        binding.ivShowCnfPassword.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    int start = binding.edtConfirmPassword.getSelectionStart();
                    int end = binding.edtConfirmPassword.getSelectionEnd();
                    binding. edtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding. edtConfirmPassword.setSelection(start, end);
                    return true; // if you want to handle the touch event
                }
                case MotionEvent.ACTION_UP: {
                    int start = binding.edtConfirmPassword.getSelectionStart();
                    int end = binding.edtConfirmPassword.getSelectionEnd();
                    binding. edtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding. edtConfirmPassword.setSelection(start, end);
                    return true; // if you want to handle the touch event
                }
            }
            return false;
        });
        // Called after context is assigned because it reads assets through context.
        setTypefaces();
    }
    /**
     * Checks run in order and only the first failure is shown, as a long toast. The OTP needs at
     * least 6 characters, so "12345" gives Enter valid OTP while "123456" passes; both passwords
     * need at least 8 characters and must be equal, so "abcdefgh" and "abcdefgi" pass the length
     * checks but fail the match.
     */
    public void validation() {
        if (Objects.requireNonNull(binding.edtOtp.getText()).toString().isEmpty()) {
            Toast.makeText(context, "Enter OTP", Toast.LENGTH_LONG).show();
        }
        else if (binding.edtOtp.getText().toString().length() < 6) {
            Toast.makeText(context, "Enter valid OTP", Toast.LENGTH_LONG).show();
        }
        else if (Objects.requireNonNull(binding.edtNewPassword.getText()).toString().isEmpty()) {
            Toast.makeText(context, "Enter new password", Toast.LENGTH_LONG).show();
        }
        else if (binding.edtNewPassword.getText().toString().length() < 8) {
            Toast.makeText(context, "Password should be minimum 8 characters.!", Toast.LENGTH_LONG).show();
        }
        else if (Objects.requireNonNull(binding.edtConfirmPassword.getText()).toString().isEmpty()) {
            Toast.makeText(context, "Enter confirm password", Toast.LENGTH_LONG).show();
        }
        else if (binding.edtConfirmPassword.getText().toString().length() < 8) {
            Toast.makeText(context, "Password should be minimum 8 characters.!", Toast.LENGTH_LONG).show();
        }
        else if (!binding.edtNewPassword.getText().toString().equals(binding.edtConfirmPassword.getText().toString())) {
            Toast.makeText(context, "Password are not matched!", Toast.LENGTH_LONG).show();
        }
        else {
            serviceCall();
        }
    }
    /**
     * Sends the mobile number, OTP and new password; the loader is hidden on each response and
     * failure path.
     */
    private void serviceCall() {
        showLoaderNew();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.backend.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginDataInterface ldi = retrofit.create(LoginDataInterface.class);
        ldi.verifyPassword(new SetNewPasswordPostParams(mobileNum,Objects.requireNonNull(binding.edtOtp.getText()).toString(),
                Objects.requireNonNull(binding.edtNewPassword.getText()).toString())).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                JSONObject jsonObject;
                if (response.code() == 200) {
                    hideLoader();
                    try {
                        JSONObject jsonObject1 = new JSONObject(String.valueOf(response.body()));
                        android.util.Log.v("RETROFIT_RESPONSE", jsonObject1.toString());
                        jsonObject = jsonObject1.getJSONObject("info");
                        // errorCode "0": result must be present as an object, or getJSONObject
                        // throws and the generic message replaces success; then the message is
                        // shown and login starts in a cleared task, so back cannot return to this
                        // form.
                        if (jsonObject.getString("errorCode").equals("0")) {
                            jsonObject1.getJSONObject("result");
                            Toast.makeText(context,jsonObject.getString("errorMessage"),Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context,LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (jsonObject.getString("errorCode").equals("1")) {
                            MApplication.showCustomToast(jsonObject.getString("errorMessage"),context);
                        }
                    } catch (JSONException e) {
                        // A body that cannot be parsed, or lacks info, errorCode or result, ends
                        // here with the generic message.
                        e.printStackTrace();
                        MApplication.showCustomToast("Something went wrong",context);
                    }
                } else {
                    hideLoader();
                    MApplication.showCustomToast("Something went wrong",context);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideLoader();
                MApplication.showCustomToast("Something went wrong",context);
            }

        });
    }
    /**
     * Loads asset fonts and applies the light one to tvPoweredBy and the DENMARK one to tvTech.
     */
    private void setTypefaces() {
        Typeface ubunturegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface ubuntubold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface tf7 = Typeface.createFromAsset(context.getAssets(), "fonts/films.DENMARK.ttf");

        binding.tvTech.setTypeface(tf7);
        binding.tvPoweredBy.setTypeface(ubunturegular);

    }
    /**
     * Posts RunLoader to the UI thread with the loading string resource.
     */
    public void showLoaderNew() {
        RunLoader runnable = new RunLoader(this.getResources().getString(R.string.loading));
        runOnUiThread(runnable);
    }

    /**
     * Shows the loading dialog with a message and starts its frame animation.
     */
    class RunLoader implements Runnable {
        private final String strrMsg;

        public RunLoader(String strMsg) {
            this.strrMsg = strMsg;
        }

        @Override
        public void run() {
            try {
                // A dialog still showing is dismissed and dropped so a new one is built; a
                // dismissed one left by hideLoader is reused instead.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (dialog == null) {
                    dialog = new Dialog(context,
                            R.style.Theme_AppCompat_Light_DarkActionBar);
                    // No title and a transparent window background leave only the loading layout
                    // visible.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.loading);
                dialog.setCancelable(false);

                dialog.show();
                ImageView imgView = (ImageView) dialog
                        .findViewById(R.id.imgeView);
                TextView txt = (TextView) dialog
                        .findViewById(R.id.tvLoading);
                // An empty message keeps the layout's default loading text.
                if (!strrMsg.equalsIgnoreCase("")) {
                    txt.setText(strrMsg);
                }
                imgView.setBackgroundResource(R.drawable.frame);
                animationDrawable = (AnimationDrawable) imgView
                        .getBackground();
                // The animation starts from a posted runnable so it runs after the dialog's view
                // is attached.
                imgView.post(new Runnable() {
                    public void run() {
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                    }
                });

            } catch (Exception e) {
            }
        }
    }

    /**
     * Only dismisses; the field keeps the Dialog so RunLoader can reuse it. Does nothing when no
     * dialog is showing.
     */
    public void hideLoader() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismisses a loader still showing so its window does not outlive the activity, for example
     * when the screen closes while a request is pending.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * On API 21 and later, makes the status bar transparent over a button_background window
     * background; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
     * effect. Older versions keep the default bar.
     */
    public void statusBarAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            Drawable background = getResources().getDrawable(R.drawable.button_background);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


// finally change the color
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

}
