/*
 * Stores the event message's cover image in the row's cover image cache off the main thread, then
 * switches to the main dispatcher so the UI closure can show or hide the cover view. Control runs
 * as a two-state machine. Label 0 does the cache write and the handoff, and label 1 is where
 * execution resumes after the UI closure completes. Both paths end by returning Unit. Because the
 * cache write comes first, it is done before any view work starts on the main thread.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.ConversationRowEvent;
import X.CoroutineDispatcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventMessage;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class ConversationRowEventFillCoverImageClosure2 extends SuspendLambda implements Function2 {
    /**
     * 0 before start and 1 after handing off to the main-thread closure; other values throw.
     */
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;

    public ConversationRowEventFillCoverImageClosure2(ConversationRowEvent conversationRowEvent, EventMessage eventMessage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowEvent;
        this.$eventMessage = eventMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRowEventFillCoverImageClosure2(this.this$0, this.$eventMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillCoverImageClosure2) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.this$0.coverImageCache.put(this.$eventMessage.coverImage);
            CoroutineDispatcher mainDispatcher = this.this$0.getMainDispatcher();
            ConversationRowEventFillCoverImageUiClosure uiClosure = new ConversationRowEventFillCoverImageUiClosure(this.this$0, this.$eventMessage, null);
            // Set before runOn so a later resume goes to the label 1 branch rather than writing
            // the cache again.
            this.label = 1;
            if (ContextSwitcher.runOn(this, mainDispatcher, uiClosure) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resume; on success it falls through to return Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw CollectionUtils.coroutineStateException();
        }
        return Unit.INSTANCE;
    }
}
