/*
 * A two-argument suspendable block bound to a RulesManager and an upstream _169. Each call creates
 * a fresh copy that holds the incoming value in L$0. At label 0 the copy wraps that value and the
 * manager in a FlowCollectorTask (tag 29) and passes it to the upstream's AX2, with this object as
 * the continuation. If AX2 returns COROUTINE_SUSPENDED the block returns that marker, and on
 * resume label 1 only checks the result and returns _12f.A00.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._12f;
import X._169;
import X._1DV;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectorTask;

public final class RulesManager$evaluateAndMeasure$1 extends _1ca implements _1DV {
    public final _169 $upstream;
    public final RulesManager this$0;
    public Object L$0;
    public int label;

    public RulesManager$evaluateAndMeasure$1(RulesManager manager, _1cW continuation, _169 upstream) {
        super(2, continuation);
        this.$upstream = upstream;
        this.this$0 = manager;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        // A new instance is built on every create, so each run starts at label 0 with its own L$0
        // and shares no state with other runs.
        RulesManager$evaluateAndMeasure$1 lambda = new RulesManager$evaluateAndMeasure$1(this.this$0, continuation, this.$upstream);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // The object returned by CoroutineUtils.A04 is cast to this class, so A04 must hand back
        // an instance of it; that instance is then started with _12f.A00 as its first result.
        return ((RulesManager$evaluateAndMeasure$1) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                Object value = this.L$0;
                _169 flow = this.$upstream;
                RulesManager manager = this.this$0;
                FlowCollectorTask collectorTask = new FlowCollectorTask(value, manager, 29);
                // The label is set before AX2 runs so that a resume after suspension enters case 1
                // and does not run case 0 again, which would collect the upstream a second time.
                this.label = 1;
                if (flow.AX2(this, collectorTask) != suspended) {
                    return _12f.A00;
                }
                return suspended;
            case 1:
                ResultUtils.A01(result);
                return _12f.A00;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
