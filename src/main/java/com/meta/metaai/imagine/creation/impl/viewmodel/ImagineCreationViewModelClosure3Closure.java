/*
 * Serves as the action that ImagineCreationViewModelClosure3 passes to FlowCollectors.collectWith,
 * and finishes at once. invokeSuspend has no suspension point, so label only ever holds 0 and each
 * run returns Unit.INSTANCE.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineUtils;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ImagineCreationViewModelClosure3Closure extends SuspendLambda implements Function2 {
    /**
     * Set by create from its first argument, so each new instance holds the value it was created
     * for.
     */
    public Object value;
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelClosure3Closure(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagineCreationViewModelClosure3Closure closure = new ImagineCreationViewModelClosure3Closure(this.viewModel, continuation);
        closure.value = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Goes through CoroutineUtils.create with the continuation and obj, then runs the returned
        // instance with Unit as its first result.
        return ((ImagineCreationViewModelClosure3Closure) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.illegalState();
        }
    }
}
