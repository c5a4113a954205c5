/*
 * Outer step of the fillView$3 branch, which mirrors fillView$2 except that getCallLabel is called
 * with false. The label is computed first, then the code switches to the row's main dispatcher,
 * where ConversationRowCallLog$fillView$3$1 writes the text and content description. label 0 does
 * the work and starts the switch. label 1 resumes afterwards, rethrowing any failure or returning
 * Unit. Other values throw.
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

public final class ConversationRowCallLog$fillView$3 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;

    public ConversationRowCallLog$fillView$3(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$3(callMessage, conversationRowCallLog, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$3) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // At label 1 the main-thread step has already run, so the only thing left is to
            // surface a failure if there is one.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The false flag is the only difference from the fillView$2 lookup. It is passed straight
        // to getCallLabel.
        String displayName = ConversationRowCallLog.getCallLabel(this.$fMessage, this.this$0, false);
        CoroutineScopeHolder mainDispatcher = this.this$0.getMainDispatcher();
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        ConversationRowCallLog$fillView$3$1 conversationRowCallLog$fillView$3$1 = new ConversationRowCallLog$fillView$3$1(callMessage, conversationRowCallLog, displayName, null);
        // label is set before the possible suspension so that a resume skips the lookup and goes
        // to the label 1 branch.
        this.label = 1;
        // If withContext suspends, COROUTINE_SUSPENDED is returned to the caller. If it completes
        // at once, the step ends with Unit straight away.
        if (ContextSwitcher.withContext(this, mainDispatcher, conversationRowCallLog$fillView$3$1) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
