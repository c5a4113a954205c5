/*
 * Hands the view model's statusFlow to AX2, together with a ViewModelAction built from the view
 * model and the integer 2. It runs as a two-argument Kotlin suspend lambda, and its label field
 * drives a small state machine: the first pass makes the call and a resumption only checks the
 * result.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelAction;
import X._16A;

public final class ImagineCreationViewModelClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before the call and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelClosure(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance, so label restarts at 0, and runs it with Unit as the first
        // result; obj is ignored.
        return new ImagineCreationViewModelClosure(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                _16A statusFlow = this.viewModel.statusFlow;
                ViewModelAction collector = new ViewModelAction(this.viewModel, 2);
                // Set before the call so a later resumption enters case 1 rather than calling AX2
                // again.
                this.label = 1;
                if (statusFlow.AX2(this, collector) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        // Collecting this flow never completes normally.
        throw ArrayListUtils.unreachable();
    }
}
