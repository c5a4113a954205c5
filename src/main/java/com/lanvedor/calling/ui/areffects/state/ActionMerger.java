/*
 * Merges two ArEffectsUiState values as a three-argument coroutine lambda whose last argument is
 * the continuation. Each invoke builds a fresh instance, stores the two states in L$0 and L$1, and
 * runs invokeSuspend at once with the unit value.
 */
package com.lanvedor.calling.ui.areffects.state;

import X.ArEffectsUiState;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.ErrorFactory;
import X.ResultUtils;
import X.TriFunction;
import X.UnitValue;

public final class ActionMerger extends CoroutineLambda implements TriFunction {
    public Object L$0;
    public Object L$1;
    public int label;

    public ActionMerger(CoroutineContinuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object av, Object bv, Object obj) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        ActionMerger merger = new ActionMerger(continuation);
        merger.L$0 = av;
        merger.L$1 = bv;
        return merger.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state zero exists, since the body never suspends; any other label is an error.
        if (label != 0) {
            throw ErrorFactory.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        ArEffectsUiState arEffectsUiState = (ArEffectsUiState) L$0;
        ArEffectsUiState arEffectsUiState2 = (ArEffectsUiState) L$1;
        // When isSameAs reports the two alike, the earlier object is kept and the newer one
        // dropped.
        return arEffectsUiState.isSameAs(arEffectsUiState2) ? arEffectsUiState : arEffectsUiState2;
    }
}
