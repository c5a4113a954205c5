/*
 * Outer coroutine body that runs the status-polling lambda inside a context built from the
 * handler's dispatcher and job, then returns Unit once that lambda ends. It has one suspension
 * point. Label 0 builds the context and calls withContext. Label 1 resumes after that call and
 * rethrows any failure carried in the result.
 */
package com.lanvedor.pancake;

import X.CollectionUtils;
import X.ConsentHandler;
import X.ContextProvider;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommonPearDelegatePollParentConsentVerificationClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ConsentHandler this$0;

    public CommonPearDelegatePollParentConsentVerificationClosure(ConsentHandler consentHandler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = consentHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommonPearDelegatePollParentConsentVerificationClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new CommonPearDelegatePollParentConsentVerificationClosure(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The dispatcher and the job both come from the handler, so the polling lambda
                // runs on the handler's dispatcher and under its job.
                CoroutineContext createContext = ContextProvider.createContext(this.this$0.dispatcher, this.this$0.job);
                CommonPearDelegate$pollParentConsentVerification$1$1 commonPearDelegate$pollParentConsentVerification$1$1 = new CommonPearDelegate$pollParentConsentVerification$1$1(this.this$0, null);
                // The label is set before the call so that a suspended withContext resumes in case
                // 1.
                this.label = 1;
                if (ContextSwitcher.withContext(this, createContext, commonPearDelegate$pollParentConsentVerification$1$1) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an impossible resume state.
                throw CollectionUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
