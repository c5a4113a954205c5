/*
 * Holds the pause stage of the remote newsletter search: access$fetchRemoteNewsletterResults
 * passes a new instance to ComponentBinder.transformLatest together with the request flow. Its
 * invokeSuspend is a small state machine driven by label. Label 0 starts the delay, label 1
 * finishes after resuming, and any other label throws.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineDelays;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

// Waits 300 ms before the remote search goes on.
public final class SearchUsecase$fetchRemoteNewsletterResults$2$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the delay has been started, 1 once it has.
     */
    public int label;
    public final SearchUsecase this$0;

    public SearchUsecase$fetchRemoteNewsletterResults$2$1(SearchUsecase searchUsecase, Continuation n) {
        // The arity 2 given to super matches the two arguments taken by invoke.
        super(2, n);
        this.this$0 = searchUsecase;
    }

    @Override
    public final Continuation create(Object n, Continuation continuation) {
        return new SearchUsecase$fetchRemoteNewsletterResults$2$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(s);
            } else {
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(s);
            // Set before delay is called, so that when the delay resumes this object,
            // invokeSuspend takes the label 1 branch instead of waiting again.
            this.label = 1;
            Object obj = CoroutineDelays.delay(this, 300L);
            // A suspended delay hands the marker up so the caller suspends too. Otherwise the code
            // falls through and finishes at once.
            if (obj == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object n, Object n1) {
        // The first argument is ignored, and each call runs a fresh instance from label 0.
        return new SearchUsecase$fetchRemoteNewsletterResults$2$1(this.this$0, (Continuation) n1).invokeSuspend(Unit.INSTANCE);
    }
}
