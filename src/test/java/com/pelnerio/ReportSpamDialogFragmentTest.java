/*
 * Opens ContactInfo for a stored contact, clicks its report-spam view and confirms the dialog that
 * appears. It then checks that the string set stored under ReportSpamDialogFragment.KEY holds
 * exactly one entry: the raw jid followed by "|account_info".
 */
package com.pelnerio;

import static org.junit.Assert.assertEquals;

import X.PrefsHelper;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The contact screen's Report button: its confirmation keeps the report with where it was made. */
@RunWith(RobolectricTestRunner.class)
public class ReportSpamDialogFragmentTest {

    @Test
    public void confirmingTheReportKeepsTheContactAndItsSource() {
        PhoneUserJid jid = new PhoneUserJid("15550001111");
        // The contact has to exist in the store before the screen opens.
        X.ContactStore.getInstance().getOrCreateContact(jid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra(ContactInfo.EXTRA_JID, jid.getRawString());
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();

        screen.findViewById(R.id.contact_info_report_spam).performClick();
        // The dialog appears through posted work, so the looper is idled before the latest dialog
        // is read.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The expected single entry is jid.getRawString() joined to the source "account_info" by a
        // pipe.
        assertEquals(Collections.singleton(jid.getRawString() + "|account_info"),
                PrefsHelper.getSharedPreferences(screen).getStringSet(ReportSpamDialogFragment.KEY, null));
    }
}
