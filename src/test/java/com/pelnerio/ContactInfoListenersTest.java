/*
 * Drives ContactInfo through Robolectric and checks three behaviours. A chat update delivered to
 * the listeners held by EmptyListener.instance changes the block button to its unblock text. After
 * destroy, none of the screen's chatListeners remain in ListenerRegistry. An EXTRA_JID that does
 * not parse makes the screen finish during setup. Contacts are put into the shared ContactStore
 * singleton before the screen opens.
 */
package com.pelnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ContactStore;

import android.content.Intent;
import android.widget.TextView;

import app.payments.transactiondetails.Chat;
import app.payments.transactiondetails.ChatNotificationListener;
import app.payments.transactiondetails.EmptyListener;
import app.payments.transactiondetails.ListenerRegistry;

import com.lanvedor.jid.PhoneUserJid;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The contact info screen: it follows chat notifications through the relay the start creates, and closes on junk. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoListenersTest {

    /**
     * Builds the intent that opens ContactInfo for a raw jid string.
     */
    private static Intent open(String jid) {
        return new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra(ContactInfo.EXTRA_JID, jid);
    }

    @Test
    public void aChatUpdateReachesTheScreenUntilItCloses() {
        PhoneUserJid jid = new PhoneUserJid("15551230001");
        ContactStore.getInstance().getOrCreateContact(jid).name = "Lea";
        // The store holds two contacts, and only the first matches the jid the screen is opened
        // with.
        ContactStore.getInstance().getOrCreateContact(new PhoneUserJid("15551230002")).name = "Max";
        ActivityController<ContactInfo> controller = Robolectric.buildActivity(ContactInfo.class, open(jid.getRawString())).setup();
        ContactInfo screen = controller.get();

        // Blocked elsewhere: the chat notification tells the screen, which shows it.
        screen.blockList.block(jid);
        // The block was made directly on screen.blockList, so only this notification can refresh
        // the button. Each listener in the snapshot is told the chat for this jid changed, with a
        // null second argument.
        for (ChatNotificationListener listener : EmptyListener.instance.snapshot()) {
            listener.notifyChatUpdated(Chat.fromJid(jid.getRawString()), null);
        }
        ShadowLooper.idleMainLooper();
        // After the looper runs, the block button shows the unblock string.
        assertEquals(screen.getString(R.string.contact_info_unblock), ((TextView) screen.findViewById(R.id.contact_info_block)).getText().toString());

        controller.destroy();
        // dispatch hands each registered listener to registered::add, collecting the live registry
        // so it can be compared with the screen's own listeners.
        List<Object> registered = new ArrayList<>();
        ListenerRegistry.getInstance().dispatch(registered::add);
        for (Object listener : screen.chatListeners) {
            assertFalse(registered.contains(listener));
        }
    }

    @Test
    public void aJunkAddressClosesTheScreen() {
        // "not a jid" does not parse, so setup ends with the activity finishing.
        assertTrue(Robolectric.buildActivity(ContactInfo.class, open("not a jid")).setup().get().isFinishing());
    }
}
