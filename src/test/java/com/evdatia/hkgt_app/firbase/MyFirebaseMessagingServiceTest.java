/*
 * Drives MyFirebaseMessagingService directly through Robolectric.setupService. Of two messages
 * with the same title and body, only the one flagged as a notification must post a notification,
 * on channel HKGT, with a content intent for SplashActivity. onNewToken must reach the account
 * only while the app's IsLoggedIn flag is true. This is checked by asking the server for a
 * __deviceToken path and by counting saveMobileToken log lines under the MyFirebaseMsgService tag.
 */
package com.evdatia.hkgt_app.firbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.StandIn;
import com.evdatia.hkgt_app.activity.SplashActivity;
import com.evdatia.hkgt_app.utils.MApplication;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Push messages and the device token. */
public class MyFirebaseMessagingServiceTest extends AppTest {
    /**
     * With gcm.notification.e set to "1", RemoteMessage treats the bundle as a notification
     * message, so getNotification() carries the title and body; without that key the same values
     * stay plain data.
     */
    static RemoteMessage message(boolean notification) {
        Bundle b = new Bundle();
        if (notification) b.putString("gcm.notification.e", "1");
        b.putString("gcm.notification.title", "Ekadashi");
        b.putString("gcm.notification.body", "Fast tomorrow");
        return new RemoteMessage(b);
    }

    @Test
    public void notificationMessagePostsOneNotificationAndDataMessageNone() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message(true));
        // The data-only message goes second, so the single notification expected afterwards can
        // only come from the first message.
        service.onMessageReceived(message(false));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ekadashi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fast tomorrow", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("HKGT", n.getChannelId());
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenReachesTheAccountWhenSignedIn() throws Exception {
        signIn(DEVOTEE);
        // Runs after signIn so that the app holds a session when the token arrives.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        // The service logs the answer of its saveMobileToken call.
        waitFor(() -> ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().anyMatch(l -> l.msg.startsWith("saveMobileToken")));
        // A 200 here means the server now holds token-1 for the signed-in account.
        assertEquals(200, StandIn.call("GET", "__deviceToken/2/token-1"));
    }

    @Test
    public void newTokenIsNotSentWhenSignedOut() throws Exception {
        signIn(DEVOTEE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Signed out as the app marks it; the stored session would still be accepted.
        MApplication.setBoolean(app(), "IsLoggedIn", false);
        service.onNewToken("token-2");
        // A later token sent while signed in shows when the calls have had their time.
        MApplication.setBoolean(app(), "IsLoggedIn", true);
        service.onNewToken("token-3");
        waitFor(() -> ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().anyMatch(l -> l.msg.startsWith("saveMobileToken")));
        assertEquals(200, StandIn.call("GET", "__deviceToken/2/token-3"));
        assertEquals(404, StandIn.call("GET", "__deviceToken/2/token-2"));
        // Exactly one saveMobileToken line shows that the token-2 call was never made, not that it
        // failed.
        assertEquals(1, ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().filter(l -> l.msg.startsWith("saveMobileToken")).count());
    }
}
