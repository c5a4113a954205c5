/*
 * Opens ContactInfo for one contact, blocks that contact, and shows the unblock dialog over the
 * screen with a message argument. show() builds a fresh dialog each time and idles the looper, so
 * the dialog exists before its buttons are pressed. The negative button unblocks the contact. The
 * positive button closes the dialog and leaves the block in place, and it finishes the host only
 * when cancelableOnTouchOutside was set to true.
 */
package com.lanvedor.blocklist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.ContactInfo;

/** The dialog that asks to unblock a contact before going on, shown over the contact's info screen. */
@RunWith(RobolectricTestRunner.class)
public class UnblockDialogFragmentTest {
    private final PhoneUserJid alice = new PhoneUserJid("15550002222");
    private ContactInfo host;

    @Before
    public void setUp() {
        // The contact's raw JID is passed as the extra, so the screen opens for that contact.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra(ContactInfo.EXTRA_JID, alice.getRawString());
        host = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        // Blocked in setUp, so each test starts with the contact blocked.
        host.blockList.block(alice);
    }

    private AlertDialog show(boolean finishOnDismiss) {
        UnblockDialogFragment dialog = new UnblockDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", "Unblock Alice to send a message");
        dialog.setArguments(args);
        dialog.cancelableOnTouchOutside = finishOnDismiss;
        dialog.show(host.getSupportFragmentManager(), "unblock");
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void unblockButtonUnblocksAndCancelKeepsTheScreen() {
        AlertDialog alert = show(false);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(host.blockList.isBlocked(alice));

        // Blocked again because the negative click just unblocked it. Without this, the
        // positive-button check would start from an unblocked contact.
        host.blockList.block(alice);
        alert = show(false);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.blockList.isBlocked(alice));
        assertFalse(alert.isShowing());
        // With the flag false, the host screen stays open after the dialog closes.
        assertFalse(host.isFinishing());
    }

    @Test
    public void dismissFinishesTheScreenWhenAsked() {
        AlertDialog alert = show(true);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.blockList.isBlocked(alice));
        assertTrue(host.isFinishing());
    }
}
