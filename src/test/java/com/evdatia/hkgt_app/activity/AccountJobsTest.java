/*
 * Drives the account screens end to end against the backend that AppTest starts and resets before
 * each test. The helpers chain screens through intents: each one clicks a button and runs the main
 * looper until the screen finishes or starts another activity. next then builds that activity from
 * the intent and checks its class. One-time codes come from the SMS outbox file the backend
 * writes. Results are checked through toasts, visible texts, started activities and the values
 * MApplication stores.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;
import com.evdatia.hkgt_app.utils.MApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Registration, password reset with a one-time code, change of password, logout and session expiry. */
public class AccountJobsTest extends AppTest {
    /**
     * A number that differs from AppTest's four user numbers; it is used for registration.
     */
    static final String NEW_USER = "9000000099";

    /** The latest one-time code the stand-in's SMS outbox holds for the number. */
    static String code(String mobile) throws Exception {
        // Stays null when no line starts with the number.
        String code = null;
        for (String line : StandIn.read(StandIn.data().resolve("sms-outbox.txt")).split("\n")) {
            // The loop keeps overwriting, so the last matching line wins. The greedy leading .*
            // makes the group take the last six digits in the line, for example 483921 from a line
            // ending in 483921. A line with no six-digit run is returned unchanged.
            if (line.startsWith(mobile + "\t")) code = line.replaceAll(".*(\\d{6}).*", "$1");
        }
        return code;
    }

    /** Forgot password from the login screen: asks for a code, returns the reset screen it opens. */
    static SetNewPasswordActivity requestCode(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvForgotPassword.performClick();
        ActivityNewPassword request = next(login, ActivityNewPassword.class);
        request.binding.edtName.setText(mobile);
        request.binding.tvButtonReqPassword.performClick();
        // peekNextStartedActivity leaves the intent in place, so next can still take it once the
        // reply has started the reset screen.
        waitFor(() -> shadowOf(request).peekNextStartedActivity() != null);
        return next(request, SetNewPasswordActivity.class);
    }

    static void reset(SetNewPasswordActivity screen, String otp, String password) {
        // Both password fields get the same value, so only the code decides whether the reset
        // succeeds.
        screen.binding.edtOtp.setText(otp);
        screen.binding.edtNewPassword.setText(password);
        screen.binding.edtConfirmPassword.setText(password);
        screen.binding.tvButtonChangePassword.performClick();
    }

    /** Sets a password the way a new user does: a code to the mobile number, then the reset screen. */
    public static void setPassword(String mobile, String password) throws Exception {
        SetNewPasswordActivity screen = requestCode(mobile);
        reset(screen, code(mobile), password);
        // A successful reset opens LoginActivity; next asserts that.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next(screen, LoginActivity.class);
    }

    static void assertSignInRefused(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edtName.setText(user);
        login.binding.edtPassword.setText(password);
        login.binding.tvLoginButton.performClick();
        // The wait ends only when this exact toast appears, or fails after 60 seconds; the login
        // screen must then still be open.
        waitFor(() -> "Invalid user name or password".equals(toast()));
        assertFalse(login.isFinishing());
    }

    static RegistrationActivity registration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvRgClickHere.performClick();
        return next(login, RegistrationActivity.class);
    }

    /** Registers through the login screen's link, for the second temple. */
    public static void register(String name, String shortName, String mobile) {
        RegistrationActivity reg = registration();
        // Waits for the temple list to arrive from the server before choosing from it.
        waitFor(() -> reg.templeTypename.size() == 2);
        reg.binding.edtFstName.setText(name);
        reg.binding.edtShortName.setText(shortName);
        reg.binding.edtMobileNum.setText(mobile);
        reg.binding.spinnerTemples.setSelection(2);
        // Spinner selection is reported after layout, so the test waits for templeId to become 2
        // instead of checking it at once.
        waitFor(() -> "2".equals(reg.templeId));
        reg.binding.txtRegisterBtn.performClick();
        // The screen finishes only after a registration the server accepts.
        waitFor(reg::isFinishing);
    }

    @Test
    public void newUserRegistersSetsPasswordAndSignsInAsDevotee() throws Exception {
        register("New Devotee", "NDV", NEW_USER);
        assertEquals("Registered successfully. Set your password with Forgot Password", toast());

        setPassword(NEW_USER, "Fresh@123");
        MainActivity main = signIn(NEW_USER, "Fresh@123");
        // The header shows the name followed by the short name in parentheses, and the management
        // section stays hidden for this user.
        assertEquals("New Devotee (NDV)", texts(main.findViewById(R.id.textName)).trim());
        assertTrue(texts(main).contains("Sadhana\nDetails"));
        assertEquals(View.GONE, main.findViewById(R.id.lytMangement).getVisibility());
    }

    @Test
    public void registrationWithoutAShortNameShowsItsMessageAndSendsNothing() {
        RegistrationActivity reg = registration();
        reg.binding.edtFstName.setText("New Devotee");
        reg.binding.edtMobileNum.setText(NEW_USER);
        reg.binding.txtRegisterBtn.performClick();
        // No wait is needed because the missing short name is reported as soon as the button is
        // clicked.
        assertEquals("Enter Short Name", toast());
        assertNull(reg.dialog);
    }

    @Test
    public void resetRefusesAWrongCodeThenTheRightOneReplacesThePassword() throws Exception {
        SetNewPasswordActivity screen = requestCode(DEVOTEE);
        assertEquals(DEVOTEE, screen.binding.tvPhoneNumber.getText().toString());
        String code = code(DEVOTEE);
        // The wrong code always differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        reset(screen, code.equals("111111") ? "222222" : "111111", "Renewed@123");
        waitFor(() -> "Invalid OTP".equals(toast()));
        // A refused code starts no activity, so the same screen is reused below with the real
        // code.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        reset(screen, code, "Renewed@123");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next(screen, LoginActivity.class);
        // The old password is now refused, which shows the reset replaced it.
        assertSignInRefused(DEVOTEE, password(DEVOTEE));
        signIn(DEVOTEE, "Renewed@123");
    }

    @Test
    public void changePasswordRefusesTheSamePasswordThenAcceptsANewOne() {
        MainActivity main = signIn(DEVOTEE);
        main.findViewById(R.id.txtChangePswd).performClick();
        // The change-password dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_old_password)).setText(password(DEVOTEE));
        ((EditText) dialog.findViewById(R.id.edt_new_password)).setText(password(DEVOTEE));
        ((EditText) dialog.findViewById(R.id.edt_confirm_password)).setText(password(DEVOTEE));
        dialog.findViewById(R.id.button_ok).performClick();
        // The same-password check answers on the click itself, with no wait.
        assertEquals("Old password and new password cannot be same!", toast());

        ((EditText) dialog.findViewById(R.id.edt_new_password)).setText("Changed@123");
        ((EditText) dialog.findViewById(R.id.edt_confirm_password)).setText("Changed@123");
        dialog.findViewById(R.id.button_ok).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, LoginActivity.class);
        // A successful change returns to login with the saved AccessToken emptied.
        assertEquals("", MApplication.getString(main, "AccessToken"));
        assertSignInRefused(DEVOTEE, password(DEVOTEE));
        signIn(DEVOTEE, "Changed@123");
    }

    @Test
    public void logoutClearsTheSessionAndItsTokenGets401ThenTokenExpireLeadsToLogin() {
        MainActivity main = signIn(ADMIN);
        // The token is kept so it can be reused after logout has revoked it.
        String token = MApplication.getString(main, "AccessToken");
        main.findViewById(R.id.textLogout).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, LoginActivity.class);
        assertEquals("", MApplication.getString(main, "AccessToken"));
        assertFalse(MApplication.getBoolean(main, "IsLoggedIn"));

        // A device still holding the revoked token calls with it.
        MApplication.setString(app(), "UserID", "1");
        // Writing a user id and the revoked token back makes a fresh MainActivity act as a device
        // that is still signed in.
        MApplication.setString(app(), "AccessToken", token);
        MainActivity stale = Robolectric.buildActivity(MainActivity.class).setup().get();
        stale.findViewById(R.id.textLogout).performClick();
        waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null);
        // The server refuses the revoked token with 401; the screen then opens TokenExpireActivity
        // and sets IsSessionExpired.
        TokenExpireActivity expired = next(stale, TokenExpireActivity.class);
        assertTrue(MApplication.getBoolean(app(), "IsSessionExpired"));

        // From the expired screen the link leads to login, leaving no token and IsLoggedIn false.
        expired.findViewById(R.id.tv_click_here).performClick();
        next(expired, LoginActivity.class);
        assertEquals("", MApplication.getString(app(), "AccessToken"));
        assertFalse(MApplication.getBoolean(app(), "IsLoggedIn"));
    }
}
