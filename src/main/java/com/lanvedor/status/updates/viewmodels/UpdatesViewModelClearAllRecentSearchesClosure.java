/*
 * Clears all recent searches and then launches follow-up work on the view model's scope. The
 * manager's lazily held RecentSearchStore is fetched. RecentSearchStoreClearAllClosure2 then runs
 * through ContextSwitcher.withContext on the store's dispatcher. A suspension goes back to the
 * caller and resumes at label 1. Once the clear has returned, on either path,
 * CoroutineLauncher.launch runs in the scope taken from eventHandler with the view model and the
 * argument 44.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.LazyAccessor;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ContextSwitcher;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ViewModelScopes;
import X.RecentSearchStore;
import X.CoroutineLauncher;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;
import com.lanvedor.status.updates.viewmodels.search.RecentSearchStoreClearAllClosure2;

public final class UpdatesViewModelClearAllRecentSearchesClosure extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelClearAllRecentSearchesClosure(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelClearAllRecentSearchesClosure(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a new instance bound to the given continuation and runs it from label 0. The
        // scope argument is not used.
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelClearAllRecentSearchesClosure(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            RecentSearchItemsManager manager = (RecentSearchItemsManager) viewModel.recentSearchItemsManager.get();
            // label is set before the store is even read. If withContext suspends, the resume
            // lands in the label 1 branch and does not clear a second time.
            this.label = 1;
            RecentSearchStore store = (RecentSearchStore) LazyAccessor.get(manager.recentSearchStore);
            if (ContextSwitcher.withContext(this, store.dispatcher, new RecentSearchStoreClearAllClosure2(store, null)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // This line runs only after withContext has returned or resumed, so the launch always
        // follows a finished clear call.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel.eventHandler), viewModel, 44);
        return UnitValue.INSTANCE;
    }
}
