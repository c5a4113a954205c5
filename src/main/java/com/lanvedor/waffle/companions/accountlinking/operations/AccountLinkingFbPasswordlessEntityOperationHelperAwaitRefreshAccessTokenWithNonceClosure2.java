/*
 * Suspends a caller while helper.refreshAccessTokenWithNonce runs, and resumes it with the answer.
 * The label field drives two steps. Step 0 checks the incoming result, sends the request with a
 * callback that wraps this continuation, and returns what awaitResult gives. Step 1 runs when the
 * callback resumes it, and returns the answer after checking it for failure. invoke and create
 * make a new instance for each call, so each run starts again at label 0.
 */
package com.lanvedor.waffle.companions.accountlinking.operations;

import X.AccountLinkingFbPasswordlessEntityOperationHelper;
import X.ArrayListUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Identifier;
import X.ResultUtils;
import X.ResumableContinuation;
import X.ResumeCallback;
import X.RetryPolicy;
import X.SuspendLambda;
import X.Unit;

import java.security.cert.X509Certificate;

/** Asks for the linked account's access token with the primary's nonce and waits for the answer. */
public final class AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2 extends SuspendLambda implements Function2 {
    /**
     * 0 until the request is sent, then 1.
     */
    public int label;
    public final RetryPolicy retryPolicy;
    public final Identifier nonce;
    public final Identifier waEntFbid;
    public final AccountLinkingFbPasswordlessEntityOperationHelper helper;
    public final X509Certificate certificate;

    public AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2(RetryPolicy retryPolicy, Identifier nonce, Identifier waEntFbid,
            AccountLinkingFbPasswordlessEntityOperationHelper helper, X509Certificate certificate, Continuation continuation) {
        // Arity 2, meaning a scope and a continuation.
        super(2, continuation);
        this.retryPolicy = retryPolicy;
        this.nonce = nonce;
        this.waEntFbid = waEntFbid;
        this.helper = helper;
        this.certificate = certificate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured arguments onto the new continuation, so a fresh instance starts with
        // label 0.
        return new AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2(retryPolicy, nonce, waEntFbid, helper, certificate, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to this continuation and starts it with Unit as its first
        // result.
        return ((AccountLinkingFbPasswordlessEntityOperationHelperAwaitRefreshAccessTokenWithNonceClosure2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed step: a failed answer is thrown here, and any other answer is returned as
        // the result.
        if (label == 1) {
            ResultUtils.throwOnFailure(result);
            return result;
        }
        // Any label other than 0 or 1 means the run was resumed without being started.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultUtils.throwOnFailure(result);
        // Set before the request goes out, so that a later resume takes the step 1 branch instead
        // of sending the request again.
        label = 1;
        ResumableContinuation waiting = ArrayListUtils.wrapContinuation(this);
        helper.refreshAccessTokenWithNonce(nonce, waEntFbid, certificate, retryPolicy, new ResumeCallback(waiting, 4));
        return waiting.awaitResult();
    }
}
