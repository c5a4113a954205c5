/*
 * Reads the planning status for the view model's current message from the store and emits it on
 * planningStatusFlow. It follows the same two-state pattern as the message loader. Label 0 queries
 * and emits the boxed int; if emit suspends, it keeps the status in L$0 and returns the marker,
 * and label 1 then only checks the resume result. A null status emits nothing. The stop-button
 * coroutine launches this after writing CANCELED.
 */
package com.lanvedor.planner;

import X.AiPlannerViewModel;
import X.Continuation;
import X.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.SharedUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiPlannerViewModel$updateMessagePlanningStatus$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the queried status across a suspended emit.
     */
    public Object L$0;
    public int label;
    public final AiPlannerViewModel this$0;

    public AiPlannerViewModel$updateMessagePlanningStatus$1(AiPlannerViewModel aiPlannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiPlannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiPlannerViewModel$updateMessagePlanningStatus$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new AiPlannerViewModel$updateMessagePlanningStatus$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The status comes back as a nullable Number, and null means no status row was found
            // for the row id.
            Number planningStatus = this.this$0.storeProvider.get().getPlanningStatus(this.this$0.messageRowId);
            if (planningStatus != null) {
                AiPlannerViewModel aiPlannerViewModel = this.this$0;
                int intValue = planningStatus.intValue();
                FlowEmitter planningStatusFlow = aiPlannerViewModel.planningStatusFlow;
                // The flow receives an Integer, so the Number is narrowed with intValue and then
                // boxed. For example, a stored value of 3 is emitted as Integer 3.
                Integer boxedStatus = SharedUtils.boxInt(intValue);
                this.L$0 = planningStatus;
                this.label = 1;
                // An emit that does not suspend falls through to return Unit without changing
                // state again.
                if (planningStatusFlow.emit(boxedStatus, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means an invalid resume.
            throw CoreUtils.newResumeBeforeInvokeException();
        }
        return Unit.INSTANCE;
    }
}
