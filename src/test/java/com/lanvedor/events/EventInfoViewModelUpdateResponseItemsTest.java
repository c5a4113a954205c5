/*
 * Builds a message store holding one event message, opens the event-info view model on its key,
 * and checks the list produced by updateResponseItems. The list is a header followed by response
 * rows, and the header's count is the number of people going, guests included. Each test idles the
 * main looper after construction so that anything the constructor posted has run. Only then is the
 * update called, with an empty second list.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;

import X.ChatMessage;
import X.Constants;
import X.EventInfoState;
import X.EventInfoViewModel;
import X.EventLogger;
import X.EventResponse;
import X.EventResponseType;
import X.GroupJid;
import X.HeaderItem;
import X.MessageKey;
import X.MessageStore;
import X.ResponseItem;
import com.lanvedor.jid.PhoneUserJid;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An event nobody answered yet lists its host under "going", counting one. */
@RunWith(RobolectricTestRunner.class)
public class EventInfoViewModelUpdateResponseItemsTest {

    @Test
    public void hostIsListedAsGoing() {
        PhoneUserJid host = new PhoneUserJid("15551234567");
        MessageStore store = new MessageStore();
        ChatMessage event = new ChatMessage(new MessageKey(host, false, "event"), 1000L);
        store.addMessage(event);
        EventInfoViewModel viewModel = new EventInfoViewModel(event.key, store, new EventLogger());
        ShadowLooper.idleMainLooper();

        viewModel.updateResponseItems(event, Collections.emptyList());

        EventInfoState state = (EventInfoState) viewModel.items.getValue();
        // With no responses, the list holds just the header and one row for the host, and that row
        // has the self item type.
        assertEquals(2, state.entries.size());
        assertEquals(1, ((HeaderItem) state.entries.get(0)).count);
        ResponseItem self = (ResponseItem) state.entries.get(1);
        assertEquals(host, self.senderJid);
        assertEquals(Constants.ITEM_TYPE_SELF, self.type);
    }

    @Test
    public void anAnswerInAOneToOneChatIsListedAsGoing() {
        PhoneUserJid host = new PhoneUserJid("15551234567");
        MessageStore store = new MessageStore();
        ChatMessage event = new ChatMessage(new MessageKey(host, false, "event"), 1000L);
        // The answer uses the host's own chat key, so it comes from the same chat. Its last
        // argument, 1, is the guest count that the header total adds.
        event.responses.add(new EventResponse(new MessageKey(host, false, "answer"), 2000L, EventResponseType.GOING, 1));
        store.addMessage(event);
        EventInfoViewModel viewModel = new EventInfoViewModel(event.key, store, new EventLogger());
        ShadowLooper.idleMainLooper();

        viewModel.updateResponseItems(event, Collections.emptyList());

        EventInfoState state = (EventInfoState) viewModel.items.getValue();
        // The three entries are the header, the host's self row, and the answer's response row at
        // index 2.
        assertEquals(3, state.entries.size());
        // The host, then the answer and its one guest: 1 + 1 + 1.
        assertEquals(3, ((HeaderItem) state.entries.get(0)).count);
        ResponseItem going = (ResponseItem) state.entries.get(2);
        assertEquals(host, going.senderJid);
        assertEquals(Constants.ITEM_TYPE_RESPONSE, going.type);
    }

    @Test
    public void aGroupMembersAnswerCountsInTheGoingHeader() {
        GroupJid group = new GroupJid("120363000000000002");
        PhoneUserJid host = new PhoneUserJid("15551234567");
        PhoneUserJid member = new PhoneUserJid("15557654321");
        MessageStore store = new MessageStore();
        ChatMessage event = new ChatMessage(new MessageKey(group, false, "event"), 1000L);
        // In a group the message key names the group, so the host and the answering member are set
        // as explicit senders.
        event.senderJid = host;
        EventResponse answer = new EventResponse(new MessageKey(group, false, "answer"), 2000L, EventResponseType.GOING, 1);
        answer.senderJid = member;
        event.responses.add(answer);
        store.addMessage(event);
        EventInfoViewModel viewModel = new EventInfoViewModel(event.key, store, new EventLogger());
        ShadowLooper.idleMainLooper();

        viewModel.updateResponseItems(event, Collections.emptyList());

        EventInfoState state = (EventInfoState) viewModel.items.getValue();
        // The host, then the member (not an admin) and the member's one guest: 1 + 1 + 1.
        assertEquals(3, ((HeaderItem) state.entries.get(0)).count);
        // Index 2 holds the member's answer, after the header and the host's row.
        assertEquals(member, ((ResponseItem) state.entries.get(2)).senderJid);
    }
}
