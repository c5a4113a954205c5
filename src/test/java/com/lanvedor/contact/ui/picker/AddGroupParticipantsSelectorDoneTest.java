/*
 * Launches AddGroupParticipantsSelector for a group, with two contacts in the shared ContactStore.
 * It taps the first contact's row in the real RecyclerView, then taps done. The activity must
 * finish with RESULT_OK and a contacts extra that holds only that contact's raw jid.
 */
package com.lanvedor.contact.ui.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.Jid;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-participants picker: the user taps a contact, then done, and the pick is handed back. */
@RunWith(RobolectricTestRunner.class)
public class AddGroupParticipantsSelectorDoneTest {

    @Test
    public void doneHandsBackTheTappedContact() {
        ContactRow ida = new ContactRow((ContactJid) Jid.fromString("15550003101@s.whatsapp.net"));
        ContactStore.getInstance().put(ida);
        ContactStore.getInstance().put(new ContactRow((ContactJid) Jid.fromString("15550003102@s.whatsapp.net")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGroupParticipantsSelector.class)
                .putExtra("gid", "120363000000000001@g.us");
        AddGroupParticipantsSelector selector = Robolectric.buildActivity(AddGroupParticipantsSelector.class, intent).setup().get();

        // The list is taken as the second child of the done button's parent, so this lookup
        // depends on that layout order.
        RecyclerView list = (RecyclerView) ((ViewGroup) selector.doneButton.getParent()).getChildAt(1);
        // Measuring and laying out against a very tall bound lets the RecyclerView bind a holder
        // for every row, so the tapped contact has a view holder wherever it sits in the list.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        // The adapter position comes from the selector's contacts list, so the row clicked is the
        // one for the stored contact.
        list.findViewHolderForAdapterPosition(selector.contacts.indexOf(ida)).itemView.performClick();
        selector.doneButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertArrayEquals(new String[] {ida.jid.getRawString()}, shadowOf(selector).getResultIntent().getStringArrayExtra("contacts"));
    }
}
