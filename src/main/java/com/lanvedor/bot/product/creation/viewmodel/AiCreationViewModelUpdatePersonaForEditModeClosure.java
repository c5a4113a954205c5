/*
 * Runs an inner persona-update block inside the view model's persona scope and completes with Unit
 * once that block finishes. create and invoke each build a fresh instance bound to the same view
 * model. invokeSuspend is a two-state machine that starts the call and later resumes it.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiCreationViewModelUpdatePersonaForEditModeClosure extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AiCreationViewModel this$0;

    public AiCreationViewModelUpdatePersonaForEditModeClosure(AiCreationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationViewModelUpdatePersonaForEditModeClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        AiCreationViewModel aiCreationViewModel = this.this$0;
        // invoke always starts a new instance rather than reusing this one, so each invocation
        // gets its own label, starting at 0.
        return new AiCreationViewModelUpdatePersonaForEditModeClosure(aiCreationViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(result);
            AiCreationViewModel aiCreationViewModel = this.this$0;
            AiCreationViewModelUpdatePersonaForEditModeClosure1x1 innerBlock = new AiCreationViewModelUpdatePersonaForEditModeClosure1x1(this.this$0, null);
            // The label is set before the call so that, if runWithPersonaScope suspends,
            // resumption lands in the label 1 branch.
            this.label = 1;
            if (AiCreationViewModel.runWithPersonaScope(aiCreationViewModel, this, innerBlock) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume, a failed inner block is rethrown through throwOnFailure. Otherwise only
            // Unit remains to be returned.
            ResultUtils.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set, so any other value is an invalid resume.
            throw CollectionUtils.illegalResumeState();
        }
        return Unit.INSTANCE;
    }
}
