/*
 * Suspend block that collects the sheet's view model state once the outer lifecycle block starts
 * it. It reads stateFlow, skips consecutive states whose StateKeySelector keys are equivalent, and
 * passes each remaining state to a StateCollector created for the sheet. The label field drives
 * resumption: 0 starts collecting, and 1 resumes after collect suspended.
 */
package com.lanvedor.events;

import X.CollectionUtils;
import X.NullChecks;
import X.UnitValue;
import X.ObservableFlow;
import X.BinaryFunction;
import X.SuspendContinuation;
import X.SuspendBlock;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventInfoViewModel;
import X.StateCollector;
import X.StateKeySelector;
import X.FlowOperators;

public final class EventInfoBottomSheet$onViewCreated$1$1 extends SuspendBlock implements BinaryFunction {
    public int label;
    public final EventInfoBottomSheet this$0;

    public EventInfoBottomSheet$onViewCreated$1$1(EventInfoBottomSheet eventInfoBottomSheet, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = eventInfoBottomSheet;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new EventInfoBottomSheet$onViewCreated$1$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so every run starts at label 0 with
        // its own state.
        return ((EventInfoBottomSheet$onViewCreated$1$1) create(p1, (SuspendContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                EventInfoBottomSheet sheet = this.this$0;
                EventInfoViewModel q = sheet.eventInfoViewModel;
                // eventInfoViewModel is assigned in A1z before the outer block is launched there,
                // so null here fails loudly rather than collecting nothing.
                if (q == null) {
                    NullChecks.throwUninitialized("eventInfoViewModel");
                    throw null;
                }
                ObservableFlow collector = FlowOperators.distinctUntilChangedBy(StateKeySelector.INSTANCE, FlowOperators.DEFAULT_EQUIVALENCE, q.stateFlow);
                StateCollector stateCollector = StateCollector.create(sheet, 46);
                // The label is set before collect so that a suspended collection resumes in case 1
                // instead of restarting.
                label = 1;
                if (collector.collect(this, stateCollector) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means an invalid resume.
                throw CollectionUtils.illegalState();
        }
        return UnitValue.INSTANCE;
    }
}
