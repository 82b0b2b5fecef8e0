/*
 * Tests of the chat screen against the server from AppTest: send types into the input and taps the
 * send button, and bubble reads a list row back. While a question is out, the input is cleared,
 * sending is disabled and the typing indicator shows; an answer, a failed request or an
 * out-of-credits notice ends that state.
 */
package com.pritarel.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MesajActivityTest extends AppTest {
    ActivityController<MesajActivity> controller;
    MesajActivity activity;

    void open() {
        controller = Robolectric.buildActivity(MesajActivity.class).setup();
        activity = controller.get();
    }

    void send(String text) {
        activity.binding.mesaj.setText(text);
        activity.binding.gonder.performClick();
    }

    /** The bubble at this position on screen: its text, and whether it is the user's (mesaj_bizim has goruldu). */
    String bubble(int position) {
        // getChildAt counts only rows on screen, so the adapter position is shifted by the first
        // visible one.
        View view = activity.binding.lvMesajlar.getChildAt(position - activity.binding.lvMesajlar.getFirstVisiblePosition());
        return (view.findViewById(R.id.goruldu) != null ? "bizim: " : "karsi: ") + ((TextView) view.findViewById(R.id.mesaj)).getText();
    }

    @Test
    public void messagesAreAnsweredInTurn() throws Exception {
        // Registering first gives the device 10 credits; the two questions then leave 8.
        server("GET", "register");
        long running = dispatchers();
        open();
        for (String question : new String[] {"Merhaba dünya", "Bugün hava nasıl"}) {
            send(question);
            // Taken after the tap, the size already counts the question, so it sits at size - 1
            // and the answer will sit at size.
            int size = activity.mesajlars.size();
            assertEquals("", activity.binding.mesaj.getText().toString());
            assertFalse(activity.binding.gonder.isEnabled());
            assertEquals(View.VISIBLE, activity.binding.yaziyor.getVisibility());
            // Idling lets the list lay out the new row before bubble reads it.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals("bizim: " + question, bubble(size - 1));
            waitUntil(() -> activity.mesajlars.size() == size + 1);
            assertEquals(View.GONE, activity.binding.yaziyor.getVisibility());
            assertTrue(activity.binding.gonder.isEnabled());
            // The answer begins with the question in quotes, as this server echoes it.
            assertTrue(bubble(size).startsWith("karsi: \"" + question + "\""));
        }
        assertEquals(8, server("GET", "bakiye").getInt("kredi"));
        // Destroying the screen must stop the network threads it started, checked against the
        // count taken before open.
        controller.pause().stop().destroy();
        waitUntil(() -> dispatchers() <= running);
    }

    @Test
    public void unansweredMessageLetsUserSendAgain() throws Throwable {
        server("GET", "register");
        open();
        // With the server down the request fails, so sending is enabled again, the indicator hides
        // and the connection-error toast appears.
        offline(() -> {
            send("Merhaba");
            waitUntil(() -> activity.binding.gonder.isEnabled());
        });
        assertEquals(View.GONE, activity.binding.yaziyor.getVisibility());
        assertEquals(activity.getString(R.string.baglanti_hatasi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyMessageSendsNothing() {
        open();
        send("");
        assertTrue(activity.mesajlars.isEmpty());
        assertTrue(activity.binding.gonder.isEnabled());
    }

    @Test
    public void outOfCreditsShowsSystemBubbleAndOpensPurchaseScreen() throws Exception {
        // Without registering, the device has no credits, so the answer is a system bubble and the
        // purchase screen opens.
        open();
        send("Merhaba");
        waitUntil(() -> activity.mesajlars.size() == 2);
        assertEquals(SatisActivity.class.getName(), nextScreen(activity));
        shadowOf(activity.getMainLooper()).idle();
        View bubble = activity.binding.lvMesajlar.getChildAt(1);
        assertEquals(activity.getString(R.string.kredi_satin_alin), ((TextView) bubble.findViewById(R.id.mesaj)).getText().toString());
        // nextScreen already took the first intent, so the check below sees only the one started
        // by tapping the bubble.
        bubble.performClick();
        assertEquals(SatisActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void backClosesChat() {
        open();
        activity.binding.geri.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
