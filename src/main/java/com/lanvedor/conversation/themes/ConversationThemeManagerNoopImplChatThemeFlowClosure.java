/*
 * Two-argument suspend lambda with no work to do. invoke passes its second argument to
 * ComponentBinder.checkNotNull and returns Unit without starting the coroutine, and invokeSuspend
 * also returns Unit. create ignores its first argument and builds a new instance from the
 * continuation alone.
 */
package com.lanvedor.conversation.themes;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.ComponentBinder;

public final class ConversationThemeManagerNoopImplChatThemeFlowClosure extends SuspendLambda implements Function2 {
    public int label;

    public ConversationThemeManagerNoopImplChatThemeFlowClosure(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationThemeManagerNoopImplChatThemeFlowClosure(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is never used.
        ComponentBinder.checkNotNull(obj2);
        Unit unit = Unit.INSTANCE;
        ResultUtils.checkResult(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the only state handled. Any other label throws the exception from
        // illegalCoroutineState.
        if (this.label == 0) {
            ResultUtils.checkResult(obj);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.illegalCoroutineState();
    }
}
