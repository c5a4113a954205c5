/*
 * Looks up, on the model's dispatcher, the root message of a reply's VIEW_REPLIES thread. It
 * returns the root's row id boxed as a Long, or -1 when the store finds no root.
 * OpenViewReplyProcessor uses -1 to fall back to a plain ViewReplyEvent.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Message;
import X.MessageAction;
import X.MessageStore;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class RootMessageRowIdFetcher extends SuspendLambda implements Function2
{
    public int label;
    public final ConversationViewRepliesDelegateViewModel model;
    public final Message message;
    
    public RootMessageRowIdFetcher(final ConversationViewRepliesDelegateViewModel model, final Message message, final Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.message = message;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final ConversationViewRepliesDelegateViewModel model = this.model;
        final Message message = this.message;
        return new RootMessageRowIdFetcher(model, message, continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((RootMessageRowIdFetcher) CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Has no suspension points, so any label other than 0 is invalid.
        if (this.label != 0) {
            throw CollectionUtils.coroutineStateException();
        }
        ResultUtils.throwOnFailure(o);
        final Message rootMessage = ((MessageStore) this.model.messageStore.get()).findRootMessage(this.message, MessageAction.VIEW_REPLIES);
        // -1 is the not-found value; for example, a null root gives -1, while a root with row id
        // 42 gives 42.
        long rowId = -1L;
        if (rootMessage != null) {
            rowId = rootMessage.rowId;
        }
        return ArrayListUtils.boxLong(rowId);
    }
}
