/*
 * Runs with a FlowCollector as its receiver and collects the captured upstream flow through a
 * ThrottleCollector. That collector combines a fresh ThrottleState, the downstream collector and
 * the period in milliseconds. create copies the flow and period into a new instance and keeps the
 * receiver in L$0. invoke builds that instance through CoroutineInvoker and starts it. Each run
 * creates its own ThrottleState(0), so two collections of the result never share throttle timing.
 */
package com.meta.metaai.shared.util;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.FlowCollector;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrottleCollector;
import X.ThrottleState;
import X.Unit;

public final class FlowUtilThrottleFirstClosure2 extends SuspendLambda implements Function2 {
    public final long $periodMillis;
    public final Flow $this_throttleFirst;
    /**
     * The downstream collector passed to create. State 0 casts it to FlowCollector.
     */
    public Object L$0;
    public int label;

    public FlowUtilThrottleFirstClosure2(Continuation continuation, Flow flow, long j) {
        super(2, continuation);
        this.$this_throttleFirst = flow;
        this.$periodMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowUtilThrottleFirstClosure2 flowUtilThrottleFirstClosure2 = new FlowUtilThrottleFirstClosure2(continuation, this.$this_throttleFirst, this.$periodMillis);
        flowUtilThrottleFirstClosure2.L$0 = obj;
        return flowUtilThrottleFirstClosure2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FlowUtilThrottleFirstClosure2) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            // Built per run, not per instance field, so each collection starts from the same
            // initial state of 0.
            ThrottleState throttleState = new ThrottleState(0);
            Flow flow = this.$this_throttleFirst;
            final long j = this.$periodMillis;

            // Upstream values pass through this collector, which holds the state, the downstream
            // target and the period together.
            ThrottleCollector throttleCollector = new ThrottleCollector(throttleState, flowCollector, j);
            // Advanced before collect, so a suspended collection resumes in the state-1 branch and
            // is not restarted.
            this.label = 1;
            // collect returns COROUTINE_SUSPENDED while upstream is still pending. Any other
            // result means the upstream completed and Unit follows.
            if (flow.collect(this, throttleCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
