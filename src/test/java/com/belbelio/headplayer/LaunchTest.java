/*
 * Checks SplashActivity's start-up: it asks the activity server over HTTP, then either opens the
 * returned address with ACTION_VIEW, or shows the privacy-policy dialog on a first run, or goes
 * straight to HomePageActivity once the policy was agreed. The server is reached through the JVM
 * proxy properties, which serve and useProxyPort set and stopServer clears after every test, so a
 * test can put a local ActivityServer, a server answering 502, a socket that never answers or a
 * closed port behind the app's fixed addresses. Agreement is read back through
 * SharedPreferencesUtil. waitForTheApp gives background requests and the main looper time, so a
 * test can show that nothing else happens later.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.SplashActivity;
import com.belbelio.headplayer.ui.UserAgreementActivity;
import com.belbelio.headplayer.util.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import activityserver.ActivityServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** SplashActivity, started from the manifest's launcher, asks the activity server. */
public class LaunchTest extends AppTestBase {
    /**
     * Set only by serve; stays null in tests that use another server or none, which is why
     * stopServer checks it.
     */
    private ActivityServer server;

    /** Points the app at the activity server stand-in holding these activities. */
    private void serve(String activities) throws IOException {
        // ActivityServer reads its replies from a file; an empty string gives a server without
        // activities, which answers openFlag false to every query.
        Path data = Files.createTempFile("activities", ".tsv");
        Files.write(data, activities.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, read back through getPort.
        server = new ActivityServer(0, data);
        useProxyPort(server.getPort());
    }

    /**
     * Only plain http requests that follow the JVM proxy settings go to localhost at this port,
     * whatever host their address names.
     */
    private void useProxyPort(int port) {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one, so the next test starts without a proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Fails unless the most recent dialog is showing with the policy title; the title view id
     * belongs to appcompat's AlertDialog layout.
     */
    private AlertDialog policyDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户隐私政策", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void firstRunShowsPolicyAndAgreeOpensHomeWithCafes() throws Exception {
        serve("");
        SplashActivity splash = launch();

        // The positive button is the agreement: it must store it, finish the splash and start the
        // home screen.
        click(policyDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(SharedPreferencesUtil.getInstance().isAgreed());
        assertTrue(splash.isFinishing());
        HomePageActivity home = follow(splash, HomePageActivity.class);
        RecyclerView cafes = home.findViewById(R.id.men_recyclerview);
        // The home screen's list shows four entries.
        assertEquals(4, cafes.getAdapter().getItemCount());
    }

    /** Lets the app's requests and the main looper run for about a second. */
    private void waitForTheApp() throws InterruptedException {
        // 40 rounds of 25 ms make about a second of real time for request threads to answer, and
        // idleFor runs on the main looper what they posted.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            idleFor(1100);
        }
    }

    @Test
    public void openActivityOpensItsUrlOnceWithoutDialog() throws Exception {
        // One line for the app's id with openFlag true, so the splash must open its address
        // instead of the dialog.
        serve("YOUR_APP_ID\t百度\ttrue\thttp://site.example/activity/spring.html\n");
        SplashActivity splash = launch();

        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The address is handed to another app as a view intent, exactly as the server sent it.
        assertEquals("http://site.example/activity/spring.html", opened.getDataString());
        assertNull(ShadowDialog.getLatestDialog());

        // back from the browser: the splash resumes and must not open it again
        controller(splash).pause().resume();
        // Pausing then resuming, then waiting, gives the splash every chance to ask again; no
        // second intent may be queued.
        waitForTheApp();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void errorPageGoesOnToPolicy() throws Exception {
        // Answers every path with status 502 and an HTML body; the splash must treat that like no
        // activity and go on to the policy dialog.
        HttpServer errors = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        errors.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        errors.start();
        try {
            useProxyPort(errors.getAddress().getPort());
            launch();

            policyDialog();
        } finally {
            // stop(0) shuts the server down at once and, being in finally, even when the check
            // above failed.
            errors.stop(0);
        }
    }

    @Test
    public void leavingTheSplashEarlyShowsNothingLater() throws Exception {
        serve("");
        // Started directly so the test can close the splash while its next step is still pending.
        SplashActivity splash = start(SplashActivity.class);
        Handler handler = ReflectionHelpers.getField(splash, "handler");
        // The private field handler is read by reflection; polls up to 200 times, 25 ms each,
        // until a message with what 1 is queued.
        for (int i = 0; i < 200 && !handler.hasMessages(1); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(handler.hasMessages(1));
        // Closed while that message is pending; afterwards neither a dialog nor an activity may
        // appear.
        controller(splash).close();
        waitForTheApp();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // left while the server has not answered yet
        try (ServerSocket silent = new ServerSocket(0)) {
            useProxyPort(silent.getLocalPort());
            splash = start(SplashActivity.class);
            // accept blocks until the splash's request connects, so the close below happens while
            // that request waits for an answer.
            Socket asked = silent.accept();
            controller(splash).close();
            // Closing both sockets makes the pending request fail only after the splash is gone.
            silent.close();
            asked.close();
        }
        waitForTheApp();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void closedOrOtherActivityGoesOnToPolicy() throws Exception {
        // The app's own activity is closed and the open one belongs to another appId, so the
        // server answers openFlag false for the app's query.
        serve("YOUR_APP_ID\t百度\tfalse\thttp://site.example/a.html\nOTHER\t百度\ttrue\thttp://site.example/b.html\n");
        SplashActivity splash = launch();

        // The negative button declines: the splash finishes, starts nothing and leaves the
        // agreement unset.
        click(policyDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getInstance().isAgreed());
    }

    @Test
    public void withoutServerPolicyStillShows() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port nothing listens on, so the
        // request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        useProxyPort(closedPort);
        launch();

        policyDialog();
    }

    @Test
    public void laterStartsGoStraightHome() throws Exception {
        serve("");
        // With the agreement stored before launch, the splash skips the dialog and starts the home
        // screen.
        SharedPreferencesUtil.getInstance().setAgreed(true);
        SplashActivity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        next(splash, HomePageActivity.class);
    }

    @Test
    public void policyLinksOpenAgreementAndPrivacy() throws Exception {
        serve("");
        int[] links = {R.id.agreement_tv, R.id.privacy_tv};
        String[] titles = {"用户协议", "隐私政策"};
        for (int type = 0; type < 2; type++) {
            // Cleared each round so policyDialog sees this round's dialog, not the previous one.
            ShadowDialog.reset();
            SplashActivity splash = launch();
            AlertDialog dialog = policyDialog();
            // links[type] and titles[type] match the type extra expected below: 0 for the
            // agreement, 1 for privacy.
            click(dialog.findViewById(links[type]));

            Intent intent = next(splash, UserAgreementActivity.class);
            assertEquals(type, intent.getIntExtra("type", -1));
            Activity page = start(UserAgreementActivity.class, intent);
            assertEquals(titles[type], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // back from the page, the dialog still waits for the user's answer
            controller(page).close();
            // The splash stays open behind the page and the dialog keeps showing.
            assertFalse(splash.isFinishing());
            assertTrue(dialog.isShowing());
        }
    }
}
