/*
 * A two-argument suspending block that emits the single NavigationEvent.INSTANCE into the
 * FlowCollector it is given, then completes with Unit. Both create and invoke build a fresh
 * instance that holds the collector. invokeSuspend runs as a resumable state machine keyed on
 * label, so a suspended emit continues where it left off.
 */
package com.lanvedor.contextualagecollection;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.Function2;
import X.NavigationEvent;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2 extends SuspendLambda implements Function2 {
    /**
     * Holds the FlowCollector passed as the first argument of create or invoke; case 0 casts it
     * back before emitting.
     */
    public Object L$0;
    public int label;

    public ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2 continuation = new ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2(completion);
        continuation.L$0 = value;
        return continuation;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2 continuation = new ContextualAgeCollectionNavigationViewModelNavigationFlowClosure2x2((Continuation) completion);
        continuation.L$0 = value;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                FlowCollector flowCollector = (FlowCollector) this.L$0;
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                // label moves to 1 before emit, so if emit suspends, the resume enters case 1 and
                // does not emit a second time.
                this.label = 1;
                if (flowCollector.emit(navigationEvent, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached on resume after a suspended emit: a failed emit is rethrown here,
                // otherwise the block finishes with Unit.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.unexpectedStateException();
        }
        return Unit.INSTANCE;
    }
}
