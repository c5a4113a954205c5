/*
 * Runs on the model's dispatcher to load parent associations for a message through the lazily
 * resolved ParentAssociationStore, then reads the message's key again. It has no suspension
 * points, so label 0 is its only valid state. It returns the key, which may still be null, to the
 * open-reply closure.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.Association;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Message;
import X.MessageKey;
import X.MessageKeyUtils;
import X.ParentAssociationStore;
import X.ResultUtils;
import X.RuntimeChecks;
import X.SuspendLambda;
import X.Unit;

public final class ParentAssociationFetcher extends SuspendLambda implements Function2
{
    public int label;
    public final Message message;
    public final ConversationViewRepliesDelegateViewModel model;
    
    public ParentAssociationFetcher(final ConversationViewRepliesDelegateViewModel model, final Message message, final Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.model = model;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final Message message = this.message;
        final ConversationViewRepliesDelegateViewModel model = this.model;
        return new ParentAssociationFetcher(model, message, continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((ParentAssociationFetcher) CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // The body never suspends, so any label other than 0 is an invalid state.
        if (this.label != 0) {
            throw CollectionUtils.coroutineStateException();
        }
        ResultUtils.throwOnFailure(o);
        final Message message = this.message;
        // Resolved from the model's lazy provider here, on the dispatcher.
        final ParentAssociationStore parentAssociationStore = (ParentAssociationStore) RuntimeChecks.getLazy(this.model.parentAssociationStore);
        final Association[] associations = new Association[RuntimeChecks.isNotNull(message, parentAssociationStore) ? 1 : 0];
        associations[0] = RuntimeChecks.checkedCast(message, MessageKey.class);
        parentAssociationStore.loadAssociations(associations);
        // Re-read after loading so the association just loaded can supply the key; the open-reply
        // closure treats null as no key.
        return MessageKeyUtils.getMessageKey(message);
    }
}
