/*
 * Checks the intent closure of the view-replies activity delegate view model. Inside one
 * runBlocking, a load intent is processed first. A collector for the first effect is then started,
 * and after it a close intent is processed. The collected effect must be the close effect, and the
 * replies state must hold the parent's single reply.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import static org.junit.Assert.assertEquals;

import X.ChatMessage;
import X.CloseRepliesEffect;
import X.CloseRepliesIntent;
import X.LoadRepliesIntent;
import X.MessageKey;

import com.lanvedor.jid.PhoneUserJid;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A load intent shows the parent's replies; a close intent hands the close effect to the host. */
@RunWith(RobolectricTestRunner.class)
public class ConversationViewRepliesActivityDelegateViewModelProcessIntentClosureTest {

    @Test
    public void loadShowsRepliesAndCloseEmitsEffect() throws Exception {
        PhoneUserJid chat = new PhoneUserJid("15550003");
        ChatMessage parent = new ChatMessage(new MessageKey(chat, false, "P1"), 1L);
        ChatMessage reply = new ChatMessage(new MessageKey(chat, true, "R1"), 2L);
        // The parent's responses list is the source of the replies the load intent shows, so one
        // reply here gives a size of 1 below.
        parent.responses.add(reply);
        ConversationViewRepliesActivityDelegateViewModel viewModel = new ConversationViewRepliesActivityDelegateViewModel(parent);

        Object effect = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            new ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure(viewModel, LoadRepliesIntent.INSTANCE)
                    .invoke(scope, continuation);
            // UNDISPATCHED runs the collector up to its first suspension right away, so it is
            // already waiting on the effect flow when the close intent is processed.
            kotlinx.coroutines.Deferred<?> first = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                    (s, c) -> FlowKt.first(viewModel.effectFlow, c));
            new ConversationViewRepliesActivityDelegateViewModelProcessIntentClosure(viewModel, CloseRepliesIntent.INSTANCE)
                    .invoke(scope, continuation);
            // await yields the first effect, which becomes the value runBlocking returns.
            return first.await(continuation);
        });

        List<?> replies = viewModel.replies.getValue();
        assertEquals(1, replies.size());
        assertEquals(CloseRepliesEffect.INSTANCE, effect);
    }
}
