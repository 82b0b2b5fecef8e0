/*
 * Shows incoming Firebase Cloud Messaging notifications and keeps the backend told of this
 * device's messaging token. A message with a notification payload has its body posted as a system
 * notification that opens MainActivity when tapped. A refreshed token is sent, together with the
 * device's ANDROID_ID, to the backend register endpoint. The two paths share no state: each call
 * builds its own intent, channel or request queue.
 */
package com.pritarel.chatgpt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, remoteMessage.toString());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // Only notification payloads reach this point; a data-only message is logged above and
            // then gets no notification.
            sendNotification(remoteMessage.getNotification().getBody());

        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // Called on each token refresh, so the backend receives the newest token for this device.
        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The ANDROID_ID and token travel as query parameters of a GET. Both response listeners
        // are null, so nothing in the app waits on or reads the reply.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + getPackageName() + "/v1/register?s=" + androidId + "&fcm=" + token, null, null, null));
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);

        String channelId = "chatgpt";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder's literal "chatgpt" must stay equal to channelId so the notification lands
        // in the channel created below. The second setSmallIcon replaces the first, so the logo
        // drawable is the icon shown.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "chatgpt")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not duplicate it, so this can run on
            // every message.
            notificationManager.createNotificationChannel(channel);
        }

        // IDs are drawn from 0 to 999998, so successive notifications usually get different IDs
        // and stack instead of replacing each other.
        notificationManager.notify(new Random().nextInt(999999) /* ID of notification */, notificationBuilder.build());
    }




}
