/*
 * Suspending lambda for the null-state show event. It awaits the builder's count pair through
 * awaitPair, turns both halves into longs with AbPropsFlags.toLong, and starts a NullStateShowJob
 * with them, storing the handle in the builder's asyncJob before yielding true. It captures only
 * the builder, so create and invoke simply build a new instance around the given continuation.
 */
package com.lanvedor.searchuserjourney;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.GlobalSearchUserJourneyEventBuilder;
import X.NameValuePair;
import X.NullStateShowJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and runs a fresh instance from label 0.
        return new GlobalSearchUserJourneyEventBuilderNullStateShowNewAsyncJobClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1: awaitPair has resumed and obj is the pair of counts, unless throwOnFailure
            // rethrows its failure.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            NameValuePair countFlows = GlobalSearchUserJourneyEventBuilder.getCountFlows(this.this$0);
            // Label is set first so a suspended awaitPair resumes into the label 1 branch.
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(countFlows, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NameValuePair pair = (NameValuePair) obj;
        long firstCount = AbPropsFlags.toLong(pair.first);
        long secondCount = AbPropsFlags.toLong(pair.second);
        GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder = this.this$0;
        // Overwrites any earlier asyncJob handle; 2 is passed to startAsyncJob unchanged.
        globalSearchUserJourneyEventBuilder.asyncJob = GlobalSearchUserJourneyEventBuilder.startAsyncJob(globalSearchUserJourneyEventBuilder, new NullStateShowJob(firstCount, secondCount), 2);
        return true;
    }
}
