/*
 * Fires the builder's completion callback as a one-step suspend block, so the callback runs on the
 * logger's coroutine context after the initializer has filled in the builder. invoke builds a
 * fresh instance for the given continuation and runs it at once.
 */
package com.lanvedor.infra.logging.messaging;

import X.CollectionUtils;
import X.CompletionCallback;
import X.EventBuilder;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.ResultUtils;
import X.SuspendLambda;

public final class MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2 extends SuspendLambda implements Function2 {
    public final EventBuilder $builder;
    public int label;

    public MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2(EventBuilder builder, Continuation continuation) {
        super(2, continuation);
        this.$builder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2(this.$builder, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$2(this.$builder, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.unexpectedStateException();
        }
        ResultUtils.throwOnFailure(obj);
        CompletionCallback completionCallback = this.$builder.onComplete;
        // The initializer may leave onComplete null, and in that case this block does nothing.
        if (completionCallback != null) {
            completionCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
