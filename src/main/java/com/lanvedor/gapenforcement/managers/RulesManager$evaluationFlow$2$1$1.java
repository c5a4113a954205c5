/*
 * Joins the rules state with the stream of evaluation contexts and emits the result into a
 * captured _16C collector. Its argument, held in L$0, is the scope the work runs in. That scope is
 * used twice: once to start deferredRulesState$1 through WithContextHelper.A01 with
 * IntConstants.A00 and DeferredCollector.A00, and once when that block launches its own task. The
 * resulting _2uU is combined with the manager's evaluationContextFlow in a CombinedFlow (tag 4),
 * and FlowCollectorHelper.A02 drives that flow into the collector.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X.IntConstants;
import X._12f;
import X._169;
import X._16C;
import X._1DV;
import X.DeferredCollector;
import X._1IP;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._2uU;
import X.FlowCollectorHelper;
import X.CombinedFlow;

public final class RulesManager$evaluationFlow$2$1$1 extends _1ca implements _1DV {
    public final RulesManager this$0;
    public final _16C $$this$flow;
    public Object L$0;
    public int label;

    public RulesManager$evaluationFlow$2$1$1(RulesManager manager, _1cW continuation, _16C collector) {
        super(2, continuation);
        this.this$0 = manager;
        this.$$this$flow = collector;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        RulesManager manager = this.this$0;
        _16C collector = this.$$this$flow;
        RulesManager$evaluationFlow$2$1$1 lambda = new RulesManager$evaluationFlow$2$1$1(manager, continuation, collector);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((RulesManager$evaluationFlow$2$1$1) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                // The argument is cast to _1IP, so a caller that passes anything else fails here
                // with a ClassCastException.
                _1IP flowScope = (_1IP) this.L$0;
                RulesManager manager = this.this$0;
                // The block is built with a null continuation because it is not awaited through
                // this frame; instead it is handed to WithContextHelper.A01 together with
                // flowScope.
                RulesManager$evaluationFlow$2$1$1$deferredRulesState$1 deferredRulesState = new RulesManager$evaluationFlow$2$1$1$deferredRulesState$1(this.this$0, null, flowScope);
                DeferredCollector start = DeferredCollector.A00;
                _2uU deferred = WithContextHelper.A01(IntConstants.A00, start, deferredRulesState, flowScope);
                _169 flow = this.this$0.evaluationContextFlow;
                CombinedFlow combined = new CombinedFlow(deferred, flow, this.this$0, 4);
                _16C collector = this.$$this$flow;
                // The label is set before collection starts, so a resume after suspension ends in
                // case 1 and returns _12f.A00.
                this.label = 1;
                if (FlowCollectorHelper.A02(this, combined, collector) != suspended) {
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
