/*
 * Suspend lambda that starts observing the age status source's consent flow for a collector. It
 * wraps the flow with a mapLatest step whose function is
 * CommonAgeCollector$observeConsentData$3$1, so each ConsentResult is turned into a state
 * emission. It then collects the mapped flow within a scope made from the collector. The label 1
 * branch runs once that collection returns or fails.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.CollectorScope;
import X.ConsentFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowUtils;
import X.FlowWrapper;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class CommonAgeCollector$observeConsentData$3 extends SuspendLambda implements Function2 {
    public int label;
    public final AgeCollectorBase this$0;

    public CommonAgeCollector$observeConsentData$3(AgeCollectorBase ageCollectorBase, Continuation continuation) {
        super(2, continuation);
        this$0 = ageCollectorBase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CommonAgeCollector$observeConsentData$3(this$0, continuation);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return ((CommonAgeCollector$observeConsentData$3) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            ConsentFlow flow = this$0.getAgeStatusSource().getConsentFlow();
            Function2 mapLatestFunc = new CommonAgeCollector$observeConsentData$3$1(this$0, null);
            FlowWrapper mappedFlow = FlowUtils.mapLatest(mapLatestFunc, flow);
            FlowWrapper collectFunc = new FlowWrapper(this$0, mappedFlow, 2);
            CollectorScope scope = CollectorScope.create(this$0, 5);
            label = 1;
            // label is set first so that when collection ends after suspending, the resumed call
            // only rethrows any failure and finishes with Unit.
            if (collectFunc.collect(this, scope) == single) {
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
