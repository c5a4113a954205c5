/*
 * Forwards a change of search text to the search query. It runs
 * SearchQueryProvider$setSearchQuery$2 on the provider's own dispatcher and finishes with Unit
 * once that emit has completed. It has the same state machine as the focus-change closure, but
 * without the prompt step.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.SearchQueryProvider;

public final class ExpressionsSearchViewModelOnSearchTextChangedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;
    public final String searchText;

    public ExpressionsSearchViewModelOnSearchTextChangedClosure(ExpressionsSearchViewModel expressionsSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
        this.searchText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
        String str = this.searchText;
        return new ExpressionsSearchViewModelOnSearchTextChangedClosure(expressionsSearchViewModel, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelOnSearchTextChangedClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The provider comes from the view model's lazy holder at the time the step runs.
            SearchQueryProvider searchQueryProvider = this.viewModel.searchQueryProviderLazy.get();
            String str = this.searchText;
            this.label = 1;
            // The switch to searchQueryProvider.dispatcher means the text is emitted on that
            // dispatcher, not on the caller's; a suspended call resumes with label 1.
            if (ContextSwitcher.withContext(this, searchQueryProvider.dispatcher, new SearchQueryProvider$setSearchQuery$2(searchQueryProvider, str, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // Nothing else follows the emit, so the result of withContext is dropped.
        return Unit.INSTANCE;
    }
}
