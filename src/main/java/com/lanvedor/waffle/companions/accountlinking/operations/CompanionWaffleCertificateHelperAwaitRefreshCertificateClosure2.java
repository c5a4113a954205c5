/*
 * Refreshes the default certificate. It evicts the CertificateKeys.DEFAULT_KEY entry from the
 * helper's certificate cache, runs the fetch block through runBlocking with an empty context, and
 * resumes its own wrapped continuation with whatever that call returns. State 0 does all of this
 * work. State 1 returns the resumed value after throwOnFailure.
 */
package com.lanvedor.waffle.companions.accountlinking.operations;

import X.ArrayListUtils;
import X.CertificateKeys;
import X.CollectionUtils;
import X.CompanionWaffleCertificateHelper;
import X.Continuation;
import X.CoroutineContextHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineStarter;
import X.Function2;
import X.ResultUtils;
import X.ResumableContinuation;
import X.SuspendLambda;
import X.Unit;

public final class CompanionWaffleCertificateHelperAwaitRefreshCertificateClosure2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final CompanionWaffleCertificateHelper this$0;

    public CompanionWaffleCertificateHelperAwaitRefreshCertificateClosure2(CompanionWaffleCertificateHelper companionWaffleCertificateHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = companionWaffleCertificateHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompanionWaffleCertificateHelperAwaitRefreshCertificateClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new CompanionWaffleCertificateHelperAwaitRefreshCertificateClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object refreshedCertificate;
        Object objCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 are valid.
                throw CollectionUtils.newIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            refreshedCertificate = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            CompanionWaffleCertificateHelper companionWaffleCertificateHelper = this.this$0;
            this.L$0 = companionWaffleCertificateHelper;
            // Set before the continuation is wrapped and resumed, so any re-entry lands in state
            // 1.
            this.label = 1;
            ResumableContinuation cancellableContinuationImplWrapContinuation = ArrayListUtils.wrapContinuation(this);
            // Eviction comes first so the fetch below starts only after the cached entry under the
            // same key has been removed.
            companionWaffleCertificateHelper.certificateCacheProvider.get().evict(CertificateKeys.DEFAULT_KEY);
            // Drops the cached certificate, then fetches a fresh one and resumes with its result.
            CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1 fetchBlock = new CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1(this.this$0, null);
            // runBlocking returns before resumeWith is called, so the continuation already holds
            // the fetch result when awaitResult is reached.
            cancellableContinuationImplWrapContinuation.resumeWith(CoroutineStarter.runBlocking(CoroutineContextHolder.EMPTY, fetchBlock));
            refreshedCertificate = cancellableContinuationImplWrapContinuation.awaitResult();
            // The marker is still checked and passed up if awaitResult yields it, which lets the
            // caller suspend.
            if (refreshedCertificate == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return refreshedCertificate;
    }
}
