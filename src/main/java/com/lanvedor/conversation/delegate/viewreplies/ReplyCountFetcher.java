/*
 * Counts a message's replies on the model's dispatcher. It asks the lazily resolved MessageStore
 * how many VIEW_REPLIES messages belong to the message's row id. The count is boxed as an Integer
 * and returned to fetchAndCacheReplyCount, which caches it.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Message;
import X.MessageAction;
import X.MessageKey;
import X.MessageKeyUtils;
import X.MessageStore;
import X.ResultUtils;
import X.RuntimeChecks;
import X.SuspendLambda;
import X.Unit;

public final class ReplyCountFetcher extends SuspendLambda implements Function2
{
    public int label;
    public final Message message;
    public final ConversationViewRepliesDelegateViewModel model;
    
    public ReplyCountFetcher(final ConversationViewRepliesDelegateViewModel model, final Message message, final Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.model = model;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final Message message = this.message;
        final ConversationViewRepliesDelegateViewModel model = this.model;
        return new ReplyCountFetcher(model, message, continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((ReplyCountFetcher) CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Never suspends, so only label 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.coroutineStateException();
        }
        ResultUtils.throwOnFailure(o);
        final Message message = this.message;
        final MessageStore store = (MessageStore) RuntimeChecks.getLazy(this.model.messageStore);
        RuntimeChecks.checkNotNull(message, store);
        final MessageKey messageKey = MessageKeyUtils.getMessageKey(message);
        // A message without a key is counted under row id -1 rather than failing.
        final long rowId = messageKey != null ? messageKey.rowId : -1L;
        return ArrayListUtils.boxInt(store.countMessages(MessageAction.VIEW_REPLIES, rowId));
    }
}
