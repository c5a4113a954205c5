/*
 * Subscribes the view model to the repository's events flow and passes each item to an
 * EditFlowCollector built for this view model. The coroutine stays suspended inside collect for as
 * long as the collection runs.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.ArrayListUtils;
import X.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Continuation;
import X.EditFlowCollector;
import X.Flow;
import X.Function2;
import X.ImagineEditViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ImagineEditViewModelClosure3 extends SuspendLambda implements Function2 {
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModelClosure3(ImagineEditViewModel imagineEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditViewModelClosure3(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike create, invoke builds a fresh instance straight from the continuation and ignores
        // the first argument.
        return new ImagineEditViewModelClosure3(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.invalidCoroutineState();
            }
            // Reached when collect resumes this body; after the failure check it drops through to
            // the final throw, because there is no normal result.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow flow = this.viewModel.repository.events;
            EditFlowCollector editFlowCollector = new EditFlowCollector(this.viewModel, 9);
            // Marked before collecting so that a resumption enters the label-1 branch.
            this.label = 1;
            if (flow.collect(this, editFlowCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The collected flow never completes normally.
        throw ArrayListUtils.nothingValueException();
    }
}
