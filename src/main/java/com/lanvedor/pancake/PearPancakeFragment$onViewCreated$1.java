/*
 * Coroutine body launched from PearPancakeFragment.onViewCreated. It collects the view model's
 * state flow into a PearStateCollector bound to the fragment. The label field tracks its single
 * suspension point, which is at collect.
 */
package com.lanvedor.pancake;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.NothingValueException;
import X.PearStateCollector;
import X.ResultUtils;
import X.SharedFlow;
import X.SuspendLambda;
import X.Unit;

public final class PearPancakeFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    public int label;
    public final PearPancakeFragment this$0;

    public PearPancakeFragment$onViewCreated$1(PearPancakeFragment pearPancakeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pearPancakeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PearPancakeFragment$onViewCreated$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PearPancakeFragment$onViewCreated$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // getViewModel picks the subclass's view model, so this one body serves both
                // fragment variants.
                SharedFlow stateFlow = this.this$0.getViewModel().getStateFlow();
                PearStateCollector flowCollector = new PearStateCollector(this.this$0, 7);
                this.label = 1;
                // A suspended collect comes back later through case 1.
                if (stateFlow.collect(this, flowCollector) != coroutine_suspended) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        // This body never produces Unit: if collect returns, execution always reaches this throw.
        throw new NothingValueException();
    }
}
