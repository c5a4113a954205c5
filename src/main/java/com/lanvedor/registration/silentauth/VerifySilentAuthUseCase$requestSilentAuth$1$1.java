/*
 * Callback run when a cellular Network becomes available: create stores the Network in L$0, and
 * invokeSuspend logs the event. It then launches the verification block from the previous file in
 * the captured scope. It returns Unit at once without waiting for verification, so it never
 * suspends and has only state 0.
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
import X.Preconditions2;
import X.CoroutineScope;

import android.net.Network;

import com.lanvedor.util.Log;

public final class VerifySilentAuthUseCase$requestSilentAuth$1$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the lambda argument placed by create, which is read back as the available Network.
     */
    public Object L$0;
    public int label;
    /**
     * Scope captured from the outer requestSilentAuth body, where the verification block is
     * launched.
     */
    public final CoroutineScope scope;
    public final VerifySilentAuthUseCase useCase;
    public final SilentAuthParams params;

    public VerifySilentAuthUseCase$requestSilentAuth$1$1(SilentAuthParams params, VerifySilentAuthUseCase verifySilentAuthUseCase, Continuation $completion, CoroutineScope $receiver) {
        super(2, $completion);
        this.scope = $receiver;
        this.useCase = verifySilentAuthUseCase;
        this.params = params;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifySilentAuthUseCase$requestSilentAuth$1$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VerifySilentAuthUseCase$requestSilentAuth$1$1 completion2 = new VerifySilentAuthUseCase$requestSilentAuth$1$1(this.params, this.useCase, completion, this.scope);
        // The argument is stored here because invokeSuspend only receives the resume value, not
        // the lambda argument.
        completion2.L$0 = value;
        return completion2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The only valid state, since this body never changes label.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            Network network = (Network) this.L$0;
            Log.i("VerifySilentAuthUseCase/requestSilentAuth/CellularNetworkAvailabilityCallback available");
            // The child block gets a null continuation and this scope. Its outcome is not awaited
            // here, so errors from verifyOnNetwork surface in the launched block, not in this
            // callback.
            Preconditions2.launch(new VerifySilentAuthUseCase$requestSilentAuth$1$1$1(network, this.params, this.useCase, (Continuation) null), this.scope);
            return Unit.INSTANCE;
        }
        // Reached only if a finished instance is resumed again.
        throw ThrowableFactory.createIllegalStateException();
    }
}
