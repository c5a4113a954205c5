/*
 * Opens the contact info activity under Robolectric for a phone JID and uses it as a user would. A
 * refresh broadcast updates the status line, the block button goes through a confirmation dialog,
 * sharing starts an activity with vCard text, and tapping a group's photo opens that group's quick
 * contact screen. Contact data comes from the shared ContactStore row, so the screen shows what
 * the test writes into it.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContactRow;
import X.ContactStore;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.ContactInfo;
import com.pelnerio.R;
import com.pelnerio.ViewSharedContactArrayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The contact info screen: it follows the contact's status, blocks on confirmation and shares the card. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest {

    @Test
    public void followsStatusBlocksAndShares() {
        PhoneUserJid jid = new PhoneUserJid("15551234567");
        // The screen finds this row through the JID string in the intent, so the name is set
        // before setup.
        ContactRow row = ContactStore.getInstance().getOrCreateContact(jid);
        row.name = "Ana";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra(ContactInfo.EXTRA_JID, jid.getRawString());
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        assertEquals("Ana", ((TextView) screen.findViewById(R.id.contact_info_name)).getText().toString());

        row.status = "at work";
        // The row is changed directly, and the refresh broadcast is what the screen must react to
        // by reading the row again.
        ListenerBroadcaster.instance.notifyRefresh();
        assertEquals("at work", ((TextView) screen.findViewById(R.id.conversation_contact_status)).getText().toString());

        screen.findViewById(R.id.contact_info_block).performClick();
        // Idling the looper lets the dialog appear before its button is fetched; the second idle
        // lets the confirmed block finish before the checks.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.blockList.isBlocked(jid));
        // Once the contact is blocked, the same button shows the unblock text.
        assertEquals(screen.getString(R.string.contact_info_unblock), ((TextView) screen.findViewById(R.id.contact_info_block)).getText().toString());

        screen.findViewById(R.id.contact_info_share).performClick();
        Intent shared = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewSharedContactArrayActivity.class.getName(), shared.getComponent().getClassName());
        // The shared card is vCard text whose FN line holds the contact's name.
        assertTrue(shared.getStringArrayListExtra(ViewSharedContactArrayActivity.EXTRA_CARDS).get(0).contains("FN:Ana"));
    }

    @Test
    public void aGroupsPhotoOpensItsCard() {
        PhoneUserJid jid = new PhoneUserJid("15557654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra(ContactInfo.EXTRA_JID, jid.getRawString());
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        // The cast is needed because fromString is declared to return Jid.
        X.GroupJid groupJid = (X.GroupJid) X.Jid.fromString("120363000000000001@g.us");
        Contact group = new Contact(groupJid);
        group.name = "Hikers";
        // The group is added straight into the adapter's items, and refreshGroups is called so the
        // list shows it.
        screen.groupsAdapter.items.add(group);
        screen.refreshGroups();

        // Passing null for the recycled view makes the adapter build a fresh row, whose tag holds
        // the view holder.
        android.view.View row = screen.groupsAdapter.getView(0, null, null);
        ((GroupRowHolder) row.getTag()).photo.performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.pelnerio.QuickContactActivity.class.getName(), opened.getComponent().getClassName());
        // The group's raw JID string travels in the extra.
        assertEquals(groupJid.getRawString(), opened.getStringExtra(com.pelnerio.QuickContactActivity.EXTRA_JID));
    }
}
