/*
 * Collects the view model's playbackState flow, bound to the fragment's lifecycle, and hands each
 * state to a collector made by FlowCollectorFactory.create for this fragment. The block suspends
 * at most once, inside collect. When it resumes in state 1 it only rethrows a stored failure and
 * completes with Unit.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectorFactory;
import X.FlowLifecycle;
import X.FlowSource;
import X.Function2;
import X.MutableStateFlow2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class SharedVoiceSelectorFragment$onViewCreated$12 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$12(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$12(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each invoke builds a new instance through create, so a run never reuses the state of an
        // earlier one, and starts it with Unit.
        return ((SharedVoiceSelectorFragment$onViewCreated$12) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            X.MutableValueFlow playbackState = ComponentBinder.viewModel(this$0).playbackState;
            FlowSource lifecycleFlow = FlowLifecycle.lifecycleFlow(this$0, playbackState);
            FlowCollectorFactory collector = FlowCollectorFactory.create(this$0, 32);
            // State 1 is recorded before collect so that resumption goes to the failure check and
            // the flow is never collected twice by one run.
            this.label = 1;
            if (lifecycleFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
