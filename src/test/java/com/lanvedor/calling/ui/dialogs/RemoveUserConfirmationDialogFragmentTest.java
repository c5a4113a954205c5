/*
 * Tests the dialog that removes a user from a call. setUp caches a contact for a fixed jid, shows
 * the dialog on a Robolectric activity with that jid and a recording callback in its arguments,
 * then waits for the name lookup. Each test checks the looked-up name, the title, or what a button
 * reports to the callback.
 */
package com.lanvedor.calling.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import X.ActivityBase;
import X.ApplicationComponent;
import X.ContactCache;
import X.ContactRow;
import X.UserRemovalCallback;

import com.lanvedor.jid.UserJid;

/** The dialog that removes a participant from a call, optionally reporting them. */
@RunWith(RobolectricTestRunner.class)
public class RemoveUserConfirmationDialogFragmentTest {
    private static final String JID = "15550002222@s.whatsapp.net";

    /** Records the removals it is asked for. */
    static final class RecordingCallback implements UserRemovalCallback {
        /**
         * One entry per onRemoveUser call, holding its report flag; an empty list means no removal
         * was asked for.
         */
        final List<Boolean> removals = new ArrayList<>();

        @Override
        public void onRemoveUser(boolean report) {
            removals.add(report);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing; the assertions read removals from this same instance, the one placed in
         * the arguments.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    private ActivityBase host;
    private final RecordingCallback callback = new RecordingCallback();
    private RemoveUserConfirmationDialogFragment dialog;

    @Before
    public void setUp() throws Exception {
        ContactRow alice = new ContactRow(UserJid.Companion.fromString(JID));
        alice.name = "Alice";
        ((ContactCache) ApplicationComponent.current().resolve(ContactCache.class)).put(alice);
        host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));

        dialog = new RemoveUserConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("user_jid", JID);
        args.putParcelable("callback", callback);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "remove");
        // Runs pending main-looper work so the show transaction commits and the dialog is created.
        ShadowLooper.idleMainLooper();
        // The name is looked up on a background dispatcher.
        for (int i = 0; i < 200 && dialog.contactName == null; i++) {
            // Polls at most 200 times at 10 ms, about two seconds; if the lookup never finishes,
            // contactName stays null and the name checks fail.
            Thread.sleep(10);
        }
    }

    /**
     * Drains the main looper after the click so its handlers and any dismissal run before the
     * assertions.
     */
    private void click(int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void looksUpTheNameAndRemovesOnConfirm() {
        assertEquals("Alice", dialog.contactName);
        click(DialogInterface.BUTTON_POSITIVE);
        // Confirming removes once, without reporting.
        assertEquals(List.of(false), callback.removals);
    }

    @Test
    public void titleNamesTheUser() {
        TextView title = dialog.getDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Remove Alice?", title.getText().toString());
    }

    @Test
    public void removeAndReportReports() {
        click(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button removes and reports: one call with true.
        assertEquals(List.of(true), callback.removals);
    }

    @Test
    public void cancelRemovesNobody() {
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(), callback.removals);
        // getDialog may be null once dismissed, hence the null guard before isShowing.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
