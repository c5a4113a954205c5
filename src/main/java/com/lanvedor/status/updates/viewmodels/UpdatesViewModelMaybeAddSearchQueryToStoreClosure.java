/*
 * Saves the current search query as a recent search, but only when the query is not empty. The
 * query comes from getSearchState through TextHelpers.getText. A non-empty string is wrapped in a
 * QuerySearchEntry and passed to addToRecentSearches, which may suspend and resume at label 1. An
 * empty query skips the add and returns Unit at once.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.TextChecks;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.TextHelpers;
import X.QuerySearchEntry;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModelMaybeAddSearchQueryToStoreClosure extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelMaybeAddSearchQueryToStoreClosure(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelMaybeAddSearchQueryToStoreClosure(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        // Builds a fresh instance bound to the given continuation and starts it at label 0. The
        // scope argument is unused.
        return new UpdatesViewModelMaybeAddSearchQueryToStoreClosure(model, completion).invokeSuspend(UnitValue.INSTANCE);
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
            // The query is read when the coroutine runs, not when the instance is built. The saved
            // text is the one current at run time.
            String s = TextHelpers.getText(viewModel.getSearchState().getQuery());
            // label is set before the emptiness check. On the empty path the method returns Unit
            // without suspending, so the label is never read again.
            this.label = 1;
            // The && short-circuits, so addToRecentSearches is not called for an empty string. For
            // example, a query of "" skips the add, while "news" adds QuerySearchEntry("news").
            if (!TextChecks.isEmpty(s) && RecentSearchItemsManager.addToRecentSearches(manager, new QuerySearchEntry(s), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
