/*
 * Gets a valid certificate for AccessTokenOrchestrator by running
 * CompanionWaffleCertificateHelper's awaitFetchValidCertificate block on that helper's dispatcher.
 * The block's result is returned unchanged. State 0 launches the dispatched block, and state 1
 * returns the value it resumed with once throwOnFailure has rethrown any failure.
 */
package com.lanvedor.waffle.companions.accountlinking.accesstoken;

import X.AccessTokenOrchestrator;
import X.CollectionUtils;
import X.CompanionWaffleCertificateHelper;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import com.lanvedor.waffle.companions.accountlinking.operations.CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2;

public final class AccessTokenOrchestratorHandleNonceFromPrimaryCertFetchResultClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AccessTokenOrchestrator this$0;

    public AccessTokenOrchestratorHandleNonceFromPrimaryCertFetchResultClosure(AccessTokenOrchestrator accessTokenOrchestrator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessTokenOrchestrator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenOrchestratorHandleNonceFromPrimaryCertFetchResultClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new AccessTokenOrchestratorHandleNonceFromPrimaryCertFetchResultClosure(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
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
            CompanionWaffleCertificateHelper companionWaffleCertificateHelper = this.this$0.certificateHelper;
            // Set before withContext so that, if the dispatched block suspends, resumption
            // re-enters at state 1 instead of starting a second fetch.
            this.label = 1;
            // The inner block is built with only the helper and a null continuation, so it uses
            // nothing from the orchestrator except certificateHelper.
            objAwaitFetchValidCertificate = ContextSwitcher.withContext(this, companionWaffleCertificateHelper.dispatcher, new CompanionWaffleCertificateHelper$awaitFetchValidCertificate$2(companionWaffleCertificateHelper, null));
            // The marker is passed up so the caller suspends until the dispatched fetch finishes.
            if (objAwaitFetchValidCertificate == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objAwaitFetchValidCertificate;
    }
}
