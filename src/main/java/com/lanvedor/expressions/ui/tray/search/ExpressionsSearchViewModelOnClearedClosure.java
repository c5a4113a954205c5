/*
 * Clears the stored search query. It gets a SearchQueryProvider from A0I and runs
 * SearchQueryProviderClearSearchQueryClosure2 through WithContextHelper.A00 with the provider's
 * A00. The only suspension point, label 1, just finishes when resumed.
 */
package com.lanvedor.expressions.ui.tray.search;

import X.ThrowableFactory;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExpressionsSearchViewModel;
import X.SearchQueryProvider;

public final class ExpressionsSearchViewModelOnClearedClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ExpressionsSearchViewModel viewModel;

    public ExpressionsSearchViewModelOnClearedClosure(ExpressionsSearchViewModel expressionsSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expressionsSearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpressionsSearchViewModelOnClearedClosure(this.viewModel, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        // A fresh instance is built from the continuation alone, and the first argument is not
        // used.
        return new ExpressionsSearchViewModelOnClearedClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.A00);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 means the clear step has finished; any other value throws.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.A01(obj);
            } else {
                throw ThrowableFactory.A0i();
            }
        } else {
            ResultUtils.A01(obj);
            // The provider is fetched from A0I on each run rather than kept as a field.
            SearchQueryProvider searchQueryProvider = this.viewModel.A0I.get();
            // The label is set before the call so that a suspended clear resumes into the label 1
            // branch.
            this.label = 1;
            if (WithContextHelper.A00(this, searchQueryProvider.A00, new SearchQueryProviderClearSearchQueryClosure2(searchQueryProvider, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.A00;
    }
}
