/*
 * Coroutine that collects the integration's contactResults flow into a ResultsCollector built
 * around the integration. It stays suspended inside collect while the flow is active and has no
 * normal completion path: a failed resume rethrows the failure, and any return from collect ends
 * in an error instead of Unit.
 */
package com.lanvedor.search;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultFlow;
import X.ResultUtils;
import X.ResultsCollector;
import X.StandardizedSearchIntegration;
import X.SuspendLambda;
import X.Unit;

public final class StandardizedSearchIntegrationObserveContactResultsClosure extends SuspendLambda implements Function2 {
    public int label;
    public final StandardizedSearchIntegration this$0;

    public StandardizedSearchIntegrationObserveContactResultsClosure(StandardizedSearchIntegration standardizedSearchIntegration, Continuation continuation) {
        super(2, continuation);
        this.this$0 = standardizedSearchIntegration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StandardizedSearchIntegration standardizedSearchIntegration = this.this$0;
        return new StandardizedSearchIntegrationObserveContactResultsClosure(standardizedSearchIntegration, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        StandardizedSearchIntegration standardizedSearchIntegration = this.this$0;
        // Unlike the other closures, the coroutineScope argument is ignored here: a new instance
        // is built directly with the completion continuation and started with Unit.
        return new StandardizedSearchIntegrationObserveContactResultsClosure(standardizedSearchIntegration, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ResultFlow contactResults = this.this$0.contactResults;
            // The collector is built with 25 here; the chat-results closure builds it with 24 for
            // the same integration.
            ResultsCollector resultsCollector = new ResultsCollector(this.this$0, 25);
            // Label 1 is set before collect, so a resume after suspension skips straight to
            // rethrowing any failure.
            this.label = 1;
            if (contactResults.collect(this, resultsCollector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw CollectionUtils.createError();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // The collected flow never completes, so getting here is an error.
        throw ArrayListUtils.createError();
    }
}
