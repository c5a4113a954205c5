/*
 * Wires the username change observer by hand to in-memory contact, chat, group and message stores,
 * registers it on a fresh listener registry, and fires one change. The user has chat activity of
 * their own and is a member of two groups, one of which gets group type 3 in the chat store. Both
 * dispatchers are unconfined, so the messages are written before notifyUsernameChanged returns and
 * can be read at once.
 */
package com.lanvedor.usernames.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ChatStore;
import X.ContactRow;
import X.ContactStore;
import X.GroupJid;
import X.GroupParticipants;
import X.GroupRepository;
import X.Jid;
import X.JidMapRepository;
import X.Message;
import X.MessageStore;
import X.UsernameListenerRegistry;

import app.payments.transactiondetails.Chat;

import com.lanvedor.jid.UserJid;

import common.UsernameChangeSystemMessageObserver;

import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A username change writes a system message into the user's chat and into the plain groups the user is in. */
@RunWith(RobolectricTestRunner.class)
public class UsernameChangeSystemMessageObserverTest {

    @Test
    public void usernameChangeAddsSystemMessagesToChatAndGroups() {
        UserJid user = (UserJid) Jid.fromString("15551234567@s.whatsapp.net");
        GroupJid group = (GroupJid) Jid.fromString("120363000000000001@g.us");
        GroupJid announcements = (GroupJid) Jid.fromString("120363000000000002@g.us");

        ContactStore contacts = new ContactStore();
        ContactRow row = new ContactRow(user);
        row.name = "Ann";
        contacts.put(row);
        ChatStore chats = new ChatStore();
        chats.recordActivity(Chat.fromJid(user.getRawString()), 1000L, 1L, 0);
        // The group given type 3 is expected to get no message, as the count of two below shows.
        chats.groupTypes.put(announcements, 3);
        GroupRepository groups = new GroupRepository();
        GroupParticipants members = new GroupParticipants();
        members.members.add(user);
        // Both groups get the same member set, so membership alone doesn't tell them apart.
        groups.putGroup(group, members, false);
        groups.putGroup(announcements, members, false);
        MessageStore messages = new MessageStore();

        UsernameChangeSystemMessageObserver observer = new UsernameChangeSystemMessageObserver(Dispatchers.getUnconfined(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), contacts, chats, new JidMapRepository(), messages, groups);
        UsernameListenerRegistry registry = new UsernameListenerRegistry();
        // Registering before the change is what connects the registry to the observer.
        observer.register(registry);
        registry.notifyUsernameChanged("ann_old", user, "ann_new");

        // Two messages: one for the user's own chat and one for the ordinary group.
        assertEquals(2, messages.getAllMessages().size());
        Set<Object> chatsTold = new HashSet<>();
        for (Message<?> message : messages.getAllMessages()) {
            assertEquals("ann_new", message.content.newUsername);
            // The display name comes from the contact row's saved name.
            assertEquals("Ann", message.content.displayName);
            // Collecting chat ids into a set checks where the messages went without relying on
            // their order.
            chatsTold.add(message.content.jid);
        }
        assertTrue(chatsTold.contains(user));
        assertTrue(chatsTold.contains(group));
    }
}
