/*
 * Publishes an updated persona in two ordered steps: it emits a UiSuccess wrapping the persona on
 * resultFlow, then stores the persona under "created_persona" in savedStateHandle. Label 1 marks
 * that the emit has started, so a resume after suspension only checks for failure and moves on to
 * the save. The save runs only after the emit has completed without failure.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ActionFlow;
import X.AiPersona;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.UiSuccess;
import X.Unit;

public final class AiCreationViewModelUpdateGenAiPersonaCreationResultFlowClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiCreationViewModel viewModel;
    /**
     * The persona to publish and save; the constructor takes it before the view model, and create
     * keeps that argument order.
     */
    public final AiPersona updatedPersona;

    public AiCreationViewModelUpdateGenAiPersonaCreationResultFlowClosure(final AiPersona updatedPersona, final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
        this.updatedPersona = updatedPersona;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        final AiPersona persona = this.updatedPersona;
        return new AiCreationViewModelUpdateGenAiPersonaCreationResultFlowClosure(persona, aiCreationViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelUpdateGenAiPersonaCreationResultFlowClosure) CoroutineInvoker.create(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        }
        else {
            ResultUtils.throwOnFailure(obj);
            final ActionFlow resultFlow = this.viewModel.resultFlow;
            final AiPersona updatedPersona = this.updatedPersona;
            final UiSuccess uiSuccess = new UiSuccess(updatedPersona);

            // Setting the label first means that, if the emit suspends, the resume skips the emit
            // and goes directly to the save.
            this.label = 1;
            if (
                    resultFlow.emit(uiSuccess, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both the direct path and the resume path reach this point, so once the emit succeeds the
        // saved state holds the same persona that resultFlow received.
        this.viewModel.savedStateHandle.set("created_persona", this.updatedPersona);
        return Unit.INSTANCE;
    }
}
