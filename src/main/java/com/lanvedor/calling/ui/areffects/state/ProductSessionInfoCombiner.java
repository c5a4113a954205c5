/*
 * Advances a two-value window as a three-argument coroutine lambda: given the previous pair and
 * the latest value, it returns a new pair made of the old second element and that value. Each
 * invoke builds a fresh instance and runs invokeSuspend at once.
 */
package com.lanvedor.calling.ui.areffects.state;

import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.ErrorFactory;
import X.ObjectPair;
import X.ResultUtils;
import X.TriFunction;
import X.UnitValue;

public final class ProductSessionInfoCombiner extends CoroutineLambda implements TriFunction {
    public Object L$0;
    public Object L$1;
    public int label;

    public ProductSessionInfoCombiner(CoroutineContinuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object av, Object bv, Object obj) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        ProductSessionInfoCombiner combiner = new ProductSessionInfoCombiner(continuation);
        combiner.L$0 = av;
        combiner.L$1 = bv;
        return combiner.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw ErrorFactory.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        ObjectPair pair = (ObjectPair) L$0;
        Object latest = L$1;
        // For example, pair (A, B) and latest C give (B, C); A is dropped.
        return ObjectPair.of(pair.second, latest);
    }
}
