/*
 * Shows the event reminders dialog fragment over the launched home activity. It checks that the
 * fragment builds a showing AlertDialog with a non-empty title, then clicks the positive button
 * and expects the dialog to close.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The event reminders dialog shown over the home screen: titled, with its view, closed by OK. */
@RunWith(RobolectricTestRunner.class)
public class EventRemindersDialogFragmentTest {

    @Test
    public void showsAndClosesOnOk() {
        HomeActivity home = StartApp.launch();
        EventRemindersDialogFragment dialog = new EventRemindersDialogFragment();
        dialog.show(home.getSupportFragmentManager(), "event_reminders");
        ShadowLooper.idleMainLooper();

        // The cast fails if the fragment builds any dialog other than an appcompat AlertDialog.
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        // The title is found by appcompat's alertTitle id, and the check only requires some title
        // text, not its wording.
        TextView title = shown.findViewById(androidx.appcompat.R.id.alertTitle);
        assertTrue(title.getText().toString().length() > 0);

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(shown.isShowing());
    }
}
