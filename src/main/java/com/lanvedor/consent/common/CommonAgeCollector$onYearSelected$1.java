/*
 * Suspend lambda that publishes a YearSelected state carrying the chosen age to the collector's
 * state flow. The emitter is read from stateFlow's current value at label 0. If emit suspends, the
 * lambda returns the suspension marker; on resume at label 1 it only rethrows a failure before
 * finishing with Unit.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.StateEmitter;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.YearSelected;

public final class CommonAgeCollector$onYearSelected$1 extends SuspendLambda implements Function2 {
    public int label;
    public final AgeCollectorBase this$0;
    /**
     * $age is captured when the lambda is built and copied by create, so every instance made from
     * this one emits the same age.
     */
    public final int $age;

    public CommonAgeCollector$onYearSelected$1(AgeCollectorBase ageCollectorBase, Continuation continuation, int age) {
        super(2, continuation);
        this$0 = ageCollectorBase;
        this.$age = age;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommonAgeCollector$onYearSelected$1 result = new CommonAgeCollector$onYearSelected$1(this$0, continuation, $age);
        return result;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return ((CommonAgeCollector$onYearSelected$1) CoroutineInvoker.create(param2, param1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            StateEmitter flow = (StateEmitter) this$0.stateFlow.getValue();
            int age = this.$age;
            YearSelected yearSelected = new YearSelected(age);
            // Setting label before emit means a suspended emit resumes into the label 1 branch
            // instead of emitting a second YearSelected.
            label = 1;
            Object emitResult = flow.emit(yearSelected, this);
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
