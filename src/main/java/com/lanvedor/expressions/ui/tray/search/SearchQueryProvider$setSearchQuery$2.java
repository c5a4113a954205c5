/*
 * Writes a search query into SearchQueryProvider's flow as one suspendable emit. Both the
 * text-change and focus-change closures run it through withContext on the provider's dispatcher.
 * It finishes with Unit once the emit has completed.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.CollectionUtils;
import X.Unit;
import X.ActionFlow;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SearchQueryProvider;

public final class SearchQueryProvider$setSearchQuery$2 extends SuspendLambda implements Function2 {
    public int label;
    public final SearchQueryProvider searchQueryProvider;
    /**
     * Emitted as given; the constructor accepts any String reference.
     */
    public final String query;

    public SearchQueryProvider$setSearchQuery$2(SearchQueryProvider searchQueryProvider, String str, Continuation continuation) {
        super(2, continuation);
        this.searchQueryProvider = searchQueryProvider;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryProvider searchQueryProvider = this.searchQueryProvider;
        String str = this.query;
        return new SearchQueryProvider$setSearchQuery$2(searchQueryProvider, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // CoroutineInvoker.create provides the instance to run, starting from Unit.
        return ((SearchQueryProvider$setSearchQuery$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            ActionFlow actionFlow = this.searchQueryProvider.flow;
            String str = this.query;
            // The label is set before the emit, so a suspended emit resumes in the else branch and
            // then returns Unit.
            this.label = 1;
            // Returning COROUTINE_SUSPENDED tells the caller the emit has not finished yet.
            if (actionFlow.emit(str, this) == coroutineSingletons) {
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
