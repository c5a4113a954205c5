/*
 * Suspending lambda that reads the filter count from the builder's search flows. It waits for
 * filterCountFlow to hold a non-null value and yields it, falling back to 0L when the timeout
 * passes first. Label 0 starts the wait and label 1 resumes with the result of that single
 * suspending call.
 */
package com.lanvedor.searchuserjourney;

import X.CollectionUtils;
import X.GlobalSearchUserJourneyEventBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Builder holding searchFlows; it is copied into every instance that create or invoke makes.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new GlobalSearchUserJourneyEventBuilderGetAiAndFilterCountAsyncFilterCountClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resumed from firstNonNullWithTimeout: throwOnFailure rethrows its failure, otherwise
            // obj is already the count to return. Labels other than 0 and 1 cannot occur.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            MutableStateFlow stateFlow = this.this$0.searchFlows.filterCountFlow;
            Long boxLong = new Long(0);
            // Setting the label before suspending makes the resumed call skip the setup and return
            // the result directly.
            this.label = 1;
            // Default 0L and timeout 1000 as in the AI suggestion lambda; a filter count that
            // arrives in time, such as 12, is returned as is.
            obj = GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(boxLong, this, stateFlow, 1000);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
