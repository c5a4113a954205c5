/*
 * Checks that the phone contacts bottom sheet lists entries from the shared contact store. Two
 * contacts are put in the store before the host picker activity starts, one with a name and one
 * without. The sheet is shown and its transactions and looper are drained. Every adapter item is
 * then collected and searched for both entries.
 */
package com.lanvedor.contact.ui.picker;

import static org.junit.Assert.assertTrue;

import X.ContactJid;
import X.ContactRow;
import X.ContactStore;
import X.Jid;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The phone contacts sheet, shown by a picker screen, lists the phone's contacts by name. */
@RunWith(RobolectricTestRunner.class)
public class PhoneContactsSelectorListTest {

    @Test
    public void theSheetListsThePhonesContacts() {
        ContactRow kim = new ContactRow((ContactJid) Jid.fromString("15550003201@s.whatsapp.net"));
        kim.name = "Kim";
        ContactStore.getInstance().put(kim);
        // This contact has no name. The assertion below expects it to be listed by its number with
        // a leading plus, taken from the user part of its address.
        ContactStore.getInstance().put(new ContactRow((ContactJid) Jid.fromString("15550003202@s.whatsapp.net")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGroupParticipantsSelector.class)
                .putExtra("gid", "120363000000000001@g.us");
        AddGroupParticipantsSelector host = Robolectric.buildActivity(AddGroupParticipantsSelector.class, intent).setup().get();

        PhoneContactsSelectorBottomSheet sheet = new PhoneContactsSelectorBottomSheet();
        sheet.show(host.getSupportFragmentManager(), "phone_contacts");
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The sheet's root view is cast straight to a ListView, so the test expects the list
        // itself to be the root.
        ListAdapter rows = ((ListView) sheet.getView()).getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(rows.getItem(i));
        }
        // contains() compares with equals, so the adapter items must be the display strings
        // themselves, not row objects that wrap them.
        assertTrue(shown.contains("Kim"));
        assertTrue(shown.contains("+15550003202"));
    }
}
