/*
 * Refetches certificates through the CertificatesHelper's fetcher and suspends until the fetched
 * listener resumes the coroutine, then returns that value. invokeSuspend starts the fetch in state
 * 0 and returns the resumed value in state 1, and invoke builds a fresh instance for every call.
 */
package com.lanvedor.waffle.accountlinking.utils;

import X.ArrayListUtils;
import X.CertificateFetcher;
import X.CertificatesHelper;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.ResumableContinuation;
import X.ResumeListener;
import X.RetryPolicy;
import X.SuspendLambda;
import X.Unit;

public final class CertificatesHelperRefetchCertificatesClosure2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final CertificatesHelper this$0;

    public CertificatesHelperRefetchCertificatesClosure2(CertificatesHelper certificatesHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = certificatesHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CertificatesHelperRefetchCertificatesClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new CertificatesHelperRefetchCertificatesClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objAwaitRefetchResult;
        Object objCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 is an invalid state.
                throw CollectionUtils.newIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            objAwaitRefetchResult = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            CertificatesHelper certificatesHelper = this.this$0;
            this.L$0 = certificatesHelper;
            // Set before the fetch starts so that a resumption through the listener re-enters
            // invokeSuspend at state 1.
            this.label = 1;
            ResumableContinuation cancellableContinuationImplWrapContinuation = ArrayListUtils.wrapContinuation(this);
            // The listener holds the wrapped continuation, which is how the fetch result reaches
            // this coroutine.
            ResumeListener certificateFetchedListener = new ResumeListener(cancellableContinuationImplWrapContinuation, 0);
            CertificateFetcher certificateFetcher = certificatesHelper.certificateFetcherProvider.get();
            // A new Exception instance is created on each refetch and passed to fetch as its third
            // argument.
            Exception exc = new Exception("Refetch certs exception");
            certificateFetcher.fetch(new RetryPolicy(1, 30000L), certificateFetchedListener, exc);
            objAwaitRefetchResult = cancellableContinuationImplWrapContinuation.awaitResult();
            // The marker means no result is ready yet. Returning it suspends the caller until the
            // listener resumes it.
            if (objAwaitRefetchResult == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objAwaitRefetchResult;
    }
}
