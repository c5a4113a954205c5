package com.lanvedor.blocklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.ActivityBase;
import X.ApplicationComponent;

/** The dialog that asks to unblock a contact before going on. */
@RunWith(RobolectricTestRunner.class)
public class UnblockDialogFragmentTest {
    private ActivityBase host;
    private int unblocks;

    @Before
    public void setUp() {
        ApplicationComponent.forApplication(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
    }

    private AlertDialog show(boolean finishOnDismiss) {
        UnblockDialogFragment dialog = new UnblockDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", "Unblock Alice to send a message");
        dialog.setArguments(args);
        dialog.unblockDialogHelper = () -> unblocks++;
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
        assertEquals(1, unblocks);

        alert = show(false);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, unblocks);
        assertFalse(alert.isShowing());
        assertFalse(host.isFinishing());
    }

    @Test
    public void dismissFinishesTheScreenWhenAsked() {
        AlertDialog alert = show(true);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, unblocks);
        assertTrue(host.isFinishing());
    }
}
