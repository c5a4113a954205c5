/*
 * A one-argument suspend block that passes a persona to the view model's
 * AiCreationService.createPersona and returns whatever that call produces. create stores its
 * argument in the persona field, and invoke goes through CoroutineInvoker.create before running
 * invokeSuspend, so the field is filled before the body reads it. The quick-persona closure hands
 * an instance of this block to executePersonaRequest as the request to run.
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

public final class AiCreationViewModelCompleteQuickPersonaCreationClosure1x1 extends SuspendLambda implements Function2 {
    /**
     * Holds the argument given to create; it is read and cast to AiPersona once, in the first
     * step.
     */
    public Object persona;
    public int label;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelCompleteQuickPersonaCreationClosure1x1(final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        AiCreationViewModelCompleteQuickPersonaCreationClosure1x1 request = new AiCreationViewModelCompleteQuickPersonaCreationClosure1x1(aiCreationViewModel, continuation);
        request.persona = obj;
        return request;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelCompleteQuickPersonaCreationClosure1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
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
            // If createPersona suspends, its eventual result arrives as obj at label 1 and is
            // returned after the failure check, so both paths return the service's result
            // unchanged.
            obj = aiCreationService.createPersona(aiPersona, this);
            if (obj == coroutineSuspended) return coroutineSuspended;
        }
        return obj;
    }
}
