/*
 * Suspendable two-argument block that runs VerifySilentAuthUseCase.verifyOnNetwork for one Network
 * and SilentAuthParams. The network-available callback in the next file launches it in the
 * captured scope. The label field drives a small state machine: 0 means verification has not
 * started, and 1 means the verification call suspended and this object is being resumed with its
 * outcome.
 */
package com.lanvedor.registration.silentauth;

import X.SilentAuthParams;
import X.ThrowableFactory;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Network;

public final class VerifySilentAuthUseCase$requestSilentAuth$1$1$1 extends SuspendLambda implements Function2 {
    /**
     * Current step of the state machine, read at the top of invokeSuspend to choose where to
     * continue.
     */
    public int label;
    public final Network network;
    public final SilentAuthParams params;
    public final VerifySilentAuthUseCase useCase;

    public VerifySilentAuthUseCase$requestSilentAuth$1$1$1(Network network, SilentAuthParams params, VerifySilentAuthUseCase verifySilentAuthUseCase, Continuation continuation) {
        super(2, continuation);
        this.useCase = verifySilentAuthUseCase;
        this.params = params;
        this.network = network;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The instance returned by CoroutineInvoker.createLambda is run from its first state, with
        // Unit as the resume value.
        return ((VerifySilentAuthUseCase$requestSilentAuth$1$1$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance with label 0, so each run keeps its
        // own progress.
        return new VerifySilentAuthUseCase$requestSilentAuth$1$1$1(this.network, this.params, this.useCase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resume, obj is the outcome of verifyOnNetwork, and a failure in it is
                // rethrown here.
                ResultUtils.throwOnFailure(obj);
            } else {
                // Any label other than 0 or 1 means the object was resumed in a state it never
                // enters.
                throw ThrowableFactory.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // Runs the verification bound to the cellular network that became available
            this.label = 1;
            // The label is set before the call, so a later resume takes the i == 1 branch and does
            // not start verification again. Returning the marker hands the suspension to the
            // caller.
            if (VerifySilentAuthUseCase.verifyOnNetwork(this.network, this.params, this.useCase, this) == obj2) {
                return obj2;
            }
        }
        // verifyOnNetwork's own result is dropped, and the block completes with Unit on both
        // paths.
        return Unit.INSTANCE;
    }
}
