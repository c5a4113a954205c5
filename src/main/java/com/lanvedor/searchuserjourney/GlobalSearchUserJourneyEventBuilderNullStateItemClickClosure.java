/*
 * Suspending lambda that records a null-state item click. It awaits both counts from the builder's
 * getCountFlows pair, converts them with AbPropsFlags.toLong, and starts a NullStateItemClickJob
 * carrying the click details and both counts. The handle from startAsyncJob replaces the builder's
 * asyncJob field, and the lambda then yields true. Label 0 runs up to awaitPair; label 1 resumes
 * with the awaited pair.
 */
package com.lanvedor.searchuserjourney;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.GlobalSearchUserJourneyEventBuilder;
import X.NameValuePair;
import X.NullStateItemClickJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Click details captured at launch; the three Integer fields and the rank go into the job
     * unchanged.
     */
    public final Integer $criteriaType;
    public final Integer $filterType;
    public final Integer $itemType;
    public final long $selectedItemRank;
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Integer num, Integer num2, Integer num3, Continuation continuation, long j) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
        this.$itemType = num;
        this.$criteriaType = num2;
        this.$filterType = num3;
        this.$selectedItemRank = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value into the new instance, so the coroutine body sees the
        // same click data as the launcher.
        long j = this.$selectedItemRank;
        return new GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure(this.this$0, this.$itemType, this.$criteriaType, this.$filterType, continuation, j);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke hands its arguments and this lambda to CoroutineInvoker.createLambda and runs the
        // returned instance's body from the start.
        return ((GlobalSearchUserJourneyEventBuilderNullStateItemClickClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            NameValuePair countFlows = GlobalSearchUserJourneyEventBuilder.getCountFlows(this.this$0);
            this.label = 1;
            // awaitPair awaits both halves in order, so the job starts only after both counts are
            // known.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(countFlows, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NameValuePair pair = (NameValuePair) obj;
        // Both halves are used here, first then second, matching the order of the job's
        // constructor arguments.
        long firstCount = AbPropsFlags.toLong(pair.first);
        long secondCount = AbPropsFlags.toLong(pair.second);
        GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder = this.this$0;
        // Assigning asyncJob overwrites any earlier handle; the 3 is passed to startAsyncJob as
        // is.
        globalSearchUserJourneyEventBuilder.asyncJob = GlobalSearchUserJourneyEventBuilder.startAsyncJob(globalSearchUserJourneyEventBuilder, new NullStateItemClickJob(this.$itemType, this.$criteriaType, this.$filterType, this.$selectedItemRank, firstCount, secondCount), 3);
        return true;
    }
}
