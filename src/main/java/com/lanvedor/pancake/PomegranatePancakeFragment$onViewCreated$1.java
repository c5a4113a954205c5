/*
 * Coroutine body launched from PomegranatePancakeFragment.onViewCreated. It turns the view model's
 * lazyState$delegate into a Flow and collects it into a PomegranateStateCollector bound to the
 * fragment. Reading viewModel$delegate here creates the view model if it does not exist yet, and
 * asFlow is given the Lazy itself rather than its value. Unlike the base fragment's body, this one
 * returns Unit when collect ends.
 */
package com.lanvedor.pancake;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Flow;
import X.Function2;
import X.PomegranateStateCollector;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class PomegranatePancakeFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    public int label;
    public final PomegranatePancakeFragment this$0;

    public PomegranatePancakeFragment$onViewCreated$1(PomegranatePancakeFragment pomegranatePancakeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pomegranatePancakeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PomegranatePancakeFragment$onViewCreated$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PomegranatePancakeFragment$onViewCreated$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Flow asFlow = AbPropsFlags.asFlow(((PomegranatePancakeViewModel) this.this$0.viewModel$delegate.getValue()).lazyState$delegate);
                PomegranateStateCollector flowCollector = PomegranateStateCollector.create(this.this$0, 33);
                // The label is set before collect so that a suspended collection resumes in case
                // 1.
                this.label = 1;
                if (asFlow.collect(this, flowCollector) != coroutine_suspended) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an impossible resume state.
                throw CollectionUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
