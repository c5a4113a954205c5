/*
 * Suspending lambda for a typeahead item click. After awaitPair yields the builder's count pair,
 * it turns the second half into a long and starts a TypeaheadItemClickJob with the builder, item
 * type, selected rank and that count. The job handle overwrites the builder's asyncJob and the
 * lambda yields true. It has one suspension point, at awaitPair, tracked by labels 0 and 1.
 */
package com.lanvedor.searchuserjourney;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.GlobalSearchUserJourneyEventBuilder;
import X.NameValuePair;
import X.TypeaheadItemClickJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured click data; create copies both values into every new instance so the body sees the
     * launch values.
     */
    public final int $itemType;
    public final long $selectedItemRank;
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation, int i, long j) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
        this.$selectedItemRank = j;
        this.$itemType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.$selectedItemRank;
        return new GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure(this.this$0, continuation, this.$itemType, j);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // createLambda receives the second argument, the first and this lambda; its result is cast
        // back to this type and run from the start.
        return ((GlobalSearchUserJourneyEventBuilderTypeaheadItemClickClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Labels other than 0 and 1 cannot occur and are reported as an illegal state.
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            NameValuePair countFlows = GlobalSearchUserJourneyEventBuilder.getCountFlows(this.this$0);
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(countFlows, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Second half only; the first is awaited by awaitPair but dropped here.
        long secondCount = AbPropsFlags.toLong(((NameValuePair) obj).second);
        GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder = this.this$0;
        // 6 is passed through to startAsyncJob, and the prior asyncJob handle is overwritten.
        globalSearchUserJourneyEventBuilder.asyncJob = GlobalSearchUserJourneyEventBuilder.startAsyncJob(globalSearchUserJourneyEventBuilder, new TypeaheadItemClickJob(globalSearchUserJourneyEventBuilder, this.$itemType, this.$selectedItemRank, secondCount), 6);
        return true;
    }
}
