/*
 * Checks the delegate view model's suspend helper that counts a message's replies in the message
 * store and caches the count. Messages are stored with reply-parent links, and the helper is run
 * to completion for each one inside runBlocking. The root must count two replies and a message
 * without replies must count zero. Both counts must be cached, and a row id never fetched must
 * have no entry.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.LruCache;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ChatMessage;
import X.DispatcherProvider;
import X.MessageKey;
import X.MessageStore;
import X.ReplyCountCacheHolder;
import X.ServiceRegistry;
import X.SuspendLambda;

/** The view-replies delegate counts a message's replies in the store and caches the count. */
@RunWith(RobolectricTestRunner.class)
public class ConversationViewRepliesDelegateViewModelTest {
    private MessageStore store;
    private ReplyCountCacheHolder cache;

    @Before
    public void setUp() {
        store = (MessageStore) ServiceRegistry.get(33337);
        // The store and the reply-count cache both come from the service registry by numeric keys,
        // and each test reads the same instances the model uses.
        cache = (ReplyCountCacheHolder) ServiceRegistry.get(33581);
    }

    private ChatMessage message(String id, ChatMessage parent) {
        ChatMessage message = new ChatMessage(new MessageKey(null, false, id), 1000L);
        message.replyParent = parent;
        store.addMessage(message);
        return message;
    }

    private Object fetch(ConversationViewRepliesDelegateViewModel model, ChatMessage message) throws InterruptedException {
        // SuspendLambda.handle adapts runBlocking's continuation for the static helper, and
        // runBlocking returns the helper's result, the count.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) ->
                ConversationViewRepliesDelegateViewModel.fetchAndCacheReplyCount(model, message, message.key, SuspendLambda.handle(k)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fetchCountsTheRepliesAndCachesThem() throws Exception {
        ChatMessage root = message("root", null);
        message("r1", root);
        message("r2", root);
        ChatMessage lonely = message("lonely", null);
        ConversationViewRepliesDelegateViewModel model = new ConversationViewRepliesDelegateViewModel(DispatcherProvider.dispatcher);

        assertEquals(2, fetch(model, root));
        // A message with no replies still returns 0 and has it cached, so a cached 0 differs from
        // a missing entry.
        assertEquals(0, fetch(model, lonely));
        LruCache<Long, Integer> counts = cache.replyCounts.getValue();
        assertEquals(Integer.valueOf(2), counts.get(root.rowId));
        assertEquals(Integer.valueOf(0), counts.get(lonely.rowId));
        // A row id that was never fetched gives null from LruCache.get.
        assertNull(counts.get(12345L));
    }
}
