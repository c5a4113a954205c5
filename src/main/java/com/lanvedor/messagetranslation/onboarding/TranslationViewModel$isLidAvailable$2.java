/*
 * Coroutine body that returns whatever `lidFeature.isAvailable()` reports, as its own result.
 * Callers run it through `ContextSwitcher.withContext` on the view model's dispatcher.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;

public final class TranslationViewModel$isLidAvailable$2 extends SuspendLambda implements Function2 {
    public final TranslationViewModel viewModel;
    public int label;

    public TranslationViewModel$isLidAvailable$2(TranslationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationViewModel$isLidAvailable$2(viewModel, continuation);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        return new TranslationViewModel$isLidAvailable$2(viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label 0 is the only valid state. Any other label is rejected
        // as an illegal coroutine state.
        if (label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        return viewModel.lidFeature.isAvailable();
    }
}
