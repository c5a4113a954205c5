/*
 * Checks the closure that opens a message's replies from the view-replies delegate view model.
 * Each test stores messages in the registry's message store, launches the closure in a
 * main-dispatcher scope and pumps the main looper until the work completes. For a message with one
 * reply, a collector on the model's event channel must get a plain view-reply event, and the reply
 * count must be cached by row id. For a revoked message the closure finishes with nothing cached.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ChatMessage;
import X.ContextSwitcher;
import X.DispatcherProvider;
import X.MainDispatchers;
import X.RevokedMessage;
import X.MessageKey;
import X.MessageStore;
import X.ReplyCountCacheHolder;
import X.ServiceRegistry;
import X.ViewReplyEvent;

/**
 * Tapping "view replies": a message with fewer than two replies emits the plain event after its
 * count is fetched and cached; a revoked message does nothing. (Two or more replies open the thread
 * in the view model's scope, which needs kotlinx's Main dispatcher, not on this build's class path.)
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosureTest {
    private MessageStore store;
    private ReplyCountCacheHolder cache;
    private ConversationViewRepliesDelegateViewModel model;
    /**
     * The collector and the closure are both launched in this scope, and the polling loops drive
     * its work by idling the main looper.
     */
    private final CoroutineScope main = CoroutineScopeKt.CoroutineScope(MainDispatchers.main());

    @Before
    public void setUp() {
        store = (MessageStore) ServiceRegistry.get(33337);
        cache = (ReplyCountCacheHolder) ServiceRegistry.get(33581);
        // A new model is built for each test. The store and cache are fetched from the service
        // registry by numeric keys.
        model = new ConversationViewRepliesDelegateViewModel(DispatcherProvider.dispatcher);
    }

    private ChatMessage message(String id, ChatMessage parent) {
        // The key has a null chat and messages differ by id. Setting replyParent makes this
        // message a reply to the given parent.
        ChatMessage message = new ChatMessage(new MessageKey(null, false, id), 1000L);
        message.replyParent = parent;
        store.addMessage(message);
        return message;
    }

    /** Runs the closure on the main looper and returns the first event the model emits. */
    @SuppressWarnings("unchecked")
    private Object open(ChatMessage message) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        // UNDISPATCHED starts the collector at once, so it is subscribed to the event channel
        // before the closure is launched. take(1) ends collection after the first event.
        Job collector = BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, k) -> FlowKt.toList(FlowKt.take(model.eventChannel, 1), events, (Continuation) k));
        // ContextSwitcher.block turns the closure into the block that launch takes. DEFAULT start
        // queues it on the scope's dispatcher rather than running it inline.
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ContextSwitcher.block(
                new ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure(model, message, null)));
        // Up to 200 rounds of idling plus 10 ms sleeps, about two seconds, stopping as soon as the
        // collector has its event.
        for (int i = 0; i < 200 && !collector.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // If no event arrives in time the test fails here, before events.get(0) could throw.
        assertTrue(collector.isCompleted());
        return events.get(0);
    }

    @Test
    public void aMessageWithOneReplyEmitsThePlainEvent() throws Exception {
        ChatMessage root = message("root", null);
        message("r1", root);
        // With one reply, fewer than two, the closure emits the plain event carrying the root
        // message.
        assertEquals(new ViewReplyEvent(root), open(root));
        // The count of 1 is cached under the root's row id.
        assertEquals(Integer.valueOf(1), cache.replyCounts.getValue().get(root.rowId));
    }

    @Test
    public void aRevokedMessageOpensNothing() throws Exception {
        RevokedMessage revoked = new RevokedMessage(new MessageKey(null, true, "gone"), 1000L);
        store.addMessage(revoked);
        // No collector is started, because a revoked message emits no event to wait for. The test
        // waits on the closure's own job instead.
        Job run = BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ContextSwitcher.block(
                new ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure(model, revoked, null)));
        for (int i = 0; i < 200 && !run.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(run.isCompleted());
        // An empty cache shows that no reply count was stored for the revoked message.
        assertEquals(0, cache.replyCounts.getValue().size());
    }
}
