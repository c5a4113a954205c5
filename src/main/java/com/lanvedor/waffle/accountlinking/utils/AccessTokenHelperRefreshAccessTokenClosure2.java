/*
 * Refreshes the account stored under AccountKeys.ACCOUNT_KEY through the account store and returns
 * the value the refresh callback delivers. invokeSuspend has two states: in state 0 it starts the
 * refresh and may suspend, and in state 1 it returns the resumed value. If no account is stored,
 * the wait ends with a failure and no refresh is requested.
 */
package com.lanvedor.waffle.accountlinking.utils;

import X.AccessTokenHelper;
import X.AccountKeys;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LinkedAccount;
import X.Provider;
import X.ResultFailure;
import X.ResultUtils;
import X.ResumableContinuation;
import X.ResumeCallback;
import X.RetryPolicy;
import X.SuspendLambda;
import X.Unit;
import X.WfalAccountKey;

public final class AccessTokenHelperRefreshAccessTokenClosure2 extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * Resume state for invokeSuspend. It is 0 before the refresh starts and 1 while waiting, and
     * it is set to 1 before any suspension so that re-entry takes the resume branch.
     */
    public int label;
    public final AccessTokenHelper this$0;

    public AccessTokenHelperRefreshAccessTokenClosure2(AccessTokenHelper accessTokenHelper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessTokenHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenHelperRefreshAccessTokenClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is ignored. A fresh instance starts at state 0 and leaves this
        // object's label untouched.
        return new AccessTokenHelperRefreshAccessTokenClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objAwaitRefreshAccessToken;
        Object objCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 exist, so any other label is rejected.
                throw CollectionUtils.newIllegalStateException();
            }
            // Rethrows if the resumed value carries a failure; otherwise the value itself is the
            // refresh result.
            ResultUtils.throwOnFailure(obj);
            objAwaitRefreshAccessToken = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            AccessTokenHelper accessTokenHelper = this.this$0;
            this.L$0 = accessTokenHelper;
            this.label = 1;
            ResumableContinuation cancellableContinuationImplWrapContinuation = ArrayListUtils.wrapContinuation(this);
            Provider provider = accessTokenHelper.accountStoreProvider;
            LinkedAccount account = ((WfalAccountKey) provider.get()).getAccount(AccountKeys.ACCOUNT_KEY);
            if (account == null) {
                IllegalStateException exception = CollectionUtils.newIllegalStateException("user does not exist");
                // The continuation is resumed with a failure before awaitResult below, so that
                // call finds it already resumed rather than waiting on a callback.
                cancellableContinuationImplWrapContinuation.resumeWith(new ResultFailure(exception, true));
            } else {
                // The callback resumes the continuation once the account refresh finishes.
                ResumeCallback resumeCallback = new ResumeCallback(cancellableContinuationImplWrapContinuation, 3);
                ((WfalAccountKey) provider.get()).refreshAccount(account, resumeCallback, new RetryPolicy(3, 30000L));
            }
            objAwaitRefreshAccessToken = cancellableContinuationImplWrapContinuation.awaitResult();
            // The marker means the callback has not fired yet. Returning it lets the caller
            // suspend, and the callback later re-enters invokeSuspend at state 1.
            if (objAwaitRefreshAccessToken == objCOROUTINE_SUSPENDED) {
                return objCOROUTINE_SUSPENDED;
            }
        }
        return objAwaitRefreshAccessToken;
    }
}
