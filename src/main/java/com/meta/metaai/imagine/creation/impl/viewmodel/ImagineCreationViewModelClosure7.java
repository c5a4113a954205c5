/*
 * Hands the changes of the view model's memoryState to AX2, along with a ViewModelAction made from
 * the view model and the integer 7, within a Kotlin suspend lambda of arity two. The label field
 * splits invokeSuspend into a first pass that makes the call and a resumed pass that checks the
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

public final class ImagineCreationViewModelClosure7 extends SuspendLambda implements Function2 {
    /**
     * Resume marker: 0 for the first pass and 1 once AX2 has been called.
     */
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelClosure7(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelClosure7(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Runs a fresh instance from label 0 with Unit as its first result; the first argument is
        // dropped.
        return new ImagineCreationViewModelClosure7(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                _16A changes = this.viewModel.memoryState.changes;
                ViewModelAction collector = new ViewModelAction(this.viewModel, 7);
                // Set before the call so that, after a suspension, the machine re-enters at case 1
                // instead of calling AX2 again.
                this.label = 1;
                if (changes.AX2(this, collector) == coroutine_suspended) {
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
