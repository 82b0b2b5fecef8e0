/*
 * Tests the push service: a message is built from a Bundle in which a "body" key makes it carry a
 * notification, and onMessageReceived must post one notification titled with the app name that
 * opens the home screen, or nothing when there is no body. onNewToken must register the device
 * with the server.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly created service.
     */
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    RemoteMessage message(String body) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        if (body != null) {
            data.putString("body", body);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void messageWithNotificationPostsItOpeningHome() {
        service.onMessageReceived(message("Yeni krediler geldi"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(service.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Yeni krediler geldi", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutNotificationPostsNothing() {
        service.onMessageReceived(message(null));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenRegistersDevice() throws Exception {
        // An unregistered device reports 0 credits; registration raises it to 10.
        assertEquals(0, server("GET", "bakiye").getInt("kredi"));
        service.onNewToken("token-1");
        // Registration is answered asynchronously, so the check polls for up to 100 × 50 ms = 5 s
        // and stops as soon as credits appear.
        for (int i = 0; i < 100 && server("GET", "bakiye").getInt("kredi") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(10, server("GET", "bakiye").getInt("kredi"));
    }
}
