/*
 * A block that does no work: invoke gives the continuation to FlowUtils.A1R, checks _12f.A00 with
 * ResultUtils.A01 and returns it without creating an instance, and invokeSuspend accepts only
 * label 0.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X.ResultUtils;
import X.FlowUtils;

public final class RulesManager$rulesFlow$2$1 extends _1ca implements _1DV {
    public int label;

    public RulesManager$rulesFlow$2$1(_1cW continuation) {
        super(2, continuation);
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        return new RulesManager$rulesFlow$2$1(continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // invoke never runs invokeSuspend; it returns _12f.A00 directly after the FlowUtils.A1R
        // call.
        FlowUtils.A1R(continuation);
        _12f unit = _12f.A00;
        ResultUtils.A01(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                return _12f.A00;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
