/*
 * Covers the app's entry: the splash screen goes to login when nobody is signed in and to the main
 * screen otherwise. Sign-in shows the user's name, code and mobile in the header along with the
 * feature tiles. A wrong password shows the server's message, keeps the login screen open and
 * leaves the IsLoggedIn flag false, and an empty user name is refused before any progress dialog
 * is created.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.MApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start: the splash, sign-in and the session rule. */
public class StartTest extends AppTest {
    @Test
    public void startsOnLoginWhenNobodyIsSignedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes after it starts the next screen, so waiting for that lets the test
        // read the intent it started.
        waitFor(splash::isFinishing);
        next(splash, LoginActivity.class);
    }

    @Test
    public void splashOpensMainWhenSignedIn() {
        signIn(DEVOTEE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        next(splash, MainActivity.class);
    }

    @Test
    public void adminSignsInAndSeesHeaderAndTiles() {
        MainActivity main = signIn(ADMIN);
        // The header shows the name followed by the user code in brackets.
        assertEquals("Admin User (ADM)", ((TextView) main.findViewById(R.id.textName)).getText().toString());
        assertEquals("Mobile: " + ADMIN, ((TextView) main.findViewById(R.id.textMobile)).getText().toString());
        String shown = texts(main);
        assertTrue(shown.contains("Sadhana\nDetails"));
        assertTrue(shown.contains("TC Dept Request form"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edtName.setText(ADMIN);
        login.binding.edtPassword.setText("Wrong@123");
        login.binding.tvLoginButton.performClick();
        // The toast comes from the server's reply, so the test waits for it.
        waitFor(() -> toast() != null);
        assertEquals("Invalid user name or password", toast());
        assertFalse(login.isFinishing());
        // A failed sign-in must not set the stored flag that the splash reads.
        assertFalse(MApplication.getBoolean(login, "IsLoggedIn"));
    }

    @Test
    public void emptyUserNameShowsItsMessageAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edtPassword.setText("Admin@123");
        login.binding.tvLoginButton.performClick();
        assertEquals("Enter User Name", toast());
        // The dialog field stays null because validation stops the click before the request's
        // dialog is created.
        assertNull(login.dialog);
    }
}
