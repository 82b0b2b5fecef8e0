package com.android.billingclient.api;

import java.util.List;

/** Test code alone sets the billing stand-in to paid, and makes a purchase to hand to the app. */
public class TestBilling {
    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
    }

    public static Purchase purchase(String orderId, String productId) {
        return new Purchase(orderId, "token-" + orderId, List.of(productId));
    }
}
