package com.evdatia.hkgt_app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.evdatia.hkgt_app.activity.LoginActivity;
import com.evdatia.hkgt_app.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Base of the tests that drive the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String ADMIN = "9000000001", DEVOTEE = "9000000002", APPROVER = "9000000003", SEVAK = "9000000004";

    @Before
    public void startBackend() throws Exception {
        StandIn.start();
        StandIn.reset();
        // Spinners report a selection as on a device (after layout, once), not at once as
        // Robolectric's shortcut does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // On a device (VM "Dalvik") Retrofit hands its callbacks to the main thread; under the JVM
        // it would run them on OkHttp's threads. Its platform is picked once, when the class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity the given one started last, built and set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in through LoginActivity, as a user does, and returns the MainActivity it opens. */
    public static MainActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_name)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.tv_login_button).performClick();
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    public static String password(String user) {
        switch (user) {
            case ADMIN: return "Admin@123";
            case DEVOTEE: return "Devotee@123";
            case APPROVER: return "Approver@123";
            default: return "Sevak@123";
        }
    }

    public static MainActivity signIn(String user) {
        return signIn(user, password(user));
    }

    /** The text of the latest toast, plain or the app's custom toast. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in a view tree, one per line (visible views only). */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
