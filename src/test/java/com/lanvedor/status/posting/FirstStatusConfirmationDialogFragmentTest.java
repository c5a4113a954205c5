/*
 * Checks the first-status confirmation dialog shown over the home activity. The preferences hold
 * distribution mode 1 and two excluded contacts. The dialog's message must start with the plural
 * string for two and end with a fixed string. Pressing the positive button must set the
 * first-status-confirmed preference, send a fragment result with confirmed true under the host's
 * request key, and dismiss the dialog.
 */
package com.lanvedor.status.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ConfirmationHost;
import X.PosterHelper;
import X.PrefsHelper;
import X.StatusDistribution;

/** The first-status confirmation over the home screen: it names the audience, and OK records the confirmation and tells the host. */
@RunWith(RobolectricTestRunner.class)
public class FirstStatusConfirmationDialogFragmentTest {

    @Test
    public void describesExcludedContactsAndConfirms() {
        HomeActivity home = StartApp.launch();
        // commit writes synchronously, so the values are in place when the dialog builds its
        // message; the comma-separated excluded list holds two entries.
        PrefsHelper.getSharedPreferences(home).edit()
                .putInt(StatusDistribution.KEY_MODE, 1)
                .putString(StatusDistribution.KEY_EXCLUDED, "111@s.whatsapp.net,222@s.whatsapp.net")
                .commit();
        // A one-element array lets the listener lambda store the bundle it receives, because a
        // captured local must be effectively final.
        Bundle[] result = new Bundle[1];
        home.getSupportFragmentManager().setFragmentResultListener(ConfirmationHost.REQUEST_KEY, home,
                (key, bundle) -> result[0] = bundle);

        FirstStatusConfirmationDialogFragment dialog = new FirstStatusConfirmationDialogFragment();
        dialog.show(home.getSupportFragmentManager(), "first_status");
        ShadowLooper.idleMainLooper();

        AlertDialog alert = (AlertDialog) dialog.getDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        // The quantity 2 and the format argument 2 both match the two excluded entries; the
        // resource ids are given as plain integers.
        String expected = home.getResources().getQuantityString(2131755172, 2, 2);
        assertTrue(message, message.startsWith(expected));
        assertTrue(message, message.endsWith(home.getString(2131888389)));
        // The preference must still be false before the click, which proves the later true comes
        // from the positive button.
        assertFalse(PrefsHelper.getSharedPreferences(home).getBoolean(PosterHelper.KEY_FIRST_STATUS_CONFIRMED, false));

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PrefsHelper.getSharedPreferences(home).getBoolean(PosterHelper.KEY_FIRST_STATUS_CONFIRMED, false));
        assertEquals(Boolean.TRUE, result[0].getBoolean(ConfirmationHost.KEY_CONFIRMED));
        // isAdded being false shows the click also removed the dialog fragment.
        assertFalse(dialog.isAdded());
    }
}
