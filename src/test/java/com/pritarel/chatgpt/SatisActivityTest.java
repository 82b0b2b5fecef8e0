/*
 * Tests of the purchase screen with the billing library from stubs and the server from AppTest.
 * open registers the device (10 credits), builds the screen and waits for the fifth package's
 * price, the sign that product details have arrived. A billing flow ends unpaid unless a test sets
 * paid, and unpaid resets that static flag after every test so it can't leak into the next one.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.TestBilling;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SatisActivityTest extends AppTest {
    SatisActivity activity;

    void open() throws Exception {
        server("GET", "register");
        activity = Robolectric.buildActivity(SatisActivity.class).setup().get();
        waitUntil(() -> activity.binding.kredi5Fiyat.length() > 0);
    }

    @After
    public void unpaid() {
        TestBilling.setPaid(false);
    }

    @Test
    public void showsPricesOfTheFivePackages() throws Exception {
        open();
        // Either decimal separator is accepted because the price text follows the default locale's
        // currency format.
        assertTrue(activity.binding.kredi1Fiyat.getText().toString().matches(".*29[.,]99.*"));
        assertTrue(activity.binding.kredi5Fiyat.getText().toString().matches(".*499[.,]99.*"));
    }

    @Test
    public void unpaidTapBuysNothing() throws Exception {
        open();
        activity.binding.kredi3.performClick();
        settle();
        // The unpaid flow reports a cancel, so no screen opens and the balance stays 10.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(10, server("GET", "bakiye").getInt("kredi"));
    }

    @Test
    public void paidPurchaseAddsCreditsAndOpensHome() throws Exception {
        TestBilling.setPaid(true);
        open();
        activity.binding.kredi1.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // Package one adds 40: 10 + 40 = 50.
        assertEquals(50, server("GET", "bakiye").getInt("kredi"));
    }

    @Test
    public void orderReportedTwiceCountsOnce() throws Exception {
        open();
        // The same order reported twice must count once: the first call adds 100 (10 to 110) and
        // opens a screen, the second adds nothing and opens nothing.
        activity.handlePurchase(TestBilling.purchase("GPA.1", "kredi2"));
        waitUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        activity.handlePurchase(TestBilling.purchase("GPA.1", "kredi2"));
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(110, server("GET", "bakiye").getInt("kredi"));
    }

    @Test
    public void restorePurchasesOpensSupportPage() throws Exception {
        open();
        activity.binding.loadPurchases.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://support.example/chatgpt/destek.php?s=" + deviceId + "&build=1.16_17", intent.getStringExtra("link"));
    }

    @Test
    public void swingsBannerAndBackCloses() throws Exception {
        open();
        // The sale banner must have an animation set once the screen is set up.
        assertNotNull(activity.binding.bigsale.getAnimation());
        activity.binding.geri.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void composeEmailOpensMailto() throws Exception {
        open();
        activity.composeEmail("Geri yükle");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertTrue(intent.getData().toString().startsWith("mailto:support@mail.example?subject=Geri"));
    }
}
