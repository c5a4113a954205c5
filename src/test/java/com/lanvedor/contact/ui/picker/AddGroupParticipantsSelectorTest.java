/*
 * Launches AddGroupParticipantsSelector with one stored contact and waits until the activity has
 * loaded it. It then selects that contact and finishes with the selection. Unlike the done-button
 * test, it calls onContactSelected and finishWithSelection directly and does not touch any views.
 */
package com.lanvedor.contact.ui.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.Jid;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-participants picker lists the user's contacts and returns the ones picked. */
@RunWith(RobolectricTestRunner.class)
public class AddGroupParticipantsSelectorTest {

    /**
     * Polls up to 500 rounds, idling the main looper and sleeping 10 ms each round, then asserts
     * once more so that a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pickedContactIsReturned() throws Exception {
        ContactRow contact = new ContactRow((ContactJid) Jid.fromString("15550003001@s.whatsapp.net"));
        contact.name = "!Adder";
        ContactStore.getInstance().put(contact);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGroupParticipantsSelector.class)
                .putExtra("gid", "120363000000000001@g.us");
        AddGroupParticipantsSelector selector = Robolectric.buildActivity(AddGroupParticipantsSelector.class, intent).setup().get();

        // Waiting on contactItems makes the selection happen only after the activity has loaded
        // the contact.
        waitFor(() -> selector.contactItems.containsKey(contact.jid));
        selector.onContactSelected(contact);
        AddGroupParticipantsSelector.finishWithSelection(selector);

        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertArrayEquals(new String[] {contact.jid.getRawString()},
                shadowOf(selector).getResultIntent().getStringArrayExtra("contacts"));
    }
}
