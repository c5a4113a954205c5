/*
 * Starts the app through StartApp.launch, then checks evviro's settings, social and update
 * screens. It clicks views looked up by name through WaResources.getResInt and reads the next
 * started intent. The last test serves a fixed JSON body from a JDK HttpServer on a free local
 * port. It checks that UpdateHandler.getVersion returns true and that the dialog it shows offers
 * version 99.1.
 */
package evviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.pelnerio.StartApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import evviro.settings.SettingsActivity;
import evviro.settings.SocialActivity;
import evviro.settings.UpdateActivity;
import evviro.updater.UpdateHandler;

/** evviro's settings, social and update screens, and the updater against a local server. */
@RunWith(RobolectricTestRunner.class)
public class EvviroScreensTest {

    @Test
    public void settingsOfferTheSocialPagesAndOpenTheUpdates() {
        StartApp.launch();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Opening SettingsActivity shows a dialog; confirming it is expected to start
        // SocialActivity.
        AlertDialog follow = ShadowAlertDialog.getLatestAlertDialog();
        follow.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // nextStarted skips the tip screens the home started on first run, so this compares the
        // screen the settings started.
        assertEquals(SocialActivity.class.getName(), nextStarted(settings));

        // Ids are resolved by name at run time, here "walitex_update" of type "id".
        settings.findViewById(WaResources.getResInt(settings, "walitex_update", "id")).performClick();
        assertEquals(UpdateActivity.class.getName(), nextStarted(settings));
    }

    @Test
    public void theUpdateSwitchIsSaved() {
        StartApp.launch();
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        SwitchCompat notify = update.findViewById(WaResources.getResInt(update, "walitex_notify_update_switch", "id"));
        // The switch starts checked. After it is unchecked, the static getNotifyUpdate already
        // reads false, so the change is saved as soon as the switch changes.
        assertTrue(notify.isChecked());
        notify.setChecked(false);
        assertFalse(UpdateActivity.getNotifyUpdate());
        // The web site view starts an ACTION_VIEW intent; only its action is checked.
        update.findViewById(WaResources.getResInt(update, "walitex_web_site", "id")).performClick();
        Intent site = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws Exception {
        // Binding port 0 lets the system pick a free port, which getAddress reads back for the
        // link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.json", exchange -> {
            byte[] body = "{\"version\":\"99.1\",\"packages\":[\"com.pelnerio\"]}".getBytes(StandardCharsets.UTF_8);
            // The declared length equals the body's byte count, so the client receives the whole
            // JSON.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The server is stopped in finally even when an assertion fails.
        try {
            com.lanvedor.home.ui.HomeActivity home = StartApp.launch();
            String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/update.json";
            // getVersion returns true for this answer. Idling then lets the offer dialog appear
            // with "Version 99.1 is available.".
            assertTrue(new UpdateHandler(home).getVersion(link));
            ShadowLooper.idleMainLooper();
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Version 99.1 is available.", shadowOf(offer).getMessage().toString());
        } finally {
            server.stop(0);
        }
    }

    /** The next screen started, past the home's first-start tips. */
    private static String nextStarted(android.app.Activity activity) {
        // Reads started intents in order, skipping any whose class name ends in MBTipActivity, and
        // returns null once none are left.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().endsWith("MBTipActivity")) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }
}
