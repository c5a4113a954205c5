/*
 * Emits the event that opens a reply thread, choosing the row id of the thread's root. A message
 * without a reply parent uses its own row id. A reply has its root looked up on the dispatcher by
 * RootMessageRowIdFetcher, which yields -1 when no root is found. A row id of -1 emits a plain
 * ViewReplyEvent, and any other value emits a ViewReplyWithRowIdEvent carrying it.
 */
package com.lanvedor.conversation.delegate.viewreplies;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.Message;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewRepliesEvent;
import X.ViewReplyEvent;
import X.ViewReplyWithRowIdEvent;

public final class OpenViewReplyProcessor extends SuspendLambda implements Function2
{
    public int label;
    public final Message message;
    public final ConversationViewRepliesDelegateViewModel model;
    
    public OpenViewReplyProcessor(final ConversationViewRepliesDelegateViewModel model, final Message message, final Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.model = model;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final Message message = this.message;
        final ConversationViewRepliesDelegateViewModel model = this.model;
        return new OpenViewReplyProcessor(model, message, continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((OpenViewReplyProcessor) CoroutineInvoker.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        long rowId;
        // Label 1 resumes with the boxed root row id. Labels 2 and 3 follow the emit of either
        // event and only finish.
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    throw CollectionUtils.coroutineStateException();
                }
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(o);
            rowId = AbPropsFlags.toLong(o);
        }
        else {
            ResultUtils.throwOnFailure(o);
            final Message message = this.message;
            // A message with no reply parent uses its own row id without a store query.
            if (message.getReplyParent() == null) {
                rowId = message.rowId;
            }
            else {
                // A reply opens the thread of its root message
                final ConversationViewRepliesDelegateViewModel model = this.model;
                this.label = 1;
                o = ContextSwitcher.withContext(this, model.dispatcher, new RootMessageRowIdFetcher(this.model, message, null));
                if (o == suspended) {
                    return suspended;
                }
                rowId = AbPropsFlags.toLong(o);
            }
        }
        final FlowEmitter eventChannel = this.model.eventChannel;
        final Message message2 = this.message;
        ViewRepliesEvent event;
        // -1 is the not-found value from RootMessageRowIdFetcher; for example, a reply whose root
        // is missing opens as a plain ViewReplyEvent.
        if (rowId == -1L) {
            event = new ViewReplyEvent(message2);
            this.label = 2;
        }
        else {
            event = new ViewReplyWithRowIdEvent(message2, rowId);
            this.label = 3;
        }
        // The label was set before emitting, so a suspended emit resumes into the finishing
        // branch.
        if (eventChannel.emit(event, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
