/*
 * A one-argument suspend block that sends a persona to the view model's
 * AiCreationService.updatePersona and returns that call's result. create places its argument in
 * the persona field, and invoke builds a fresh instance through CoroutineInvoker.create, so the
 * field is set before invokeSuspend reads it. Label 1 marks an update that has already started.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.AiPersona;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.creation.AiCreationService;

public final class AiCreationViewModelUpdatePersonaForEditModeClosure1x1 extends SuspendLambda implements Function2 {
    /**
     * The argument passed to create, cast to AiPersona only in the first step.
     */
    public Object persona;
    public int label;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelUpdatePersonaForEditModeClosure1x1(final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        AiCreationViewModelUpdatePersonaForEditModeClosure1x1 request = new AiCreationViewModelUpdatePersonaForEditModeClosure1x1(aiCreationViewModel, continuation);
        request.persona = obj;
        return request;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelUpdatePersonaForEditModeClosure1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            final AiPersona aiPersona = (AiPersona) this.persona;
            final AiCreationService aiCreationService = this.viewModel.aiCreationService;

            this.label = 1;
            // When updatePersona suspends, its later result comes back as obj at label 1 and is
            // returned after the failure check, so the caller gets the service's value either way.
            obj = aiCreationService.updatePersona(aiPersona, this);
            if (obj == coroutineSuspended) return coroutineSuspended;
        }
        return obj;
    }
}
