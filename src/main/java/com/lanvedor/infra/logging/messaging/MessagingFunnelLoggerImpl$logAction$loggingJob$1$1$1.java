/*
 * Runs the caller's event initializer against a shared event builder as a one-step suspend block,
 * so the initializer can fill in the builder's fields on the logger's coroutine context. create
 * copies the captured builder and initializer into a fresh instance, and invokeSuspend runs the
 * initializer once without ever suspending.
 */
package com.lanvedor.infra.logging.messaging;

import X.CollectionUtils;
import X.EventBuilder;
import X.EventInitializer;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;

public final class MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1 extends SuspendLambda implements Function2 {
    public final EventBuilder $builder;
    public final EventInitializer $initBlock;
    public int label;

    public MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1(EventBuilder builder, Continuation continuation, EventInitializer initBlock) {
        super(2, continuation);
        this.$initBlock = initBlock;
        this.$builder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1(this.$builder, continuation, this.$initBlock);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MessagingFunnelLoggerImpl$logAction$loggingJob$1$1$1) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has a single step, so any label other than 0 means the block was resumed after
        // it had already finished.
        if (this.label != 0) {
            throw CollectionUtils.unexpectedStateException();
        }
        // If the resumed value carries a failure, it is rethrown before the initializer can touch
        // the builder.
        ResultUtils.throwOnFailure(obj);
        this.$initBlock.invoke(this.$builder);
        return Unit.INSTANCE;
    }
}
