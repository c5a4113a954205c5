/*
 * The per-value step of a take-until operator, arity three: collector, value and continuation.
 * Each upstream value gets a new closure preloaded with the collector and value. It emits the
 * value downstream, then calls the predicate with the same pair and returns the negated Boolean.
 * The value that makes the predicate match is therefore emitted before the flow stops. Label 1
 * resumes after emit and label 2 after the predicate.
 */
package com.lanvedor.extensions;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.ResultUtils;
import X.SuspendFunction3;
import X.SuspendLambda;
import X.Unit;

public final class FlowExtTakeUntilClosure extends SuspendLambda implements SuspendFunction3 {
    public final SuspendFunction3 $predicate;
    public Object L$0;
    public Object L$1;
    public int label;

    public FlowExtTakeUntilClosure(Continuation continuation, SuspendFunction3 suspendFunction3) {
        super(3, continuation);
        this.$predicate = suspendFunction3;
    }

    // Emits the value first, then continues only while the predicate does not match.
    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        Object collector;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            collector = flowCollector;
            value = this.L$1;
            // The collector and value are kept so that, after emit resumes at label 1, the
            // predicate can be called with them.
            this.L$0 = collector;
            this.L$1 = value;
            this.label = 1;
            if (flowCollector.emit(value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                // Label 2 means the predicate suspended and its Boolean result has now arrived in
                // result.
                return !CollectionUtils.asBoolean(result);
            }
            value = this.L$1;
            collector = this.L$0;
            ResultUtils.throwOnFailure(result);
        }
        SuspendFunction3 suspendFunction3 = this.$predicate;
        // Neither is needed once the predicate is called, so they are released before it may
        // suspend.
        this.L$0 = null;
        this.L$1 = null;
        this.label = 2;
        result = suspendFunction3.invoke(collector, value, this);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        // A predicate result of true gives false, which ends the flow; false gives true, which
        // keeps collecting.
        return !CollectionUtils.asBoolean(result);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // A new closure per value keeps one value's label and saved fields from leaking into the
        // next.
        FlowExtTakeUntilClosure closure = new FlowExtTakeUntilClosure((Continuation) continuation, this.$predicate);
        closure.L$0 = collector;
        closure.L$1 = value;
        return closure.invokeSuspend(Unit.INSTANCE);
    }
}
