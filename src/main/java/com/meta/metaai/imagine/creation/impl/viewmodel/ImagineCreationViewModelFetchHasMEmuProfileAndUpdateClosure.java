/*
 * Asks the view model's repository to run refreshCreationStatus, then hands the resulting
 * MemuProfileStatus to a new ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure.
 * That closure is passed to ArrayListUtils.launch with MainDispatchers.dispatcher and the scope
 * this lambda runs in. The scope arrives as the first argument through create, is kept in the
 * scope field across the suspension, and is read back on resumption. Label 0 makes the repository
 * call, and label 1 resumes after it suspended.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.ImagineCreationViewModel;
import X.MainDispatchers;
import X.MemuProfileStatus;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X._0nt;
import X._1Cd;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

public final class ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope across the suspension, because the locals of invokeSuspend are lost
     * when it returns COROUTINE_SUSPENDED.
     */
    public Object scope;
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure closure = new ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure(this.viewModel, continuation);
        closure.scope = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                coroutineScope = (CoroutineScope) this.scope;
                ImagineGenerationImageRepository repository = this.viewModel.repository;
                // Written back so that case 1 can recover the same scope after
                // refreshCreationStatus suspends.
                this.scope = coroutineScope;
                this.label = 1;
                // $result is reused for the status. Here it takes the return value; on resumption
                // it is the value the coroutine is resumed with. Either way the cast below reads
                // the status from $result.
                $result = repository.refreshCreationStatus(this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        // The cast needs refreshCreationStatus to produce a MemuProfileStatus; any other type
        // throws ClassCastException.
        MemuProfileStatus memuProfileStatus = (MemuProfileStatus) $result;
        _0nt dispatcher = _1Cd.A00;
        CoroutineScopeHolder mainDispatcher = MainDispatchers.dispatcher;
        // Applies the fetched status on the main dispatcher.
        ArrayListUtils.launch(mainDispatcher, new ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosureClosure(memuProfileStatus, this.viewModel, null), coroutineScope);
        return Unit.INSTANCE;
    }
}
