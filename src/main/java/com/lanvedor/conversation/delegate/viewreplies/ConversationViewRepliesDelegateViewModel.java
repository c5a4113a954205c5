/*
 * Holds the shared dependencies and event channel for opening a message's replies. It also
 * provides a suspending helper that counts a message's replies on the dispatcher and stores the
 * count in a cache keyed by the message's row id. The constructor only registers lazy providers,
 * so the message store, parent association store and cache are resolved on first use by the
 * fetchers and closures. fetchAndCacheReplyCount is a resumable state machine: label 0 starts the
 * fetch on the dispatcher and label 1 resumes with its result. Both paths end by writing the
 * cache, so the count is stored whether or not the fetch suspended.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.BaseViewModel;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FetchAndCacheReplyCountContinuation;
import X.FlowEmitter;
import X.InjectedLazy;
import X.LazyFactory2;
import X.LazyHolder;
import X.Message;
import X.MessageKey;
import X.ReplyCountCacheHolder;
import X.ResultUtils;
import X.RuntimeChecks;
import X.ServiceInjector;
import X.ViewRepliesState;
import X.ViewRepliesStateImpl;

import android.util.LruCache;

public final class ConversationViewRepliesDelegateViewModel extends BaseViewModel {
    /**
     * Resolved lazily; ReplyCountFetcher and RootMessageRowIdFetcher query it.
     */
    public final InjectedLazy messageStore;
    public final InjectedLazy parentAssociationStore;
    /**
     * Every view-replies event from the open-reply closure and OpenViewReplyProcessor is emitted
     * here, and viewRepliesState is built on this same emitter.
     */
    public final FlowEmitter eventChannel;
    public final ViewRepliesState viewRepliesState;
    /**
     * Context that every store query in this package is switched to through
     * ContextSwitcher.withContext.
     */
    public final CoroutineScopeHolder dispatcher;
    public final LazyHolder replyCountCacheProvider;

    public ConversationViewRepliesDelegateViewModel(CoroutineScopeHolder dispatcher) {
        RuntimeChecks.checkParameterNotNull(dispatcher, 1);
        this.dispatcher = dispatcher;
        this.messageStore = LazyFactory2.lazyOf(33337);
        this.parentAssociationStore = ServiceInjector.lazyOf(32990);
        this.eventChannel = ContinuationCallbackFactory.newFlowEmitter();
        this.viewRepliesState = new ViewRepliesStateImpl(null, this.eventChannel);
        this.replyCountCacheProvider = ServiceInjector.lazyOf(33581);
    }

    public static final Object fetchAndCacheReplyCount(ConversationViewRepliesDelegateViewModel conversationViewRepliesDelegateViewModel, final Message message, MessageKey messageKey, Continuation continuation) {
        FetchAndCacheReplyCountContinuation fetchAndCacheReplyCountContinuation;
        // Reuse the continuation when this call is being resumed
        stateSetup: {
            // A continuation of this exact type whose label has the top bit set carries a saved
            // label. Subtracting Integer.MIN_VALUE clears that bit, e.g. 0x80000001 becomes 1. Any
            // other continuation gets a fresh state object that wraps it.
            if (continuation instanceof FetchAndCacheReplyCountContinuation) {
                fetchAndCacheReplyCountContinuation = (FetchAndCacheReplyCountContinuation) continuation;
                int pendingLabel = fetchAndCacheReplyCountContinuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    fetchAndCacheReplyCountContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break stateSetup;
                }
            }
            fetchAndCacheReplyCountContinuation = new FetchAndCacheReplyCountContinuation(conversationViewRepliesDelegateViewModel, continuation);
        }
        Object result = fetchAndCacheReplyCountContinuation.result;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchAndCacheReplyCountContinuation.label;
        // Only labels 0 and 1 exist; any other value is an invalid state. On resume, the model and
        // key come from the fields saved before suspending.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.coroutineStateException();
            }
            messageKey = (MessageKey) fetchAndCacheReplyCountContinuation.L$1;
            conversationViewRepliesDelegateViewModel = (ConversationViewRepliesDelegateViewModel) fetchAndCacheReplyCountContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            final CoroutineScopeHolder dispatcher = conversationViewRepliesDelegateViewModel.dispatcher;
            final ReplyCountFetcher block = new ReplyCountFetcher(conversationViewRepliesDelegateViewModel, message, null);
            // Saved before the switch so that the cache write after resumption still has the model
            // and key; the message is not needed again.
            fetchAndCacheReplyCountContinuation.L$0 = conversationViewRepliesDelegateViewModel;
            fetchAndCacheReplyCountContinuation.L$1 = messageKey;
            fetchAndCacheReplyCountContinuation.label = 1;
            result = ContextSwitcher.withContext(fetchAndCacheReplyCountContinuation, dispatcher, block);
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths meet here. The count goes into the LruCache under rowId boxed as a Long,
        // which is the same key the open-reply closure passes to get. The boxed result is then
        // returned unchanged.
        final int replyCount = CollectionUtils.toInt(result);
        final ReplyCountCacheHolder replyCountCacheHolder = (ReplyCountCacheHolder) LazyHolder.valueOf(conversationViewRepliesDelegateViewModel.replyCountCacheProvider);
        final long rowId = messageKey.rowId;
        ((LruCache) replyCountCacheHolder.replyCounts.getValue()).put(rowId, replyCount);
        return result;
    }
}
