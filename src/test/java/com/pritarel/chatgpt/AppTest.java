package com.pritarel.chatgpt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.android.volley.NetworkDispatcher;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the server stand-in once (stubs/server, on a loopback port) and gives each test a new device. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Process server;
    String deviceId;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("chatgpt.api") != null) {
            return;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        runServer(port);
        System.setProperty("chatgpt.api", "http://127.0.0.1:" + port + "/api/");
    }

    static void runServer(int port) throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/ChatServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    /** Runs the steps with the server down, as when the device is offline, then starts it again (with no devices). */
    static void offline(ThrowingRunnable steps) throws Throwable {
        server.destroy();
        server.waitFor();
        try {
            steps.run();
        } finally {
            runServer(new URL(BuildConfig.API_URL).getPort());
        }
    }

    /** How many of Volley's network threads are running. */
    static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Before
    public void newDevice() {
        deviceId = UUID.randomUUID().toString();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
    }

    /** Runs the main looper until the condition holds, while the app's requests go to the server. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    /** The class name of the next screen this activity started. */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Gives the app's requests time to be answered, then runs what they left on the main looper. */
    static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the server answers to a GET (or POST) of this device, e.g. server("GET", "bakiye"). */
    JSONObject server(String method, String call) throws Exception {
        URL url = new URL(BuildConfig.API_URL + "com.pritarel.chatgpt/v1/" + call + (call.contains("?") ? "&" : "?") + "s=" + deviceId);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
