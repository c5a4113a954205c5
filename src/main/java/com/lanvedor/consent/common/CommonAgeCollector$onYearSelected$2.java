/*
 * Suspend lambda that emits the ResetEvent singleton to the collector's state flow. Label 0 emits
 * and may suspend, label 1 rethrows any failure passed on resume, and any other label throws an
 * illegal-state error.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResetEvent;
import X.ResultUtils;
import X.StateEmitter;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class CommonAgeCollector$onYearSelected$2 extends SuspendLambda implements Function2 {
    public int label;
    public final AgeCollectorBase this$0;

    public CommonAgeCollector$onYearSelected$2(AgeCollectorBase ageCollectorBase, Continuation continuation) {
        super(2, continuation);
        this$0 = ageCollectorBase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CommonAgeCollector$onYearSelected$2(this$0, continuation);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // invoke builds a fresh instance bound to the given continuation and runs it at once with
        // Unit as the starting result.
        return ((CommonAgeCollector$onYearSelected$2) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            // The emitter is taken from stateFlow's value when this runs, so an emission already
            // in flight keeps using that emitter.
            StateEmitter flow = (StateEmitter) this$0.stateFlow.getValue();
            ResetEvent resetEvent = ResetEvent.INSTANCE;
            label = 1;
            Object emitResult = flow.emit(resetEvent, this);
            if (emitResult == single) {
                return single;
            }
        } else if (currentLabel == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw ThrowableFactory.illegalState();
        }
        return Unit.INSTANCE;
    }
}
