/*
 * Smoke test that each of the four screens survives Robolectric's full setup and exposes one of
 * its bound views; no server answer is awaited, so replies that arrive later play no part.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTest {
    @Test
    public void everyScreenOpensWithItsViews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.binding.lnrChatGPTDene);
        MesajActivity mesaj = Robolectric.buildActivity(MesajActivity.class).setup().get();
        assertNotNull(mesaj.binding.lvMesajlar);
        SatisActivity satis = Robolectric.buildActivity(SatisActivity.class).setup().get();
        assertNotNull(satis.binding.kredi5Fiyat);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertNotNull(web.binding.webview);
    }
}
