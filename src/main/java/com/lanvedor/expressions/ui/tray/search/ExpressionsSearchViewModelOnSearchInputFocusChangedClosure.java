/*
 * Handles a change of focus in the search input, in two ordered steps. First it stores the current
 * prompt as the search query, through SearchQueryProvider$setSearchQuery$2 run on the provider's
 * dispatcher, and waits for that to finish. Then it runs the prompt through the view model's
 * promptFlow with the view model's bitmap and tray tab. It returns whatever
 * JsonHelper.executePrompt returns, not Unit.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.CollectionUtils;
import X.Unit;
import X.PromptFlow;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.JsonHelper;
import X.ExpressionsSearchViewModel;
import X.PromptParams;
import X.SearchQueryProvider;

public final class ExpressionsSearchViewModelOnSearchInputFocusChangedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;
    /**
     * Used twice, first as the query that is stored and then as the prompt text in PromptParams.
     */
    public final String currentPrompt;

    public ExpressionsSearchViewModelOnSearchInputFocusChangedClosure(ExpressionsSearchViewModel expressionsSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
        this.currentPrompt = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpressionsSearchViewModel expressionsSearchViewModel = this.viewModel;
        String str = this.currentPrompt;
        return new ExpressionsSearchViewModelOnSearchInputFocusChangedClosure(expressionsSearchViewModel, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ExpressionsSearchViewModelOnSearchInputFocusChangedClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The provider is fetched through the lazy holder on each run, not kept in a field.
            SearchQueryProvider searchQueryProvider = this.viewModel.searchQueryProviderLazy.get();
            String str = this.currentPrompt;
            this.label = 1;
            // withContext moves the emit onto the provider's dispatcher. If it suspends, the label
            // stays 1, so the resume skips straight to running the prompt.
            if (ContextSwitcher.withContext(this, searchQueryProvider.dispatcher, new SearchQueryProvider$setSearchQuery$2(searchQueryProvider, str, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.createIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        PromptFlow promptFlow = this.viewModel.promptFlow;
        String str2 = this.currentPrompt;
        // Runs only after the query emit has finished, so the query is in place before the prompt
        // starts; the final true is passed to PromptParams unchanged.
        return JsonHelper.executePrompt(promptFlow, new PromptParams(this.viewModel.bitmap, this.viewModel.trayTab, str2, true));
    }
}
