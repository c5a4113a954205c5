/*
 * Passes the view model's actionFlow and a ViewModelAction built from the view model and the
 * integer 8 to AX2, inside a Kotlin suspend lambda of arity two. It returns Unit.INSTANCE once
 * that call finishes, and the label field lets a resumption skip straight to the result check.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.ActionFlow;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelAction;

public final class ImagineCreationViewModelClosure8 extends SuspendLambda implements Function2 {
    /**
     * 0 before AX2 is called and 1 after it; other values throw.
     */
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelClosure8(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelClosure8(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // A new instance per call starts from label 0 with Unit; obj is not read.
        return new ImagineCreationViewModelClosure8(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                ActionFlow actionFlow = this.viewModel.actionFlow;
                ViewModelAction collector = new ViewModelAction(this.viewModel, 8);
                this.label = 1;
                if (actionFlow.AX2(this, collector) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        // Unlike ImagineCreationViewModelClosure, which throws after its call, this finishes with
        // Unit.INSTANCE on both a direct return and a resumption.
        return Unit.INSTANCE;
    }
}
