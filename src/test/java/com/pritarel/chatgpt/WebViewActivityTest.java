/*
 * Checks that the web screen loads exactly the "link" extra it was started with and that its back
 * control finishes it.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivityTest extends AppTest {
    @Test
    public void loadsLinkAndBackCloses() {
        String link = "https://support.example/chatgpt/destek.php?s=" + deviceId + "&build=1.16_17";
        // An explicit intent is built because the screen reads its address only from this extra
        // when it is created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("link", link);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(link, shadowOf(activity.binding.webview).getLastLoadedUrl());
        activity.binding.geri.performClick();
        assertTrue(activity.isFinishing());
    }
}
