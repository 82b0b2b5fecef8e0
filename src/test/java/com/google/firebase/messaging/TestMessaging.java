package com.google.firebase.messaging;

/** Test code alone makes the push stand-in behave as on a device without push services. */
public class TestMessaging {
    public static void setServicesAvailable(boolean available) {
        FirebaseMessaging.servicesAvailable = available;
    }
}
