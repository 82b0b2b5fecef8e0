/* Stand-in for Firebase Cloud Messaging, whose push servers can't be reached here. */
package com.google.firebase.messaging;

import android.os.Bundle;

/** A push message read from a Bundle: "from" is its sender, "body" its notification's text. */
public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public String getFrom() {
        return data.getString("from");
    }

    /** The notification part, or null when the message carries no "body". */
    public Notification getNotification() {
        return data.containsKey("body") ? new Notification(data.getString("body")) : null;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
