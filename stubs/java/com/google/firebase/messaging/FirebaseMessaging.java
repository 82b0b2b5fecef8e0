/* Stand-in for Firebase Cloud Messaging, whose push servers can't be reached here. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** False as on a device without push services, where the token task fails; only tests set it. */
    static boolean servicesAvailable = true;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token, made once and kept while the app runs. */
    public Task<String> getToken() {
        return servicesAvailable ? Tasks.forResult(token) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
