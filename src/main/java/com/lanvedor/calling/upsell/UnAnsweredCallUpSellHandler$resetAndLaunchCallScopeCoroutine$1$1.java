/*
 * Three-argument step for the handler's flow that returns a new _11I pair built from the incoming
 * pair and a new value. Each call creates a fresh instance, stores the first two arguments in L$0
 * and L$1, and runs invokeSuspend at once. Given the pair (null, null) and value a, it returns
 * (null, a). Given (null, a) and b, it returns (a, b).
 */
package com.lanvedor.calling.upsell;

import X.ThrowableFactory;
import X._11I;
import X._12f;
import X._1DW;
import X._1cW;
import X._1ca;
import X._1cu;

public final class UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1 extends _1ca implements _1DW {
    public Object L$0;
    public Object L$1;
    public int label;

    public UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1(_1cW continuation) {
        super(3, continuation);
    }

    @Override
    public Object B2a(Object obj, Object obj2, Object obj3) {
        _1cW continuation = (_1cW) obj3;
        // A new instance per call keeps L$0 and L$1 from being shared between calls.
        UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1 unAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1 = new UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1(continuation);
        unAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1.L$0 = obj;
        unAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1.L$1 = obj2;
        return unAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1.invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists because the body has no suspension point, so any other label throws.
        if (this.label != 0) {
            throw ThrowableFactory.invalidLabelException();
        }
        _1cu.A01(obj);
        // Shifts the pair: the previous second value becomes first, the new value becomes second.
        _11I nameValuePair = (_11I) this.L$0;
        return _11I.A00(nameValuePair.second, this.L$1);
    }
}
