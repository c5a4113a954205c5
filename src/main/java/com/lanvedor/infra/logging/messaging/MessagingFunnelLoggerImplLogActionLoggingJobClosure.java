/*
 * Runs one logging job for a funnel action inside a 1500 ms timeout. It wraps the builder-and-log
 * block, passing it the logger and the caller's initializer, and calls withTimeoutOrNull. That
 * call returns null if the block has not finished in time. The block itself returns Unit whenever
 * it completes, so a null result here can only mean a timeout, and that case is reported with an
 * error log line instead of an exception. Label 1 marks resumption after the timed call.
 */
package com.lanvedor.infra.logging.messaging;

import X.TimeoutUtils;
import X.CollectionUtils;
import X.EventInitializer;
import X.MessagingFunnelLoggerImpl;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lanvedor.util.Log;

public final class MessagingFunnelLoggerImplLogActionLoggingJobClosure extends SuspendLambda implements Function2 {
    public final EventInitializer $initBlock;
    public final MessagingFunnelLoggerImpl this$0;
    public int label;

    public MessagingFunnelLoggerImplLogActionLoggingJobClosure(MessagingFunnelLoggerImpl loggerImpl, Continuation continuation, EventInitializer initBlock) {
        super(2, continuation);
        this.this$0 = loggerImpl;
        this.$initBlock = initBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagingFunnelLoggerImplLogActionLoggingJobClosure(this.this$0, continuation, this.$initBlock);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MessagingFunnelLoggerImplLogActionLoggingJobClosure) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                MessagingFunnelLoggerImpl loggerImpl = this.this$0;
                MessagingFunnelLoggerImpl$logAction$loggingJob$1$1 loggingBlock = new MessagingFunnelLoggerImpl$logAction$loggingJob$1$1(loggerImpl, null, this.$initBlock);
                this.label = 1;
                // The limit covers the whole job: the initializer, the completion callback and the
                // event logging, including any time spent switching context.
                obj = TimeoutUtils.withTimeoutOrNull(this, loggingBlock, 1500L);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.unexpectedStateException();
        }
        // On a timeout the event is dropped and only this error line records it, so the caller is
        // not told that the event was lost.
        if (obj == null) {
            Log.e("Timed out while trying to log MESSAGING_FUNNEL_LOGGER event.");
        }
        return Unit.INSTANCE;
    }
}
