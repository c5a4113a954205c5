/*
 * Two-argument suspend block that builds a GcM from three things: an initial _11I(null, null), the
 * pair-shifting step, and the handler's state turned into a flow with ComponentUtils.asFlow. It
 * then calls AX2 on that GcM with a collector created from the handler and 4. Label 0 starts this
 * work. Label 1 is the resume after AX2 returned COROUTINE_SUSPENDED, and it only finishes with
 * _12f.A00.
 */
package com.lanvedor.calling.upsell;

import X.ComponentUtils;
import X.FlowCollectorLambda;
import X.GcM;
import X.StateHolder;
import X.ThrowableFactory;
import X.UnAnsweredCallUpSellHandler;
import X._11I;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1 extends _1ca implements _1DV {
    public int label;
    public final UnAnsweredCallUpSellHandler this$0;

    public UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1(UnAnsweredCallUpSellHandler handler, _1cW continuation) {
        super(2, continuation);
        this.this$0 = handler;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        UnAnsweredCallUpSellHandler handler = this.this$0;
        return new UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1(handler, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        _1cW continuation = (_1cW) obj2;
        UnAnsweredCallUpSellHandler handler = this.this$0;
        return new UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1(handler, continuation).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            UnAnsweredCallUpSellHandler handler = this.this$0;
            // stateHolderProvider.get() is called each time the block starts, so the state comes
            // from whatever holder the provider returns at that moment.
            GcM flow = new GcM(new _11I(null, null), new UnAnsweredCallUpSellHandler$resetAndLaunchCallScopeCoroutine$1$1(null), ComponentUtils.asFlow(((StateHolder) handler.stateHolderProvider.get()).state));
            // label is set before AX2 so that a resume enters the label 1 branch instead of
            // rebuilding and collecting the flow again.
            this.label = 1;
            if (flow.AX2(this, FlowCollectorLambda.create(handler, 4)) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }
}
