/*
 * Asks the view model's RecommendedNewsletters to refresh, passing false, from inside a coroutine.
 * There is no suspension point. invokeSuspend runs once at label 0 and returns Unit.
 */
package com.lanvedor.status.updates.viewmodels;

import X.RecommendedNewsletters;
import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;

public final class UpdatesViewModelRefreshRecommendedNewslettersClosure2 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelRefreshRecommendedNewslettersClosure2(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelRefreshRecommendedNewslettersClosure2(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        // Builds a new instance for the given continuation and starts it at label 0. The scope
        // argument is unused.
        return new UpdatesViewModelRefreshRecommendedNewslettersClosure2(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The method never stores a resume point, so any non-zero label throws.
        if (label != 0) {
            throw CommonHelpers.illegalState();
        }
        ResultChecks.throwOnFailure(result);
        ((RecommendedNewsletters) viewModel.recommendedNewsletters.getValue()).refresh(false);
        return UnitValue.INSTANCE;
    }
}
