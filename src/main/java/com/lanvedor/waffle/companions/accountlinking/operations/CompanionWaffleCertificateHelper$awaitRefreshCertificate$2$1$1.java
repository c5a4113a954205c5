/*
 * Gets a valid certificate by running the awaitFetchValidCertificate block on
 * CompanionWaffleCertificateHelper's dispatcher through withContext, and returns its result. The
 * refresh closure passes this block to runBlocking after evicting the cached certificate, so in
 * that path it runs after the eviction. State 0 dispatches, and state 1 returns the resumed value.
 */
package com.lanvedor.waffle.companions.accountlinking.operations;

import X.CollectionUtils;
import X.CompanionWaffleCertificateHelper;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CompanionWaffleCertificateHelper this$0;

    public CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1(CompanionWaffleCertificateHelper companionWaffleCertificateHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = companionWaffleCertificateHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new CompanionWaffleCertificateHelper$awaitRefreshCertificate$2$1$1(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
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
            // Set before dispatching so that a suspended withContext re-enters at state 1 instead
            // of fetching twice.
            this.label = 1;
            // The inner block gets this.this$0, the same helper whose dispatcher runs it.
            objAwaitFetchValidCertificate = ContextSwitcher.withContext(this, companionWaffleCertificateHelper.dispatcher, new CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(this.this$0, null));
            // The marker is passed up so that runBlocking's caller waits for the dispatched fetch.
            if (objAwaitFetchValidCertificate == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objAwaitFetchValidCertificate;
    }
}
