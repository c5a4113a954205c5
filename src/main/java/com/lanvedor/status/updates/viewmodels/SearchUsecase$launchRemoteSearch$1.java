/*
 * Holds the coroutine body that access$launchRemoteSearch launches in scope2. Its only work is one
 * call to SearchUsecase.access$fetchRemoteNewsletterResults, passing itself as the continuation,
 * and it completes with Unit when that call returns. label records whether the call has been made:
 * 0 before it, 1 after it.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class SearchUsecase$launchRemoteSearch$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SearchUsecase this$0;

    public SearchUsecase$launchRemoteSearch$1(SearchUsecase searchUsecase, Continuation n) {
        super(2, n);
        this.this$0 = searchUsecase;
    }

    @Override
    public final Continuation create(Object n, Continuation continuation) {
        // The first argument is ignored. The new instance keeps the same SearchUsecase and reports
        // to the given continuation.
        return new SearchUsecase$launchRemoteSearch$1(this.this$0, continuation);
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
            SearchUsecase searchUsecase = this.this$0;
            // Set before the call, so that when the fetch resumes this continuation, the label 1
            // branch only rethrows a failure and does not start a second fetch.
            this.label = 1;
            // Passing this lets the fetch wrap this continuation in its own frame.
            Object result = SearchUsecase.access$fetchRemoteNewsletterResults(searchUsecase, this);
            // If the fetch suspended, the marker is returned so the launched coroutine suspends
            // until it is resumed.
            if (result == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object n, Object n1) {
        // The first argument is ignored, and each invocation starts a new instance at label 0.
        return new SearchUsecase$launchRemoteSearch$1(this.this$0, (Continuation) n1).invokeSuspend(Unit.INSTANCE);
    }
}
