/*
 * Coroutine state machine driven by label, which runs exactly one of three callbacks per
 * invocation. At label 0 it checks for a skip reason and either hands it to onSkipped or requests
 * a cellular network into a deferred and awaits it. At label 1 it calls onAvailable with the
 * awaited network, or onUnavailable when the network is null. Label 2 only returns after a
 * callback has suspended. create copies the captured helper and callbacks, so each invoke starts a
 * fresh machine at label 0.
 */
package com.lanvedor.registration.silentauth;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SilentAuthConnectivityHelper;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

import android.net.Network;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The cellular check of silent verification: runs onSkipped with the reason when the check can't
 * be made, else waits for a cellular network and runs onAvailable with it, or onUnavailable.
 */
public final class SilentAuthConnectivityHelperCheckCellularConnectivityClosure2 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 at the start, 1 after the network await, 2 after a callback; any other value
     * throws.
     */
    public int label;
    public final SilentAuthConnectivityHelper helper;
    public final kotlin.jvm.functions.Function1<Object, Object> onUnavailable;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> onSkipped;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> onAvailable;

    @SuppressWarnings("unchecked")
    public SilentAuthConnectivityHelperCheckCellularConnectivityClosure2(SilentAuthConnectivityHelper helper, Continuation completion,
            kotlin.jvm.functions.Function1 onUnavailable, kotlin.jvm.functions.Function2 onSkipped, kotlin.jvm.functions.Function2 onAvailable) {
        // Arity 2, because it is invoked with a scope and a continuation.
        super(2, completion);
        this.helper = helper;
        this.onUnavailable = onUnavailable;
        this.onSkipped = onSkipped;
        this.onAvailable = onAvailable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it from label 0 with Unit as
        // the first result.
        return ((SilentAuthConnectivityHelperCheckCellularConnectivityClosure2) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SilentAuthConnectivityHelperCheckCellularConnectivityClosure2(helper, completion, onUnavailable, onSkipped, onAvailable);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                // Rethrows if the result it was resumed with carries a failure.
                ResultUtils.throwOnFailure(result);
                String reason = helper.skipReason();
                if (reason != null) {
                    // label is set before the callback, so if the callback suspends, resuming
                    // lands in case 2 and just returns.
                    label = 2;
                    Object r = onSkipped.invoke(reason, this);
                    return r == suspended ? suspended : Unit.INSTANCE;
                }
                // The deferred has no parent job; the helper receives it, and the await below
                // waits for whatever value completes it.
                CompletableDeferred<Network> network = CompletableDeferredKt.CompletableDeferred(null);
                helper.requestCellularNetwork(network);
                // label 1 is set before await, so a suspended await resumes in case 1 with the
                // network as the result.
                label = 1;
                result = network.await(this);
                // If the deferred is already complete, await returns its value directly and
                // control falls through to case 1 within the same call.
                if (result == suspended) {
                    return suspended;
                }
            }
            // falls through with the network (or null)
            case 1: {
                ResultUtils.throwOnFailure(result);
                label = 2;
                // A deferred completed with null selects onUnavailable; any network selects
                // onAvailable.
                Object r = result != null ? onAvailable.invoke(result, this) : onUnavailable.invoke(this);
                return r == suspended ? suspended : Unit.INSTANCE;
            }
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
    }
}
