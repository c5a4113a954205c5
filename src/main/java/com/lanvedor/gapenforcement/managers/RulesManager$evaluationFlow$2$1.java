/*
 * The outer block of the evaluation flow. Its argument is the _16C collector that results go to.
 * At label 0 it wraps that collector and the manager in an evaluationFlow$2$1$1 block and runs
 * that block through FlowBuilder.A00, with this object as the continuation. The inner block casts
 * its own argument to _1IP, so FlowBuilder.A00 must supply a value of that type. On resume at
 * label 1 this block only checks the result.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._12f;
import X._16C;
import X._1DV;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowBuilder;

public final class RulesManager$evaluationFlow$2$1 extends _1ca implements _1DV {
    public final RulesManager this$0;
    public Object L$0;
    public int label;

    public RulesManager$evaluationFlow$2$1(RulesManager manager, _1cW continuation) {
        super(2, continuation);
        this.this$0 = manager;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        RulesManager manager = this.this$0;
        RulesManager$evaluationFlow$2$1 lambda = new RulesManager$evaluationFlow$2$1(manager, continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((RulesManager$evaluationFlow$2$1) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                // The collector arrives as the argument stored by create and is passed straight to
                // the inner block, which emits into it.
                _16C collector = (_16C) this.L$0;
                RulesManager manager = this.this$0;
                // The inner block gets a null continuation because FlowBuilder.A00 runs it; only
                // this frame is passed on as the continuation.
                RulesManager$evaluationFlow$2$1$1 lambda = new RulesManager$evaluationFlow$2$1$1(manager, null, collector);
                this.label = 1;
                if (FlowBuilder.A00(this, lambda) != suspended) {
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
