/*
 * Shows the invite-link-unavailable dialog fragment on a launched home activity and checks its
 * title and that its dependencies were set. It then clicks the positive button and checks that the
 * fragment is removed. After each step that posts work to the main looper, the looper is drained.
 */
package com.lanvedor.growthlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

/** The invite-link-unavailable dialog: its message, and OK closing it. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkUnavailableDialogFragmentTest {

    @Test
    public void saysTheLinkIsUnavailableAndOkClosesIt() {
        HomeActivity host = StartApp.launch();
        InviteLinkUnavailableDialogFragment dialog = new InviteLinkUnavailableDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "invite_link");
        // show commits its fragment transaction asynchronously, so the looper is drained before
        // getDialog returns the dialog it built.
        ShadowLooper.idleMainLooper();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        // The title is read through the Robolectric shadow because android.app.AlertDialog has no
        // public getter for it.
        assertEquals("Invite link unavailable", org.robolectric.Shadows.shadowOf(shown).getTitle().toString());
        assertTrue(dialog.dependencies != null);

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing removes the fragment in a posted transaction, so the looper is drained before
        // isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
