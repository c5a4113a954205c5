/*
 * Decides how to open replies for one message. It first finds the message's key, loading the
 * parent association on the dispatcher if the message lacks one. It then gets the reply count from
 * the cache or through fetchAndCacheReplyCount. With no key it emits a plain ViewReplyEvent, and
 * for an ineligible message it does nothing. A count of two or more launches
 * OpenViewReplyProcessor in a scope for the model and message, while a smaller count emits a plain
 * ViewReplyEvent. Labels 1 to 4 are the resume points after the key lookup, the no-key emit, the
 * count fetch and the low-count emit.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.CollectionUtils;
import X.ComponentResolver;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.LaunchScope;
import X.LazyHolder;
import X.Message;
import X.MessageKey;
import X.MessageKeyUtils;
import X.Preconditions2;
import X.ReplyCountCacheHolder;
import X.ReplyEligibility;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewReplyEvent;

import android.util.LruCache;

public final class ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure extends SuspendLambda implements Function2
{
    /**
     * Resume point of invokeSuspend; 0 means the body has not started.
     */
    public int label;
    public final ConversationViewRepliesDelegateViewModel model;
    public final Message message;
    /**
     * Argument passed to create. It is carried through label 0 and set to null before each later
     * suspension.
     */
    public Object savedValue;
    
    public ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure(final ConversationViewRepliesDelegateViewModel model, final Message message, final Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.message = message;
    }
    
    @Override
    public final Continuation create(final Object savedValue, final Continuation continuation) {
        final ConversationViewRepliesDelegateViewModel model = this.model;
        final Message message = this.message;
        final ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure closure = new ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure(model, message, continuation);
        closure.savedValue = savedValue;
        return closure;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // Creates the coroutine for the given arguments and starts it at label 0 with Unit as the
        // initial result.
        return ((ConversationViewRepliesDelegateViewModelProcessOpenViewReplyWithReplyCountClosure) CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object emitResult;
        emitEvent: {
            int replyCount;
            replyCountKnown: {
                // Labels 2 and 4 both follow an emit, so they only check the result and finish.
                // Label 3 resumes with the fetched count, and label 1 falls through to the key
                // check.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultUtils.throwOnFailure(o);
                                replyCount = CollectionUtils.toInt(o);
                                break replyCountKnown;
                            }
                            if (label != 4) {
                                throw CollectionUtils.coroutineStateException();
                            }
                        }
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(o);
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    final Object savedValue = this.savedValue;
                    final ConversationViewRepliesDelegateViewModel model = this.model;
                    final Message message = this.message;
                    this.savedValue = savedValue;
                    // Label is set to 1 before the lookup, so resuming after a suspended fetch
                    // continues at the key check.
                    this.label = 1;
                    // Load the parent association only when the message does not carry it
                    o = MessageKeyUtils.getMessageKey(message);
                    // A key read directly from the message is never the suspend marker, so it goes
                    // straight to the key check without switching context.
                    if (o == null) {
                        o = ContextSwitcher.withContext(this, model.dispatcher, new ParentAssociationFetcher(this.model, message, null));
                    }
                    if (o == suspended) {
                        return suspended;
                    }
                }
                final MessageKey key = (MessageKey) o;
                // There is still no key after loading the association, so replies are opened
                // without a count.
                if (key == null) {
                    final ConversationViewRepliesDelegateViewModel model = this.model;
                    final Message message = this.message;
                    final FlowEmitter eventChannel = model.eventChannel;
                    final ViewReplyEvent viewReplyEvent = new ViewReplyEvent(message);
                    this.savedValue = null;
                    this.label = 2;
                    emitResult = eventChannel.emit(viewReplyEvent, this);
                    break emitEvent;
                }
                // Ineligible messages end here with no event emitted.
                if (!ReplyEligibility.isEligible(this.message)) {
                    return Unit.INSTANCE;
                }
                final ReplyCountCacheHolder replyCountCacheHolder = (ReplyCountCacheHolder) LazyHolder.valueOf(this.model.replyCountCacheProvider);
                final long rowId = key.rowId;
                // The boxed rowId matches the key used by the put in fetchAndCacheReplyCount. A
                // miss returns null and triggers a fetch, which also fills the cache for the next
                // call.
                final Number cachedCount = (Number) ((LruCache) replyCountCacheHolder.replyCounts.getValue()).get(rowId);
                if (cachedCount != null) {
                    replyCount = cachedCount.intValue();
                }
                else {
                    final ConversationViewRepliesDelegateViewModel model = this.model;
                    final Message message = this.message;
                    this.savedValue = null;
                    this.label = 3;
                    o = ConversationViewRepliesDelegateViewModel.fetchAndCacheReplyCount(model, message, key, this);
                    if (o == suspended) {
                        return suspended;
                    }
                    replyCount = CollectionUtils.toInt(o);
                }
            }
            final ConversationViewRepliesDelegateViewModel model = this.model;
            // For example, a count of 3 launches OpenViewReplyProcessor and returns without
            // emitting here. A count of 1 or 0 falls through to emit a plain ViewReplyEvent.
            if (replyCount >= 2) {
                final Message message = this.message;
                final LaunchScope scope = ComponentResolver.scopeFor(model, message);
                Preconditions2.launch(new OpenViewReplyProcessor(this.model, message, null), scope);
                return Unit.INSTANCE;
            }
            final FlowEmitter eventChannel = model.eventChannel;
            final Message message = this.message;
            final ViewReplyEvent viewReplyEvent = new ViewReplyEvent(message);
            this.savedValue = null;
            this.label = 4;
            emitResult = eventChannel.emit(viewReplyEvent, this);
        }
        // Shared by the no-key emit at label 2 and the low-count emit at label 4.
        if (emitResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
