/*
 * Drives the comments sheet's view model against an in-memory message store and sender. The store
 * holds a parent message and one comment whose replyParent points at it. After construction and a
 * looper idle the UI state holds the parent and its comment list. A whitespace-only comment yields
 * an error state. A padded comment is trimmed and sent as a quote of the parent, which the
 * sender's outbox records.
 */
package com.lanvedor.conversation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ChatMessage;
import X.CommentDependencies;
import X.CommentsBottomSheetViewModel;
import X.ContactCache;
import X.ErrorState;
import X.MessageKey;
import X.MessageSender;
import X.MessageStore;
import X.UiState;

import com.lanvedor.jid.PhoneUserJid;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The comments sheet's view model: loads a message's comments, refuses a blank comment, sends one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsBottomSheetViewModelTest {

    @Test
    public void loadsCommentsAndSendsAComment() throws Exception {
        PhoneUserJid chat = new PhoneUserJid("15551234567");
        MessageStore store = new MessageStore();
        ChatMessage parent = new ChatMessage(new MessageKey(chat, false, "parent"), 1000L);
        ChatMessage comment = new ChatMessage(new MessageKey(chat, true, "comment"), 2000L);
        // Linking replyParent is what makes this message count as a comment on the parent; without
        // it the items list below would be empty.
        comment.replyParent = parent;
        store.addMessage(parent);
        store.addMessage(comment);
        MessageSender sender = new MessageSender();

        CommentsBottomSheetViewModel viewModel = new CommentsBottomSheetViewModel(
                parent.key, store, new ContactCache(), sender, new CommentDependencies(Runnable::run));
        ShadowLooper.idleMainLooper();

        // uiState is read after idling, so the load posted at construction has already finished
        // and isLoading is false.
        UiState state = (UiState) viewModel.uiState.getValue();
        assertSame(parent, state.message);
        assertEquals(Collections.singletonList(comment), state.items);
        assertFalse(state.isLoading);

        // Three spaces count as blank, so nothing is sent and the first replayed error carries the
        // message "empty comment".
        viewModel.onSendComment("   ");
        ShadowLooper.idleMainLooper();
        ErrorState error = (ErrorState) viewModel.errorStateFlow.getReplayCache().get(0);
        assertEquals("empty comment", error.message);

        viewModel.onSendComment("  nice  ");
        // Sending may finish off the main thread and then post to it, so each round both sleeps 10
        // ms and idles the main looper, for at most 200 rounds.
        for (int i = 0; i < 200 && viewModel.sendCompleteFlow.getReplayCache().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Boolean.TRUE, viewModel.sendCompleteFlow.getReplayCache().get(0));
        MessageSender.OutgoingText sent = sender.textOutbox.get(0);
        // "  nice  " arrives trimmed to "nice".
        assertEquals("nice", sent.text);
        assertEquals(parent.key.id, sent.quoted.key.id);
        // The quote copies the parent's key id and its 1000 ms timestamp, not the comment's 2000.
        assertTrue(sent.quoted.timestamp == 1000L);
    }
}
