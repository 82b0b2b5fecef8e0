/*
 * Robolectric tests of the home screen, run against the chat server that AppTest starts, with a
 * new device id for each test. Most tests call start, tap one row, then check the next started
 * screen, the balance text or what the server reports for the device. The numbers follow the
 * server's credit rules as these tests see them: a new device registers with 10, each reward adds
 * 5, and one chat call takes 1.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.TestMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The free-credits row turning visible is the sign that registration and the balance fetch
        // have been answered; when rewards are used up it stays hidden, so that test builds the
        // activity itself instead of calling start.
        waitUntil(() -> activity.binding.lnrChatGPTFreeCredits.getVisibility() == View.VISIBLE);
    }

    String coin() {
        return activity.binding.coin.getText().toString();
    }

    @Test
    public void startRegistersShowsBalanceAndFreeCreditsRow() throws Exception {
        start();
        assertEquals("Krediniz: 10", coin());
        // "n" is the token kept when push services are unavailable, as the next test shows.
        assertNotEquals("n", activity.fcmToken);
    }

    @Test
    public void startWithoutPushServicesStillRegisters() throws Exception {
        TestMessaging.setServicesAvailable(false);
        try {
            start();
        } finally {
            TestMessaging.setServicesAvailable(true);
        }
        assertEquals("n", activity.fcmToken);
    }

    @Test
    public void resumeRefreshesBalance() throws Exception {
        // Counted before the activity exists, so that after destroy the last wait proves its
        // Volley network threads were stopped.
        long running = dispatchers();
        start();
        // Spends one credit directly on the server, so the resume must fetch the new balance: 10 -
        // 1 = 9.
        server("GET", "?pritarel=merhaba");
        controller.pause().resume();
        waitUntil(() -> coin().equals("Krediniz: 9"));
        controller.pause().stop().destroy();
        waitUntil(() -> dispatchers() <= running);
    }

    @Test
    public void tryRowShowsLoadedAdThenOpensChat() throws Exception {
        start();
        activity.binding.lnrChatGPTDene.performClick();
        // The tap first shows the loaded interstitial ad, so the chat opens only after that ad is
        // done.
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MesajActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void tryRowWithoutAdOpensChatAtOnce() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No start here because no server answer is needed; with the ad cleared, the tap opens the
        // chat at once.
        activity.mInterstitialAd = null;
        activity.binding.lnrChatGPTDene.performClick();
        assertEquals(MesajActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void premiumRowOpensPurchaseScreen() throws Exception {
        start();
        activity.binding.lnrChatGPTPremium.performClick();
        assertEquals(SatisActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void supportRowOpensSupportPage() throws Exception {
        start();
        activity.binding.lnrChatGPTDestek.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://support.example/chatgpt/destek.php?s=" + deviceId + "&build=1.16_17", intent.getStringExtra("link"));
    }

    @Test
    public void rateRowRunsReviewFlowWithoutShowingAnything() throws Exception {
        start();
        activity.binding.lnrChatGPTOzellikleri.performClick();
        // settle lets the review flow's queued callbacks run; none of them may start a screen.
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void freeCreditsRowRewardsAndHides() throws Exception {
        start();
        activity.binding.lnrChatGPTFreeCredits.performClick();
        // One reward gives 10 + 5 = 15, and the row hides after it is used.
        waitUntil(() -> coin().equals("Krediniz: 15"));
        assertEquals(View.GONE, activity.binding.lnrChatGPTFreeCredits.getVisibility());
        assertEquals(15, server("GET", "bakiye").getInt("kredi"));
    }

    @Test
    public void failedRewardGrantIsShown() throws Throwable {
        start();
        offline(() -> {
            activity.binding.lnrChatGPTFreeCredits.performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        });
        // With the server down the grant fails, shows the connection-error toast and leaves the
        // balance at 10.
        assertEquals(activity.getString(R.string.baglanti_hatasi), ShadowToast.getTextOfLatestToast());
        assertEquals("Krediniz: 10", coin());
    }

    @Test
    public void freeCreditsRowWithoutAdLoadsOne() throws Exception {
        start();
        // With no rewarded ad, the tap loads one instead of granting credits, so the row stays and
        // the server still holds 10.
        activity.mRewardedAd = null;
        activity.binding.lnrChatGPTFreeCredits.performClick();
        waitUntil(() -> activity.mRewardedAd != null);
        assertEquals(View.VISIBLE, activity.binding.lnrChatGPTFreeCredits.getVisibility());
        assertEquals(10, server("GET", "bakiye").getInt("kredi"));
    }

    @Test
    public void freeCreditsRowStaysHiddenWhenRewardsAreUsedUp() throws Exception {
        // Registration plus three granted rewards gives 10 + 3 × 5 = 25, the state the test name
        // calls used up.
        server("GET", "register");
        for (int i = 0; i < 3; i++) {
            server("POST", "odullu");
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> coin().equals("Krediniz: 25"));
        // The extra settling gives any late answer the chance to show the row before the check.
        settle();
        assertEquals(View.GONE, activity.binding.lnrChatGPTFreeCredits.getVisibility());
    }

    @Test
    public void composeEmailOpensMailto() throws Exception {
        start();
        activity.composeEmail("Destek");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertTrue(intent.getData().toString().startsWith("mailto:support@mail.example?subject=Destek"));
    }
}
