/*
 * Suspending block that firstNonNullWithTimeout runs under its timeout. It turns the captured
 * StateFlow into a chain that drops nulls, passes the rest through a takeUntil stage driven by the
 * non-null predicate, and collects the first value that comes out. The result is whatever
 * FlowUtils.collectFirst yields, which the caller treats as the found value. Label 0 builds the
 * chain and starts collecting; label 1 resumes after collection.
 */
package com.lanvedor.searchuserjourney;

import X.CollectionUtils;
import X.FlowUtils;
import X.FlowWrapper;
import X.NullChecks;
import X.TransformFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.lanvedor.extensions.FlowExtTakeUntilClosure;

public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flow to read; create and invoke copy it into each new instance.
     */
    public final StateFlow $thisStateFlow;
    public int label;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(Continuation continuation, StateFlow stateFlow) {
        super(2, continuation);
        this.$thisStateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(continuation, this.$thisStateFlow);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2((Continuation) obj2, this.$thisStateFlow).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalCoroutineState();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            StateFlow stateFlow = this.$thisStateFlow;
            // The predicate is built without a continuation; its invoke receives one as its third
            // argument each time it is called.
            GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 predicate = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1((Continuation) null);
            NullChecks.requireNotNull(stateFlow, 0);
            FlowExtTakeUntilClosure takeUntil = new FlowExtTakeUntilClosure(null, predicate);
            // filterNotNull is applied first, so the takeUntil stage and the predicate only ever
            // see non-null values.
            TransformFlow transformFlow = new TransformFlow(null, takeUntil, FlowKt.filterNotNull(stateFlow));
            FlowWrapper flow = new FlowWrapper(transformFlow);
            // Label is set before collecting so a resume goes to the label 1 branch, where obj is
            // the collected value.
            this.label = 1;
            obj = FlowUtils.collectFirst(this, flow);
            if (obj == suspended) {
                return suspended;
            }
        }
        return obj;
    }
}
