/*
 * A two-argument block that RulesManager passes to FlowUtils.A0E, together with the merge of its
 * two ActionFlows, to build evaluationContextFlow; running it only checks the incoming result and
 * returns _12f.A00, without ever suspending.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X.ResultUtils;

public final class RulesManager$evaluationContextFlow$1 extends _1ca implements _1DV {
    public Object L$0;
    public int label;

    public RulesManager$evaluationContextFlow$1(_1cW continuation) {
        super(2, continuation);
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        RulesManager$evaluationContextFlow$1 lambda = new RulesManager$evaluationContextFlow$1(continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        _1cW completion = (_1cW) continuation;
        // invoke builds the new instance itself instead of going through CoroutineUtils.A04,
        // stores the value, and runs it at once with _12f.A00.
        RulesManager$evaluationContextFlow$1 lambda = new RulesManager$evaluationContextFlow$1(completion);
        lambda.L$0 = value;
        return lambda.invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                return _12f.A00;
            // Label 0 is the only valid state, so any other label throws.
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
