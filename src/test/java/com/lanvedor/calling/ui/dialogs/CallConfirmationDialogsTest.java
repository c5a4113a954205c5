/*
 * Shows the call dialog fragments in a Robolectric host activity and clicks their buttons. The
 * host listens for a fragment result under each fragment's class name and appends every delivered
 * key to one list. A test can then tell which dialog reported back and how often. The switch
 * dialog's switchHelper is replaced by a counter so that a confirmed switch can be counted.
 */
package com.lanvedor.calling.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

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

/** The call dialogs: switch to another call, upgrade before screen sharing. */
@RunWith(RobolectricTestRunner.class)
public class CallConfirmationDialogsTest {
    private ActivityBase host;
    /**
     * JUnit makes a new instance for each test method, so the list starts empty in each test.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        // The keys are the fragments' simple class names, which the dialogs are expected to send
        // their results under.
        for (String key : new String[] {"SwitchConfirmationFragment", "UpgradeCallBeforeScreenSharingFragment"}) {
            host.getSupportFragmentManager().setFragmentResultListener(key, host, (k, bundle) -> results.add(k));
        }
    }

    /**
     * The looper idle lets the fragment transaction run, so getDialog returns the built dialog;
     * the cast fails if it is not an AlertDialog.
     */
    private AlertDialog show(androidx.fragment.app.DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void switchConfirmedSwitchesCallsAndTellsTheHost() {
        SwitchConfirmationFragment fragment = new SwitchConfirmationFragment();
        int[] switches = {0};
        fragment.switchHelper = () -> switches[0]++;
        AlertDialog dialog = show(fragment);

        // One click is expected to run the helper once, send the result and dismiss the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, switches[0]);
        assertEquals(List.of("SwitchConfirmationFragment"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void switchCancelledDoesNothing() {
        SwitchConfirmationFragment fragment = new SwitchConfirmationFragment();
        int[] switches = {0};
        fragment.switchHelper = () -> switches[0]++;
        Dialog dialog = show(fragment);

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Cancelling leaves the helper untouched and sends no result.
        assertEquals(0, switches[0]);
        assertEquals(List.of(), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upgradeBeforeScreenSharingAsksTheHostToUpgrade() {
        AlertDialog dialog = show(new UpgradeCallBeforeScreenSharingFragment());
        assertEquals("Upgrade the call to share your screen",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("UpgradeCallBeforeScreenSharingFragment"), results);
    }
}
