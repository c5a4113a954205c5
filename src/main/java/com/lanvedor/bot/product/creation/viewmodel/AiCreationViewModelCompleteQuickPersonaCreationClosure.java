/*
 * A two-argument suspend block that does one thing: it builds an
 * AiCreationViewModelCompleteQuickPersonaCreationClosure1x1 bound to the same view model and hands
 * it, together with this block as the continuation, to AiCreationViewModel.executePersonaRequest.
 * The label field records whether that request has already been started. A resume therefore only
 * checks the incoming result for failure and ends with Unit.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiCreationViewModelCompleteQuickPersonaCreationClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelCompleteQuickPersonaCreationClosure(final AiCreationViewModel aiCreationViewModel, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelCompleteQuickPersonaCreationClosure(aiCreationViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final Continuation continuation = (Continuation) obj2;
        final AiCreationViewModel aiCreationViewModel = viewModel;
        // invoke ignores its first argument and starts a fresh instance at label 0, so each call
        // runs the whole block from the beginning instead of reusing this object's label.
        return new AiCreationViewModelCompleteQuickPersonaCreationClosure(aiCreationViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are ever set here, so any other value is an impossible
                // resume and fails.
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            final AiCreationViewModel aiCreationViewModel = viewModel;
            final AiCreationViewModelCompleteQuickPersonaCreationClosure1x1 request = new AiCreationViewModelCompleteQuickPersonaCreationClosure1x1(viewModel, null);

            // The label is stored before the call so that, if executePersonaRequest suspends, the
            // later resume takes the label-1 branch and does not send the request a second time.
            this.label = 1;
            if (AiCreationViewModel.executePersonaRequest(aiCreationViewModel, this, request) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
