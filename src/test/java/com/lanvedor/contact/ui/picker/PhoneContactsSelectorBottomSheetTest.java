/*
 * Checks that showing the phone contacts bottom sheet over a group participants picker fills the
 * sheet's injected fields. The test builds the host activity through Robolectric and shows the
 * sheet by tag. It then drains the fragment transaction and the main looper so attachment
 * finishes, and asserts on what the sheet received.
 */
package com.lanvedor.contact.ui.picker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ApplicationComponent;
import X.ContactHelper;
import X.EventLogger;
import X.WaContactNames;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The phone contacts sheet, shown by a picker screen, fills its helpers from the screen's graph. */
@RunWith(RobolectricTestRunner.class)
public class PhoneContactsSelectorBottomSheetTest {

    @Test
    public void attachingTheSheetInjectsItsHelpers() {
        // The picker activity is started with a gid extra that holds a group address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGroupParticipantsSelector.class)
                .putExtra("gid", "120363000000000001@g.us");
        AddGroupParticipantsSelector host = Robolectric.buildActivity(AddGroupParticipantsSelector.class, intent).setup().get();

        PhoneContactsSelectorBottomSheet sheet = new PhoneContactsSelectorBottomSheet();
        sheet.show(host.getSupportFragmentManager(), "phone_contacts");
        // show() only schedules the transaction. Running pending transactions and idling the main
        // looper make attachment, and with it injection, happen before the asserts.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertTrue(sheet.isAdded());
        assertTrue(sheet.injected);
        assertNotNull(sheet.contactPickerHelper);
        assertSame(host, sheet.componentActivity);
        assertTrue(sheet.waContactNames instanceof WaContactNames);
        // This is the same instance the application component resolves, so the sheet shares the
        // app-wide names object rather than holding its own.
        assertSame(ApplicationComponent.current().resolve(WaContactNames.class), sheet.waContactNames);
        assertTrue(sheet.contactUtil instanceof ContactHelper);
        assertTrue(sheet.fieldStats instanceof EventLogger);
    }
}
