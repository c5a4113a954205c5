/*
 * Main-thread step of the action-button flow: it passes the message's fromMe flag to the row
 * event's static group-chat handler and finishes. It has a single state, so any resume after label
 * 0 throws the coroutine state exception.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.Continuation;
import X.ConversationRowEvent;
import X.CoroutineInvoker;
import X.EventMessage;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class ConversationRowEventFillActionButtonUiClosure extends SuspendLambda implements Function2 {
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;

    public ConversationRowEventFillActionButtonUiClosure(ConversationRowEvent conversationRowEvent, EventMessage eventMessage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowEvent;
        this.$eventMessage = eventMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy bound to the given continuation, carrying the same row event and
        // message.
        return new ConversationRowEventFillActionButtonUiClosure(this.this$0, this.$eventMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillActionButtonUiClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // When the action-button background closure launches this, the flag is true, because
            // that closure only creates this one for messages sent by the local user.
            ConversationRowEvent.handleGroupChat(null, this.this$0, this.$eventMessage.key.fromMe);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.coroutineStateException();
    }
}
