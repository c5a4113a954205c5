/*
 * Pushes a persona to resultFlow as a UiSuccess and then writes it to savedStateHandle under
 * "created_persona". Label 0 means the emit has not yet been attempted, and label 1 means it has
 * been started and may have suspended. Any other label is rejected as an illegal state.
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

public final class AiCreationViewModelUpdatePersonaClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiCreationViewModel viewModel;
    /**
     * Fixed at construction; create rebuilds the block with this same persona, so rerunning
     * publishes the same value.
     */
    public final AiPersona persona;

    public AiCreationViewModelUpdatePersonaClosure(final AiPersona persona, final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
        this.persona = persona;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        final AiPersona aiPersona = this.persona;
        return new AiCreationViewModelUpdatePersonaClosure(aiPersona, aiCreationViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelUpdatePersonaClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            final AiPersona persona = this.persona;
            final UiSuccess uiSuccess = new UiSuccess(persona);

            // The label is stored before emitting so that a suspended emit resumes into the
            // label-1 branch rather than emitting again.
            this.label = 1;
            if (
                    resultFlow.emit(uiSuccess, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The persona is saved only after the emit returns or its resume passes the failure check,
        // so a failed emit skips this write.
        this.viewModel.savedStateHandle.set("created_persona", this.persona);
        return Unit.INSTANCE;
    }
}
