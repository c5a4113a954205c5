/*
 * Suspending lambda for a typeahead show event. It awaits the builder's count pair through
 * awaitPair, converts the second half with AbPropsFlags.toLong and starts a TypeaheadShowJob from
 * the builder and that count, storing the handle in asyncJob before yielding true. Because only
 * the builder is captured, create and invoke just build a fresh instance around the supplied
 * continuation.
 */
package com.lanvedor.searchuserjourney;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.GlobalSearchUserJourneyEventBuilder;
import X.NameValuePair;
import X.TypeaheadShowJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Builder whose getCountFlows pair is awaited and whose asyncJob field is written.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new GlobalSearchUserJourneyEventBuilderTypeaheadShowClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Label 1: awaitPair resumed; throwOnFailure rethrows a failed await, otherwise
                // obj is the pair.
                ResultKt.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            NameValuePair countFlows = GlobalSearchUserJourneyEventBuilder.getCountFlows(this.this$0);
            this.label = 1;
            // Returning COROUTINE_SUSPENDED hands control back; the label set above makes the
            // resume skip straight to the job.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(countFlows, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        long secondCount = AbPropsFlags.toLong(((NameValuePair) obj).second);
        GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder = this.this$0;
        // 5 goes to startAsyncJob unchanged; any earlier asyncJob handle is replaced.
        globalSearchUserJourneyEventBuilder.asyncJob = GlobalSearchUserJourneyEventBuilder.startAsyncJob(globalSearchUserJourneyEventBuilder, new TypeaheadShowJob(globalSearchUserJourneyEventBuilder, secondCount), 5);
        return true;
    }
}
