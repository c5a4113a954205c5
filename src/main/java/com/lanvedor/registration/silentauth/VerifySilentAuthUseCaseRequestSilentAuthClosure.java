/*
 * Main body of requestSilentAuth, run with a CoroutineScope as its argument. It logs
 * "silent_auth_entered" to analytics, emits SilentAuthEnteredStep and records
 * "ipification_coverage_initiated". It then runs the cellular connectivity check on the
 * connectivity helper's dispatcher, passing three callbacks built from the same params and use
 * case. Label 0 covers analytics and the first emission, 1 resumes after that emission, and 2
 * resumes after the connectivity check. The scope in L$0 survives the first suspension and is
 * handed to the network-available callback, so verification is launched in this scope.
 */
package com.lanvedor.registration.silentauth;

import X.SilentAuthConnectivityHelper;
import X.SilentAuthParams;
import X.SilentAuthEnteredStep;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineScope;
import X.ThrowableFactory;
import X.Unit;

public final class VerifySilentAuthUseCaseRequestSilentAuthClosure extends SuspendLambda implements Function2 {
    /**
     * First holds the CoroutineScope argument from create, stays set across the first suspension,
     * and is cleared before the second.
     */
    public Object L$0;
    public int label;
    public final SilentAuthParams params;
    public final VerifySilentAuthUseCase useCase;

    public VerifySilentAuthUseCaseRequestSilentAuthClosure(SilentAuthParams silentAuthParams, VerifySilentAuthUseCase verifySilentAuthUseCase, Continuation continuation) {
        super(2, continuation);
        this.useCase = verifySilentAuthUseCase;
        this.params = silentAuthParams;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifySilentAuthUseCaseRequestSilentAuthClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VerifySilentAuthUseCaseRequestSilentAuthClosure verifySilentAuthUseCaseRequestSilentAuthClosure = new VerifySilentAuthUseCaseRequestSilentAuthClosure(this.params, this.useCase, completion);
        verifySilentAuthUseCaseRequestSilentAuthClosure.L$0 = value;
        return verifySilentAuthUseCaseRequestSilentAuthClosure;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Filled from L$0 on both the first run and the label 1 resume, so the code after the if
        // block works on either path.
        CoroutineScope coroutineScope;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw ThrowableFactory.createIllegalStateException();
                }
                // Label 2 means the connectivity check has finished, so the only work left is to
                // rethrow a failure or complete.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Resumed after the "entered" state was emitted
            coroutineScope = (CoroutineScope) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.L$0;
            // Analytics is logged before the state emission, so it is recorded even if emitState
            // suspends for a while.
            this.useCase.analytics.logEvent("silent_auth_entered");
            VerifySilentAuthUseCase verifySilentAuthUseCase = this.useCase;
            // Locals do not survive a suspension, so the scope is written back to the field before
            // emitState may suspend.
            this.L$0 = coroutineScope;
            this.label = 1;
            if (verifySilentAuthUseCase.emitState(SilentAuthEnteredStep.INSTANCE, this) == obj2) {
                return obj2;
            }
        }
        // Runs once on either path, after the entered state has been emitted and before any
        // connectivity callback can run.
        this.useCase.logger.logCoverageEvent(this.params.sessionId, "ipification_coverage_initiated", false, (String) null);
        SilentAuthConnectivityHelper createSilentAuthConnectivityHelper = this.useCase.connectivityHelper;
        // The three callbacks get null continuations because each invoke builds a fresh instance
        // with the real one.
        VerifySilentAuthUseCase$requestSilentAuth$1$1 verifySilentAuthUseCase$requestSilentAuth$1$1 = new VerifySilentAuthUseCase$requestSilentAuth$1$1(this.params, this.useCase, (Continuation) null, coroutineScope);
        VerifySilentAuthUseCase$requestSilentAuth$1$2 verifySilentAuthUseCase$requestSilentAuth$1$2 = new VerifySilentAuthUseCase$requestSilentAuth$1$2(this.params, this.useCase, (Continuation) null);
        VerifySilentAuthUseCase$requestSilentAuth$1$3 verifySilentAuthUseCase$requestSilentAuth$1$3 = new VerifySilentAuthUseCase$requestSilentAuth$1$3(this.params, this.useCase, (Continuation) null);
        // The scope is no longer needed here because the available callback already holds it.
        this.L$0 = null;
        // Set before withContext so a resume takes the i == 2 branch. The closure receives the
        // helper, a null, and then the unavailable, skipped and available callbacks in that
        // argument order.
        this.label = 2;
        // Checks cellular connectivity on the helper's dispatcher: available, unavailable and skipped callbacks
        if (ContextSwitcher.withContext(this, createSilentAuthConnectivityHelper.dispatcher, new SilentAuthConnectivityHelperCheckCellularConnectivityClosure2(createSilentAuthConnectivityHelper, null, verifySilentAuthUseCase$requestSilentAuth$1$2, verifySilentAuthUseCase$requestSilentAuth$1$3, verifySilentAuthUseCase$requestSilentAuth$1$1)) == obj2) {
            return obj2;
        }
        // Reached when withContext completes without suspending, and ends the body with Unit.
        return Unit.INSTANCE;
    }
}
