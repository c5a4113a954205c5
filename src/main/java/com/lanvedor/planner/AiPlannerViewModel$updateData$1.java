/*
 * Loads the view model's current message from its repository and emits it on messageFlow. The body
 * is a two-state machine. With label 0 it fetches and emits; if emit suspends, it saves the
 * message in L$0, sets label 1 and returns the suspension marker. With label 1 it only checks the
 * resume result. A null message completes without emitting.
 */
package com.lanvedor.planner;

import X.AiPlannerMessage;
import X.AiPlannerViewModel;
import X.Continuation;
import X.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiPlannerViewModel$updateData$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the message across a suspended emit.
     */
    public Object L$0;
    public int label;
    public final AiPlannerViewModel this$0;

    public AiPlannerViewModel$updateData$1(AiPlannerViewModel aiPlannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiPlannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiPlannerViewModel$updateData$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new AiPlannerViewModel$updateData$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, label 1 is resumption after emit, and any other value
        // throws.
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            AiPlannerViewModel viewModel = this.this$0;
            AiPlannerMessage message = viewModel.messageRepository.getMessage(viewModel.messageRowId);
            // A missing message for messageRowId is not an error; the coroutine simply finishes
            // with Unit.
            if (message != null) {
                FlowEmitter messageFlow = this.this$0.messageFlow;
                this.L$0 = message;
                this.label = 1;
                // When emit completes without suspending, execution falls through and returns Unit
                // immediately.
                if (messageFlow.emit(message, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CoreUtils.newResumeBeforeInvokeException();
        }
        return Unit.INSTANCE;
    }
}
