/*
 * Requests the certificate stored under CertificateKeys.DEFAULT_KEY from
 * CompanionWaffleCertificateHelper's certificate store and suspends until the request listener
 * resumes the coroutine, then returns that value. The callers shown run it through withContext on
 * the helper's dispatcher. In state 0, invokeSuspend builds its own ResumableContinuation around
 * the intercepted coroutine, registers the listener and awaits. In state 1 it returns the resumed
 * value after throwOnFailure.
 */
package com.lanvedor.waffle.companions.accountlinking.operations;

import X.CertificateKeys;
import X.CollectionUtils;
import X.CompanionWaffleCertificateHelper;
import X.Continuation;
import X.CoroutineIntercepts;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.ResumableContinuation;
import X.ResumeListener;
import X.SuspendLambda;
import X.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final CompanionWaffleCertificateHelper this$0;

    public CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(CompanionWaffleCertificateHelper companionWaffleCertificateHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = companionWaffleCertificateHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objAwaitFetchValidCertificate;
        Object objCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 are valid.
                throw CollectionUtils.newIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            objAwaitFetchValidCertificate = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            CompanionWaffleCertificateHelper companionWaffleCertificateHelper = this.this$0;
            this.L$0 = companionWaffleCertificateHelper;
            // Set before the request is made so that a resumption through the listener re-enters
            // at state 1.
            this.label = 1;
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = ResumableContinuation.resultUpdater;
            Continuation intercepted = CoroutineIntercepts.intercept(this);
            ResumableContinuation resumableContinuation = new ResumableContinuation(1, intercepted);
            // Cancellability is set up before the listener is handed to the store, so the
            // continuation is fully prepared before any callback can arrive.
            resumableContinuation.initCancellability();
            // The listener wraps the continuation created above, and the store resumes the
            // coroutine through it.
            ResumeListener certificateRequestListener = new ResumeListener(resumableContinuation, 1);
            companionWaffleCertificateHelper.certificateStoreProvider.get().requestCertificate(CertificateKeys.DEFAULT_KEY, certificateRequestListener);
            objAwaitFetchValidCertificate = resumableContinuation.awaitResult();
            // The marker means the listener has not resumed yet. Returning it lets the caller
            // suspend until it does.
            if (objAwaitFetchValidCertificate == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objAwaitFetchValidCertificate;
    }
}
