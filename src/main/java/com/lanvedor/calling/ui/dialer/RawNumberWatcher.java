/*
 * Long-running coroutine, launched by the DialerViewModel constructor, that watches rawNumberState
 * through a TimeoutPolicy operator. It runs RawNumberLookup through FlowCollectors.collectLatest
 * for each value the operator emits. It completes with Unit only after that collection returns.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectors;
import X.FlowUtils;
import X.Function2;
import X.MutableValueFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.TimeoutPolicy;
import X.Unit;
import X.WrappedFlow;

public final class RawNumberWatcher extends SuspendLambda implements Function2 {
    public int label;
    public final DialerViewModel viewModel;

    public RawNumberWatcher(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RawNumberWatcher(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it immediately; the first argument is not used.
        Continuation continuation = (Continuation) obj2;
        DialerViewModel dialerViewModel = this.viewModel;
        return new RawNumberWatcher(dialerViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalResume();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableValueFlow rawNumberState = this.viewModel.rawNumberState;
            // Lookups are driven by this operator's output under TimeoutPolicy(1000L, 1), not by
            // rawNumberState directly.
            WrappedFlow throttledNumbers = FlowUtils.applyOperator(new TimeoutPolicy(1000L, 1), rawNumberState);
            RawNumberLookup rawNumberLookup = new RawNumberLookup(this.viewModel, null);
            this.label = 1;
            // Stays suspended for as long as the collection runs, so the Unit below is reached
            // only when collection ends.
            if (FlowCollectors.collectLatest(this, rawNumberLookup, throttledNumbers) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
