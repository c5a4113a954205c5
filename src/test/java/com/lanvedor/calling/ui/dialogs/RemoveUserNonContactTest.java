/*
 * Opens the remove-user dialog for the jid string given in user_jid and waits for it to resolve a
 * display name. No contact is stored for that number, so the expected name is the number with a
 * leading plus.
 */
package com.lanvedor.calling.ui.dialogs;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ActivityBase;

/** The remove-participant dialog for a number that is no contact names it by its number. */
@RunWith(RobolectricTestRunner.class)
public class RemoveUserNonContactTest {

    @Test
    public void aNonContactIsNamedByItsNumber() throws Exception {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        RemoveUserConfirmationDialogFragment dialog = new RemoveUserConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("user_jid", "15550002299@s.whatsapp.net");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "remove");
        ShadowLooper.idleMainLooper();
        // The name is filled in off the test thread, so this checks up to 200 times, 10 ms apart,
        // without idling the looper.
        for (int i = 0; i < 200 && dialog.contactName == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("+15550002299", dialog.contactName);
    }
}
