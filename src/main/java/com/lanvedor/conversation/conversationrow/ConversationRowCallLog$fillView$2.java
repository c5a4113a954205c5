/*
 * Outer coroutine step of one fillView branch. It computes the call label for the message with
 * getCallLabel and the flag true, then switches to the row's main dispatcher and hands the label
 * to ConversationRowCallLog$fillView$2$1, which sets the view text. The field label drives a
 * two-state machine. At 0 it runs the lookup and starts withContext. At 1 it resumes after
 * withContext has suspended. Any other value throws. create copies the captured row and message
 * into each new instance.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.CoroutineScopeHolder;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CallMessage;

public final class ConversationRowCallLog$fillView$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;

    public ConversationRowCallLog$fillView$2(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$2(callMessage, conversationRowCallLog, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // At label 1, withContext suspended earlier and is now resuming. Any failure it
            // carries is rethrown here; otherwise the inner step has already set the text, so the
            // step finishes with Unit.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The label text is built here, before the dispatcher switch, so the main-thread step only
        // receives a ready string.
        String displayName = ConversationRowCallLog.getCallLabel(this.$fMessage, this.this$0, true);
        CoroutineScopeHolder mainDispatcher = this.this$0.getMainDispatcher();
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        ConversationRowCallLog$fillView$2$1 conversationRowCallLog$fillView$2$1 = new ConversationRowCallLog$fillView$2$1(callMessage, conversationRowCallLog, displayName, null);
        // label must become 1 before withContext is called. If the call suspends, the resume
        // re-enters invokeSuspend and has to land in the label 1 branch rather than repeat the
        // lookup.
        this.label = 1;
        // COROUTINE_SUSPENDED means the switch has not finished yet. Returning it yields control,
        // and this object is resumed later with the result.
        if (ContextSwitcher.withContext(this, mainDispatcher, conversationRowCallLog$fillView$2$1) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
