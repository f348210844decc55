/*
 * Checks the launcher start_activity. startWithConfig points API_ads.apiUrl at a config URL,
 * launches the launcher, pumps the main looper until it finishes, and returns the intent it
 * started. serve publishes a fixed body from a local HttpServer, which is kept in the server field
 * and stopped after each test, so the tests can feed a valid config, a non-JSON page or a refused
 * port. The last test destroys the launcher and checks that it clears API_ads.currentActivity and
 * that the Volley dispatcher threads it started have ended.
 */
package com.lenovo.anysharegps.transfertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.lenovo.anysharegps.transfertips.activty.start_activity;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final API_ads app = (API_ads) RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the launcher with the config at url and returns the screen it opens once answered. */
    static Intent startWithConfig(String url) throws InterruptedException {
        ((API_ads) RuntimeEnvironment.getApplication()).apiUrl = url;
        start_activity start = Robolectric.buildActivity(start_activity.class).setup().get();
        // Runs up to 200 rounds of 25 ms, about five seconds in all. Idling runs the main-looper
        // work posted by the network answer, and the sleep gives background threads time to reply.
        // The result is null if nothing was started.
        for (int i = 0; i < 200 && !start.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return shadowOf(start).getNextStartedActivity();
    }

    private String serve(String body) throws Exception {
        // Port 0 lets the system choose a free port, and the returned URL reads the port that was
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The byte length, not the character count, is sent as the body length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    @Test
    public void servedConfigFillsSettingsAndOpensHome() throws Exception {
        Intent next = startWithConfig(serve("{\"adNetwork\":\"Unity\",\"unityBannerPlacement\":\"banner\",\"adColonyBannerZone\":\"z1\"}"));

        assertEquals(secondactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Unity", app.adNetwork);
        assertEquals("banner", app.unityBannerPlacement);
        assertEquals("z1", app.adColonyBannerZone);
    }

    @Test
    public void refusedOrMalformedConfigOpensHomeWithDefaults() throws Exception {
        int closedPort;
        // Binds a free port and closes it at once, so the request below is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent next = startWithConfig("http://127.0.0.1:" + closedPort + "/config.json");
        assertEquals(secondactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", app.adNetwork);

        next = startWithConfig(serve("<html>not json</html>"));
        assertEquals(secondactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", app.adNetwork);
    }

    @Test
    public void destroyedStartScreenStopsItsQueueAndIsForgotten() throws Exception {
        // Takes a snapshot of the live threads, so that only dispatcher threads started by this
        // launcher are checked.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Robolectric.buildActivity(start_activity.class).setup().pause().stop().destroy();

        assertNull(app.currentActivity);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && (thread instanceof CacheDispatcher || thread instanceof NetworkDispatcher)) {
                // Waits up to five seconds for each new dispatcher thread to end.
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
