/*
 * Reloads the newsletter list with the current filter state and stores it on the view model. A
 * list is taken from newsletterListProvider. NewsletterListLoader.load is called with that list,
 * the filter state's value, the view model and the argument 4. The list is then assigned to
 * newsletterList. Nothing suspends, so label 0 is the only state.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.NewsletterFilterState;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;
import X.NewsletterList;
import X.NewsletterListLoader;

public final class UpdatesViewModelRefreshNewsletterListClosure1x2 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelRefreshNewsletterListClosure1x2(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelRefreshNewsletterListClosure1x2(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        // A fresh instance for the given continuation is created and run from label 0. The scope
        // argument is ignored.
        return new UpdatesViewModelRefreshNewsletterListClosure1x2(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CommonHelpers.illegalState();
        }
        ResultChecks.throwOnFailure(result);
        UpdatesViewModel model = viewModel;
        NewsletterList newsletterList = model.newsletterListProvider.get();
        // The filter state is read at run time, so the load call uses the filter current when the
        // coroutine runs.
        NewsletterListLoader.load(newsletterList, (NewsletterFilterState) model.newsletterFilterState.getValue(), model, 4);
        // The assignment comes after load returns, so newsletterList keeps the previous list until
        // the load call has finished.
        model.newsletterList = newsletterList;
        return UnitValue.INSTANCE;
    }
}
