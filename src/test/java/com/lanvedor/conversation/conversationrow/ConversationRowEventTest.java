/*
 * Checks that an event row filled with a group event sent by the user shows its action button,
 * writes a responses count and hides the empty-responses view. The event carries one going
 * response from a friend and one not-going response with no sender. Only the going response is
 * passed to the row as its list. The test polls until the count text appears, because the row
 * fills it after fill() returns.
 */
package com.lanvedor.conversation.conversationrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import X.ContactCache;
import X.ConversationRowEvent;
import X.EventMessage;
import X.GroupJid;
import X.Jid;
import X.MeManager;
import X.MessageKey;
import X.Response;
import X.ResponseMessage;
import X.RsvpStatus;

import com.lanvedor.jid.PhoneUserJid;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An event row filled with the user's own group event: action button shown, going count written,
 * no faces for unknown contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationRowEventTest {

    @Test
    public void fillsOwnGroupEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GroupJid group = (GroupJid) Jid.fromString("123-456@g.us");
        EventMessage event = new EventMessage(new MessageKey(group, true, "event"), 1000L);
        PhoneUserJid friend = new PhoneUserJid("15551234567");
        ResponseMessage going = new ResponseMessage(new MessageKey(group, false, "r1"), 2000L, RsvpStatus.GOING);
        going.senderJid = friend;
        event.responses.add(going);
        // This not-going response has no sender set. It sits among the event's responses but is
        // not in the list passed to fill.
        event.responses.add(new Response(new MessageKey(group, false, "r2"), 3000L, RsvpStatus.NOT_GOING));

        // The contact cache is new and empty, so the friend is an unknown contact.
        ConversationRowEvent row = new ConversationRowEvent(context, new ContactCache(), new MeManager());
        // fill gets a null middle argument and a list holding only the going response.
        row.fill(event, null, Collections.singletonList(going));
        // Polls up to 200 times with 10 ms sleeps, about two seconds, until the count view has any
        // text.
        for (int i = 0; i < 200 && row.responsesCountView.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // Only a non-empty count is required, not any particular number.
        assertTrue(row.responsesCountView.getText().length() > 0);
        assertEquals(View.VISIBLE, row.actionButton.getVisibility());
        assertEquals(View.GONE, row.responsesEmptyView.getVisibility());
    }
}
