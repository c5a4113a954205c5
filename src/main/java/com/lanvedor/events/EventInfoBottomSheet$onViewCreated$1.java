/*
 * Outer suspend block launched from the sheet's A1z on the main dispatcher. It takes the sheet's
 * lifecycle and passes the state-collecting block EventInfoBottomSheet$onViewCreated$1$1 to
 * RepeatOnLifecycle.repeatOnLifecycle with the CREATED state. It uses the same label-driven resume
 * scheme as that block and returns UnitValue once repeatOnLifecycle completes.
 */
package com.lanvedor.events;

import X.CollectionUtils;
import X.NullChecks;
import X.UnitValue;
import X.BinaryFunction;
import X.SuspendContinuation;
import X.SuspendBlock;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ComponentLifecycle;
import X.LifecycleState;
import X.RepeatOnLifecycle;

public final class EventInfoBottomSheet$onViewCreated$1 extends SuspendBlock implements BinaryFunction {
    public int label;
    public final EventInfoBottomSheet this$0;

    public EventInfoBottomSheet$onViewCreated$1(EventInfoBottomSheet eventInfoBottomSheet, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = eventInfoBottomSheet;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new EventInfoBottomSheet$onViewCreated$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((EventInfoBottomSheet$onViewCreated$1) create(p1, (SuspendContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(p);
                ComponentLifecycle lifecycle = this.this$0.getLifecycle();
                NullChecks.checkNotNull(lifecycle);
                LifecycleState lifecycleState = LifecycleState.CREATED;
                // r1 is built with a null continuation as a template; its invoke creates a fresh
                // instance through create for each run.
                EventInfoBottomSheet$onViewCreated$1$1 r1 = new EventInfoBottomSheet$onViewCreated$1$1(this.this$0, null);
                // Setting label to 1 first makes a resume after suspension skip straight to the
                // failure check and finish.
                label = 1;
                // Returning the COROUTINE_SUSPENDED marker tells the caller to suspend; any other
                // result means repeatOnLifecycle completed without suspending.
                if (RepeatOnLifecycle.repeatOnLifecycle(lifecycleState, lifecycle, this, r1) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(p);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return UnitValue.INSTANCE;
    }
}
