/*
 * Screen shown after a 401 response; the only way forward is the click-here text. Tapping it wipes
 * the stored session values and opens LoginActivity in a fresh task. init must run before the
 * listener is attached, because it looks up the views and builds the exit toast that onBackPressed
 * reuses. Leaving with back takes two presses: the first shows the toast, and the second closes
 * the activities of the task.
 */
package com.evdatia.hkgt_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.MApplication;

public class TokenExpireActivity extends BaseActivity {

    Context context;
    /**
     * Starts true; the first back press sets it to false and nothing sets it back, so every later
     * press exits.
     */
    Boolean doubleBackToExitPressedOnce = true;
    Toast exitToast;
    TextView tv_session_expire, tv_click_here,tv_relogin;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_expire);
        statusBarAction();
        init();

        tv_click_here.setOnClickListener(view -> {
            goto_logout_method();
        });
    }

    private void init() {
        context = TokenExpireActivity.this;

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        tv_session_expire = findViewById(R.id.tv_session_expire);
        tv_click_here = findViewById(R.id.tv_click_here);
        tv_relogin = findViewById(R.id.tv_relogin);

        // Built once here and shown by onBackPressed, so repeated presses reuse one Toast.
        exitToast = Toast.makeText(getApplicationContext(), "Press back again to exit Sample IoT", Toast.LENGTH_SHORT);
    }

    /**
     * Blanks the stored profile and token strings through MApplication, marks the user logged out
     * and the session expired, then starts LoginActivity. The NEW_TASK and CLEAR_TASK flags remove
     * every existing activity, this one included, from the back stack.
     */
    public void goto_logout_method() {
        MApplication.setString(this, "UserID", "");
        MApplication.setString(this, "UserName", "");
        MApplication.setString(this, "MobileNumber", "");
        MApplication.setString(this, "UserName", "");
        MApplication.setString(this, "UserMailId", "");
        MApplication.setString(this, "", "");
        MApplication.setString(this, "AccessToken", "");
        MApplication.setString(this, "PROPIC", "");
        MApplication.setString(this, "SecondsToExpireToken", "");
        MApplication.setBoolean(this, "IsLoggedIn", false);
        MApplication.setBoolean(context, "IsSessionExpired", true);
        Intent loginscreen = new Intent(context, LoginActivity.class);
        loginscreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginscreen);
    }

    @Override
    public void onBackPressed() {

        if (doubleBackToExitPressedOnce) {
            exitToast.show();
            doubleBackToExitPressedOnce = false;
            return;
        }
        // finishAffinity also closes the activities below this one in the same task.
        finishAffinity();
        finish();
        super.onBackPressed();
    }

}
