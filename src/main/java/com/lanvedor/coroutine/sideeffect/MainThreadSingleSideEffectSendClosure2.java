/*
 * A two-state suspend body that emits one stored side effect into a channel and finishes with
 * Unit. State 0 starts the emit. If the emit suspends, the body is resumed in state 1, where only
 * the failure check remains before completion.
 */
package com.lanvedor.coroutine.sideeffect;

import X.SideEffectChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Sends one side effect into a side-effect channel; run on the main thread with withContext. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MainThreadSingleSideEffectSendClosure2 extends SuspendLambda implements Function2<Object, Object, Object> {

    private final SideEffectChannel channel;
    private final Object sideEffect;
    // 0 before the start and 1 after emit was called; any other value means resume came before
    // invoke.
    private int label;

    public MainThreadSingleSideEffectSendClosure2(SideEffectChannel channel, Object sideEffect, Continuation completion) {
        super(2, completion);
        this.channel = channel;
        this.sideEffect = sideEffect;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MainThreadSingleSideEffectSendClosure2(channel, sideEffect, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MainThreadSingleSideEffectSendClosure2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before calling emit, so a resume after suspension takes case 1 instead of
                // emitting the side effect twice.
                label = 1;
                Object sent = channel.emit(sideEffect, this);
                // The suspended marker is passed up unchanged so the caller parks; the channel
                // later resumes this continuation with the emit's result.
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
                break;
            case 1:
                // A failed emit arrives here as a failure result and is thrown from this check.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The closure before it is started (it is created again with its continuation when run). */
    public MainThreadSingleSideEffectSendClosure2(SideEffectChannel channel, Object sideEffect) {
        this(channel, sideEffect, null);
    }
}
