/*
 * Callback run when cellular connectivity is reported as not available. It takes no argument of
 * its own, because its single invoke parameter is the continuation. It records an
 * "ipification_coverage_failure" coverage event with reason "cellular_not_available" and then
 * emits CellularNotAvailableStep through the use case. Label 0 does the logging and emission, and
 * label 1 is the resume after emitState suspended.
 */
package com.lanvedor.registration.silentauth;

import X.SilentAuthParams;
import X.CellularNotAvailableStep;
import X.Continuation;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function1;

public final class VerifySilentAuthUseCase$requestSilentAuth$1$2 extends SuspendLambda implements Function1 {
    public int label;
    public final SilentAuthParams params;
    public final VerifySilentAuthUseCase useCase;

    public VerifySilentAuthUseCase$requestSilentAuth$1$2(SilentAuthParams silentAuthParams, VerifySilentAuthUseCase verifySilentAuthUseCase, Continuation continuation) {
        super(1, continuation);
        this.useCase = verifySilentAuthUseCase;
        this.params = silentAuthParams;
    }

    @Override
    public Object invoke(Object obj) {
        // The only argument is treated as the continuation, and a fresh instance from create is
        // run with Unit.
        return ((VerifySilentAuthUseCase$requestSilentAuth$1$2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new VerifySilentAuthUseCase$requestSilentAuth$1$2(this.params, this.useCase, continuation);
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
            // Logging happens before the label changes, so a resume after emitState suspends skips
            // it and the event is recorded once.
            this.useCase.logger.logCoverageEvent(this.params.sessionId, "ipification_coverage_failure", true, "cellular_not_available");
            VerifySilentAuthUseCase verifySilentAuthUseCase = this.useCase;
            // Set before emitState, so a resume lands in the i == 1 branch instead of repeating
            // the log and emission.
            this.label = 1;
            if (verifySilentAuthUseCase.emitState(CellularNotAvailableStep.INSTANCE, this) == obj2) {
                return obj2;
            }
        }
        // Completes with Unit whether emitState returned directly or the block was resumed.
        return Unit.INSTANCE;
    }
}
