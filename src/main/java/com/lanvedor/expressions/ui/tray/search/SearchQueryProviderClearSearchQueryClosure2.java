/*
 * Emits null into SearchQueryProvider's flow as one suspendable step. Collectors of that flow
 * therefore receive null, rather than a query string, as the current value. It uses the same
 * single-emit state machine as SearchQueryProvider$setSearchQuery$2.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.CollectionUtils;
import X.Unit;
import X.ActionFlow;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SearchQueryProvider;

public final class SearchQueryProviderClearSearchQueryClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final SearchQueryProvider searchQueryProvider;

    public SearchQueryProviderClearSearchQueryClosure2(SearchQueryProvider searchQueryProvider, Continuation continuation) {
        super(2, continuation);
        this.searchQueryProvider = searchQueryProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryProvider searchQueryProvider = this.searchQueryProvider;
        return new SearchQueryProviderClearSearchQueryClosure2(searchQueryProvider, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SearchQueryProvider searchQueryProvider = this.searchQueryProvider;
        // Builds a fresh instance from the continuation and ignores obj, so every call starts at
        // label 0.
        return new SearchQueryProviderClearSearchQueryClosure2(searchQueryProvider, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ActionFlow actionFlow = this.searchQueryProvider.flow;
            this.label = 1;
            // A suspended emit leaves label 1 set; on resume the result is checked and Unit is
            // returned.
            if (actionFlow.emit(null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
