/*
 * Builds the event info view model from a local message store that holds one event with one
 * response, and checks the loaded state: the same message, MAIN mode, and one response row
 * attributed to the chat. It then launches the navigation logging closure in the view model's
 * scope and looks for an EventLogger log line that names the event's chat and channel 56.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ChatMessage;
import X.EventInfoState;
import X.EventInfoViewModel;
import X.EventLogger;
import X.MessageKey;
import X.MessageStore;
import X.Preconditions2;
import X.ResponseItem;
import X.ThreadMode;
import X.ViewModelScopes;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The event info view model: loads the event with its response rows and logs the sheet's opening. */
@RunWith(RobolectricTestRunner.class)
public class EventInfoViewModelTest {

    @Test
    public void loadsEventResponsesAndLogsNavigation() {
        PhoneUserJid chat = new PhoneUserJid("15551234567");
        MessageStore store = new MessageStore();
        ChatMessage event = new ChatMessage(new MessageKey(chat, true, "event"), 1000L);
        ChatMessage answer = new ChatMessage(new MessageKey(chat, false, "answer"), 2000L);
        // The answer is not added to the store itself; it reaches the view model only through the
        // event's responses list.
        event.responses.add(answer);
        store.addMessage(event);

        EventInfoViewModel viewModel = new EventInfoViewModel(event.key, store, new EventLogger());
        ShadowLooper.idleMainLooper();

        // The state is read only after the idle above; if loading has not finished by then, the
        // cast or the assertions fail.
        EventInfoState state = (EventInfoState) viewModel.items.getValue();
        assertSame(event, state.message);
        assertSame(ThreadMode.MAIN, state.mode);
        assertEquals(1, state.responseItems.size());
        // The answer's key has from-me false, and the expected row jid is the chat itself.
        assertEquals(chat, ((ResponseItem) state.responseItems.get(0)).jid);

        Preconditions2.launch(new EventInfoViewModelLogNavigateToEventInfoClosure(viewModel, null), ViewModelScopes.get(viewModel));
        ShadowLooper.idleMainLooper();
        // Searches Robolectric's captured logs for the EventLogger tag; both substrings must
        // appear in the same message.
        boolean logged = ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(item -> item.msg.contains("event=" + chat) && item.msg.contains("channel=56"));
        assertTrue(logged);
    }
}
