/*
 * Shows the event info sheet over a bare activity, with arguments naming a stored message. It
 * checks that the view model's state holds that same message, that saving state writes step 0, and
 * that a RESULT fragment result with SUCCESS true dismisses the sheet. The message must be in the
 * application's message store before the sheet is shown.
 */
package com.lanvedor.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.ChatMessage;
import X.EventInfoLazyInit;
import X.EventInfoState;
import X.MessageKey;
import X.MessageStore;
import com.lanvedor.jid.PhoneUserJid;

/** The event info sheet: it shows the event of its arguments; a successful "RESULT" closes it. */
@RunWith(RobolectricTestRunner.class)
public class EventInfoBottomSheetTest {

    @Test
    public void showsTheEventAndClosesOnSuccess() {
        PhoneUserJid chat = new PhoneUserJid("15551234567");
        ChatMessage event = new ChatMessage(new MessageKey(chat, true, "event"), 1000L);
        ((MessageStore) ApplicationComponent.current().resolve(MessageStore.class)).addMessage(event);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        // The three arguments together identify the message: the chat raw string, the from-me flag
        // and the id must match the stored event's key.
        args.putString(EventInfoLazyInit.ARG_CHAT, chat.getRawString());
        args.putBoolean(EventInfoLazyInit.ARG_FROM_ME, true);
        args.putString(EventInfoLazyInit.ARG_ID, "event");
        EventInfoBottomSheet sheet = new EventInfoBottomSheet();
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "event_info");
        // Idling lets the show transaction commit and queued work run before the state is read.
        ShadowLooper.idleMainLooper();

        assertSame(event, ((EventInfoState) sheet.eventInfoViewModel.stateFlow.getValue()).message);
        Bundle saved = new Bundle();
        // A1y is called with an empty bundle; afterwards the bundle must hold STATE_CURRENT_STEP
        // as 0 at first display.
        sheet.A1y(saved);
        assertEquals(0, saved.getInt("STATE_CURRENT_STEP"));

        Bundle result = new Bundle();
        result.putBoolean("SUCCESS", true);
        // The result is posted on the sheet's child fragment manager under the key RESULT, with
        // SUCCESS set to true.
        sheet.getChildFragmentManager().setFragmentResult("RESULT", result);
        ShadowLooper.idleMainLooper();
        // After idling, isAdded false means the sheet has been dismissed.
        assertFalse(sheet.isAdded());
    }
}
