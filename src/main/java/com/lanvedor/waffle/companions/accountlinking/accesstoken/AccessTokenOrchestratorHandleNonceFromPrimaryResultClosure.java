/*
 * Refreshes an access token with a nonce by dispatching
 * AccountLinkingFbPasswordlessEntityOperationHelper's refresh block onto that helper's dispatcher.
 * The block receives the nonce, the waEntFbid identifier, the certificate from a successful cert
 * fetch and the default retry policy. These three captured values are stored at construction and
 * copied into every new instance by create. State 0 dispatches, and state 1 returns the resumed
 * result.
 */
package com.lanvedor.waffle.companions.accountlinking.accesstoken;

import X.AccessTokenOrchestrator;
import X.AccountLinkingFbPasswordlessEntityOperationHelper;
import X.CertFetchResult;
import X.CertFetchSuccess;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Identifier;
import X.ResultUtils;
import X.RetryPolicies;
import X.RetryPolicy;
import X.SuspendLambda;
import X.Unit;
import com.lanvedor.waffle.companions.accountlinking.operations.AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2;

import java.security.cert.X509Certificate;

public final class AccessTokenOrchestratorHandleNonceFromPrimaryResultClosure extends SuspendLambda implements Function2 {
    /**
     * Must be a CertFetchSuccess whose certificate is an X509Certificate, because invokeSuspend
     * casts both without checking. Any other result makes those casts throw ClassCastException.
     */
    public final CertFetchResult $certFetchResult;
    public final Identifier $nonce;
    public final Identifier $waEntFbid;
    public int label;
    public final AccessTokenOrchestrator this$0;

    /**
     * The two Identifier parameters come first, in nonce then waEntFbid order. They share a type,
     * so swapping them at a call site still compiles but fills the wrong fields.
     */
    public AccessTokenOrchestratorHandleNonceFromPrimaryResultClosure(Identifier identifier, Identifier identifier2, AccessTokenOrchestrator accessTokenOrchestrator, CertFetchResult certFetchResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessTokenOrchestrator;
        this.$nonce = identifier;
        this.$waEntFbid = identifier2;
        this.$certFetchResult = certFetchResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenOrchestratorHandleNonceFromPrimaryResultClosure(this.$nonce, this.$waEntFbid, this.this$0, this.$certFetchResult, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike create, this goes through CoroutineInvoker.create with the two arguments in
        // reversed order. The result is cast back to this class and run from state 0.
        return ((AccessTokenOrchestratorHandleNonceFromPrimaryResultClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objRefreshAccessTokenWithNonce;
        Object objCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 are valid.
                throw CollectionUtils.newIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            objRefreshAccessTokenWithNonce = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            AccountLinkingFbPasswordlessEntityOperationHelper accountLinkingFbPasswordlessEntityOperationHelper = this.this$0.accountLinkingHelper;
            Identifier identifier = this.$nonce;
            Identifier identifier2 = this.$waEntFbid;
            // The casts run only in state 0, so an unexpected fetch result fails before anything
            // is dispatched.
            X509Certificate x509Certificate = (X509Certificate) ((CertFetchSuccess) this.$certFetchResult).certificate;
            RetryPolicy retryPolicy = RetryPolicies.DEFAULT;
            this.label = 1;
            // The block takes its arguments in its own order: retry policy, nonce, waEntFbid,
            // helper, then certificate. That order differs from this class's constructor.
            objRefreshAccessTokenWithNonce = ContextSwitcher.withContext(this, accountLinkingFbPasswordlessEntityOperationHelper.dispatcher, new AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2(retryPolicy, identifier, identifier2, accountLinkingFbPasswordlessEntityOperationHelper, x509Certificate, null));
            if (objRefreshAccessTokenWithNonce == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objRefreshAccessTokenWithNonce;
    }
}
