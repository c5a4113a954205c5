/*
 * Callback run when the connectivity check is skipped before coverage is measured. It receives the
 * skip reason as a String, logs "ipification_skipped_before_coverage" with that reason, and then
 * emits CellularNotAvailableStep. Because the unavailable callback emits the same step, collectors
 * of the emitted state cannot tell a skip from missing cellular. Only the logged event name, the
 * boolean flag (false here, true there) and the reason text differ. Label 0 logs and emits, and
 * label 1 is the resume after emitState suspended.
 */
package com.lanvedor.registration.silentauth;

import X.SilentAuthParams;
import X.CellularNotAvailableStep;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ThrowableFactory;
import X.Unit;

public final class VerifySilentAuthUseCase$requestSilentAuth$1$3 extends SuspendLambda implements Function2 {
    /**
     * Receives the lambda argument through create, and is read as the String skip reason.
     */
    public Object L$0;
    public int label;
    public final SilentAuthParams params;
    public final VerifySilentAuthUseCase useCase;

    public VerifySilentAuthUseCase$requestSilentAuth$1$3(SilentAuthParams silentAuthParams, VerifySilentAuthUseCase verifySilentAuthUseCase, Continuation continuation) {
        super(2, continuation);
        this.useCase = verifySilentAuthUseCase;
        this.params = silentAuthParams;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifySilentAuthUseCase$requestSilentAuth$1$3) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VerifySilentAuthUseCase$requestSilentAuth$1$3 verifySilentAuthUseCase$requestSilentAuth$1$3 = new VerifySilentAuthUseCase$requestSilentAuth$1$3(this.params, this.useCase, continuation);
        // The reason is kept on the new instance because invokeSuspend cannot read the invoke
        // arguments directly.
        verifySilentAuthUseCase$requestSilentAuth$1$3.L$0 = value;
        return verifySilentAuthUseCase$requestSilentAuth$1$3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw ThrowableFactory.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // The skip reason is passed in as the lambda argument
            String str = (String) this.L$0;
            // The reason string is passed through unchanged, and a null argument would reach the
            // logger as null.
            this.useCase.logger.logCoverageEvent(this.params.sessionId, "ipification_skipped_before_coverage", false, str);
            VerifySilentAuthUseCase verifySilentAuthUseCase = this.useCase;
            this.label = 1;
            // As in the unavailable callback, the label is set first so a resume does not log or
            // emit twice.
            if (verifySilentAuthUseCase.emitState(CellularNotAvailableStep.INSTANCE, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
