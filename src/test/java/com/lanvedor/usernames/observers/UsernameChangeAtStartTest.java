/*
 * Checks that the username change observer is active without any setup by the test. App-wide
 * contact and chat stores are filled, a change is sent to the registry the service registry
 * returns, and the app's message store is polled for the resulting system message. The write
 * happens off the test thread, so the test waits by polling rather than through a callback.
 */
package com.lanvedor.usernames.observers;

import static org.junit.Assert.assertTrue;

import X.ApplicationComponent;
import X.ChatStore;
import X.ContactRow;
import X.ContactStore;
import X.Message;
import X.MessageStore;
import X.ServiceRegistry;
import X.UsernameListenerRegistry;

import app.payments.transactiondetails.Chat;

import com.lanvedor.jid.PhoneUserJid;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, a username change told to the app's registry becomes a system message in the user's chat. */
@RunWith(RobolectricTestRunner.class)
public class UsernameChangeAtStartTest {

    @Test
    public void aUsernameChangeIsWrittenIntoTheChat() throws Exception {
        PhoneUserJid nora = new PhoneUserJid("15551230011");
        // The contact comes from the app-wide contact store, and its name is set before the change
        // is announced.
        ContactRow row = ContactStore.getInstance().getOrCreateContact(nora);
        row.name = "Nora";
        // A second contact with no chat activity is also present.
        ContactStore.getInstance().getOrCreateContact(new PhoneUserJid("15551230012"));
        // Recording chat activity gives the user a chat for the system message to go into.
        ChatStore.getInstance().recordActivity(Chat.fromJid(nora.getRawString()), 1000L, 1L, 0);

        ((UsernameListenerRegistry) ServiceRegistry.get(50755)).notifyUsernameChanged("nora_old", nora, "nora_new");

        MessageStore messages = (MessageStore) ApplicationComponent.current().resolve(MessageStore.class);
        // Matches on both the new username and the user's jid, so an unrelated message can't
        // satisfy the check.
        BooleanSupplier written = () -> messages.getAllMessages().stream()
                .anyMatch((Message<?> m) -> "nora_new".equals(m.content.newUsername) && nora.equals(m.content.jid));
        // Polls up to 300 times, 10 ms apart, about three seconds in all; the final assert fails
        // if the message never appears.
        for (int i = 0; i < 300 && !written.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(written.getAsBoolean());
    }
}
