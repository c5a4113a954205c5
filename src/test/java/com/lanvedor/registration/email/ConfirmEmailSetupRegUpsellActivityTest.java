/*
 * Checks the registration email upsell with a stored email and without one. The email is written
 * to shared preferences before the activity is built, and it must then appear both in the
 * activity's field and in the row view, with the entry point taken from the intent extra. Clicking
 * the primary button raises a dialog, and pressing its positive button finishes the activity.
 */
package com.lanvedor.registration.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PrefsHelper;
import X.RegistrationActivityBase;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The email upsell of registration: shows the stored email; continue asks to confirm, OK leaves. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmEmailSetupRegUpsellActivityTest {

    @Test
    public void showsTheStoredEmailAndContinueConfirms() {
        // commit() writes synchronously, so the value is stored before the activity is created
        // below.
        PrefsHelper.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RegistrationActivityBase.RegistrationStore.KEY_EMAIL, "me@example.com").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmEmailSetupRegUpsellActivity.class)
                .putExtra("entrypoint", 3).putExtra("session_id", "s1");
        ConfirmEmailSetupRegUpsellActivity activity =
                Robolectric.buildActivity(ConfirmEmailSetupRegUpsellActivity.class, intent).setup().get();

        assertEquals("me@example.com", activity.emailAddress);
        assertEquals(3, activity.entryPoint);
        // The row view shows the same address the activity read, not a reformatted one.
        assertEquals("me@example.com", ((TextView) activity.findViewById(R.id.email_reg_upsell_row)).getText().toString());

        activity.textLayout.primaryButton.performClick();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the last dialog Robolectric saw shown, which is the one raised
        // by the click above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the positive button's handling run before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endsAtOnceWithoutAStoredEmail() {
        // Only create() runs, with no extras, and Robolectric starts each test with fresh
        // preferences, so nothing is stored; that alone makes the activity finish.
        ConfirmEmailSetupRegUpsellActivity activity =
                Robolectric.buildActivity(ConfirmEmailSetupRegUpsellActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
