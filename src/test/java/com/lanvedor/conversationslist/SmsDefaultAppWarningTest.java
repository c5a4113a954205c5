/*
 * Opens the default-SMS-app warning with an SMS SENDTO intent and checks both buttons of the
 * dialog it shows. The positive button starts the default apps settings screen and finishes the
 * activity. The negative button finishes it without starting anything. A shared helper builds and
 * sets up the activity and checks that its view model exists before each test uses the dialog.
 */
package com.lanvedor.conversationslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The default-SMS-app warning: with no app of its own handling SENDTO it shows dialog 1, whose
 * "Settings" opens the default apps settings and ends the screen; "Not now" just ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsDefaultAppWarningTest {

    /**
     * setup() runs the activity through create, start and resume; the idle then lets the dialog
     * appear, and getLatestDialog is read only after it.
     */
    private SmsDefaultAppWarning open() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:5551234"));
        SmsDefaultAppWarning screen = Robolectric.buildActivity(SmsDefaultAppWarning.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.viewModel);
        return screen;
    }

    @Test
    public void settingsOpensTheDefaultAppsSettings() {
        SmsDefaultAppWarning screen = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // BUTTON_POSITIVE is the "Settings" choice.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        // Only the action is checked: the started intent asks for the default apps settings.
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, started.getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notNowEndsTheScreen() {
        SmsDefaultAppWarning screen = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // BUTTON_NEGATIVE is "Not now".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No activity was started, unlike the positive path above.
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
