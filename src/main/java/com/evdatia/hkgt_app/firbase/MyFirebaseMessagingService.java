/*
 * Turns incoming push messages into system notifications and sends refreshed device tokens to the
 * server. onMessageReceived ignores messages without a notification payload and chooses the click
 * action from the login state stored in MPreferences. It then passes title, body and action to
 * sendNotification, which builds a PendingIntent and posts a high-priority notification with
 * sound. onNewToken forwards each refreshed token to sendRegistrationToServer, which posts it
 * through Retrofit with the stored user id and access token and only logs the result. isAppRunning
 * decides whether a tap opens SplashActivity directly or fires the click action.
 */
package com.evdatia.hkgt_app.firbase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.SplashActivity;
import com.evdatia.hkgt_app.api_interface.DeviceTokenDataInterface;
import com.evdatia.hkgt_app.modal.DeviceTokenPostParameter;
import com.evdatia.hkgt_app.utils.MApplication;
import com.evdatia.hkgt_app.utils.MPreferences;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    public interface EventListener {
        public void onEvent(Boolean success);
        public void onDelete(Boolean success);
    }

    private EventListener listener;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() == null) {
            // Data-only messages stop here and never produce a notification.
            return;
        }

        Log.v(TAG, "From:Title " + remoteMessage.getNotification().getTitle());
        Log.v(TAG, "From:Body " + remoteMessage.getNotification().getBody());
        Log.v(TAG, "From:ClickAction " + remoteMessage.getNotification().getClickAction());

        MPreferences preference =  new MPreferences(this);
        String action;
        // Signed-in users get the click action carried by the message, which may be null.
        // Signed-out users always get the fixed splash target action, whatever the message asks.
        if(preference.isLoggedIn()){
             action = remoteMessage.getNotification().getClickAction();
            Log.v(TAG, "From:Body YES Logined");
        }else{
            Log.v(TAG, "From:Body not Logined");
            action = "com.evdatia.hkgt_app.SplashActivity_TARGET";
        }

        sendNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(),action);
    }


    @Override
    public void onNewToken(String token) {
        // Runs on every token refresh. Because the send step returns early when signed out, a
        // token refreshed while signed out is not registered by this path.
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Sends the token with the stored user id and session; signed out, nothing is sent.
     */
    private void sendRegistrationToServer(String token) {
        if (!new MPreferences(this).isLoggedIn()) {
            return;
        }
        // The stored id is sent twice: as the first call argument and, as a string, inside the
        // body next to the token.
        int userId = MApplication.getInt(this, "UserID");
        // A new Retrofit instance is built on each call. Scalars is added before Gson, and
        // Retrofit tries converters in the order they were added.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        DeviceTokenDataInterface api = retrofit.create(DeviceTokenDataInterface.class);
        // enqueue runs the request asynchronously. Both callbacks only log, so a failed
        // registration is not retried here.
        api.getStringScalarWithSession(userId, "Bearer " + MApplication.getString(this, "AccessToken"),
                new DeviceTokenPostParameter(String.valueOf(userId), token)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.v(TAG, "saveMobileToken " + response.code() + " " + response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.v(TAG, "saveMobileToken " + t);
            }
        });
    }

    private void sendNotification(String title,String messageBody, String click_action) {
        Log.v(TAG, "From:Body sendNotification");
        Random rand = new Random();
        Intent intent;

        // If a running process has the package name, an explicit intent for SplashActivity is
        // used. Otherwise an implicit intent is built from the click action and must match an
        // activity's intent filter.
        if (isAppRunning(MyFirebaseMessagingService.this, "com.evdatia.hkgt_app")) {
            intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        }else{
            intent = new Intent(click_action);
        }


        // An explicit intent, or one built from a null click action, has no action, so ACTION_VIEW
        // is set. For example, a signed-in user gets a message without a click action while no
        // such process is listed; the intent then ends up with ACTION_VIEW.
        if (intent.getAction() == null) intent.setAction(Intent.ACTION_VIEW);
        // SINGLE_TOP delivers the intent to an existing instance at the top of the task instead of
        // starting another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A random request code plus FLAG_CANCEL_CURRENT gives each notification its own
        // PendingIntent; an earlier one is replaced only if two codes collide.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), rand.nextInt(),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Set Notification Channel Modal Class variables.................................................
        String CHANNEL_ID = getString(R.string.app_name);
        // The channel id is the app name string, so the channel created below and the notification
        // builder use the same id.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A random id keeps each new notification from replacing earlier ones, unless two random
        // ids coincide.
        int notification_id = new Random().nextInt();
        // Set  Notification when New Notification is Triggered.................................
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a channel. The notification is built first but posted only
            // after createNotificationChannel, which must run before notify for it to appear.
            Notification notification = new Notification.Builder(MyFirebaseMessagingService.this, CHANNEL_ID)
                    .setSmallIcon(getNotificationIcon())
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setNumber(1)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.gradient_start))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent).build();
            // On Android O and later the channel's IMPORTANCE_HIGH decides how the notification
            // alerts; the builder's PRIORITY_MAX is what earlier versions use.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // Configure the notification channel.
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // The values are milliseconds alternating off and on: start at once, vibrate 1000,
            // pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            manager.createNotificationChannel(notificationChannel);
            manager.notify(notification_id, notification);
        } else {
            // Below Android O no channel is used. This builder also adds an action button that
            // fires the same PendingIntent as tapping the notification.
            manager.notify(notification_id, new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                    .setSmallIcon( getNotificationIcon())
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.gradient_start))
                    .setPriority(Notification.PRIORITY_MAX)
                    .addAction(R.mipmap.app_logo, "Action Button", pendingIntent)
                    .setContentIntent(pendingIntent).build());
        }
    }

    /**
     * Returns the app logo on every SDK level.
     */
    private int getNotificationIcon() {
        int versionforNotification = Build.VERSION.SDK_INT;
        int Notification_Icon;
        if (versionforNotification >= Build.VERSION_CODES.LOLLIPOP) {
            Notification_Icon = R.mipmap.app_logo;
        } else {
            Notification_Icon = R.mipmap.app_logo;
        }
        return Notification_Icon;
    }


    /**
     * Scans running processes for one whose name equals packageName; a null process list gives
     * false. An app's default process takes its package name, so this tests whether that process
     * is alive, not whether it is in the foreground.
     */
    public static boolean isAppRunning(final Context context, final String packageName) {
        final List<ActivityManager.RunningAppProcessInfo> procInfos = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (procInfos != null)
        {
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
