/*
 * Calls refreshCreationStatus on the view model's repository from a Kotlin suspend lambda of arity
 * two, and returns Unit.INSTANCE. Label 0 makes the call, and label 1 handles a resumption after
 * it suspended.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

public final class ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before refreshCreationStatus is called and 1 after it; any other value throws.
     */
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance per call, starting at label 0 with Unit; obj is not read.
        return new ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                ImagineGenerationImageRepository repository = this.viewModel.repository;
                // Set before the call so a suspended refresh resumes in case 1 and does not call
                // the repository a second time.
                this.label = 1;
                if (repository.refreshCreationStatus(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
