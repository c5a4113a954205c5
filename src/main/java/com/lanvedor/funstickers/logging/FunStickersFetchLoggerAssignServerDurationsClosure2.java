/*
 * Copies the two server-reported durations, llmDuration and stickerGenDuration, onto the session
 * event held by the FunStickersFetchLogger in this$0. The values are captured at construction and
 * carried into each copy that create makes. They are written when invokeSuspend runs. Nothing is
 * logged here, so the session event keeps the values until another closure logs it.
 */
package com.lanvedor.funstickers.logging;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

// Coroutine body that stores the server-reported durations on the current session event.
public final class FunStickersFetchLoggerAssignServerDurationsClosure2 extends SuspendLambda implements SuspendFunction2 {

    /**
     * invokeSuspend accepts only 0 here and throws for any other value.
     */
    public int label;
    public final FunStickersFetchLogger this$0;
    /**
     * May be null, and a null is still written, which clears any earlier value on the session
     * event.
     */
    public final Long $llmDuration;
    public final Long $stickerGenDuration;

    public FunStickersFetchLoggerAssignServerDurationsClosure2(FunStickersFetchLogger funStickersFetchLogger, Long llmDuration, Long stickerGenDuration, Continuation continuation) {
        super(2,  continuation);
        this.this$0 = funStickersFetchLogger;
        this.$llmDuration = llmDuration;
        this.$stickerGenDuration = stickerGenDuration;
    }

    @Override // X.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerAssignServerDurationsClosure2(this.this$0, this.$llmDuration, this.$stickerGenDuration, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        return ((FunStickersFetchLoggerAssignServerDurationsClosure2) CoroutineInvoker.createFrom(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        // With no open session event, both durations are dropped and null is returned instead of
        // Unit.
        FunStickersFetchSessionEvent sessionEvent = this.this$0.sessionEvent;
        if (sessionEvent != null) {
            Long llmDuration = this.$llmDuration;
            Long stickerGenDuration = this.$stickerGenDuration;
            sessionEvent.llmDuration = llmDuration;
            sessionEvent.stickerGenDuration = stickerGenDuration;
        }
        // Returns the session event itself, or null, rather than Unit.INSTANCE as the other
        // closures do.
        return sessionEvent;
    }

    /** The closure as Kotlin callers make it, before it is given its continuation. */
    public FunStickersFetchLoggerAssignServerDurationsClosure2(FunStickersFetchLogger funStickersFetchLogger, Long llmDuration, Long stickerGenDuration) {
        // The continuation starts as null; create later builds a fresh instance with the real one.
        this(funStickersFetchLogger, llmDuration, stickerGenDuration, null);
    }
}
