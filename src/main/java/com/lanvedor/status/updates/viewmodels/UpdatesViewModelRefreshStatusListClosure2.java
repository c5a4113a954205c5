/*
 * Passes the captured MyStatusState and the view model to UpdatesViewModel.handleMyStatusState
 * from inside a coroutine. It has no suspension point. invokeSuspend runs once at label 0 and
 * returns Unit.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ResultChecks;
import X.MyStatusState;

public final class UpdatesViewModelRefreshStatusListClosure2 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;
    /**
     * The state to handle. It is fixed when the instance is built and carried into each copy that
     * create makes.
     */
    public final MyStatusState $myStatusState;

    public UpdatesViewModelRefreshStatusListClosure2(MyStatusState myStatusState, UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
        $myStatusState = myStatusState;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        MyStatusState myStatusState = $myStatusState;
        return new UpdatesViewModelRefreshStatusListClosure2(myStatusState, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The result of createUnintercepted is cast to this class and run with Unit as the initial
        // result.
        return ((UpdatesViewModelRefreshStatusListClosure2) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is never advanced here, so any value other than 0 throws.
        if (label != 0) {
            throw CommonHelpers.illegalState();
        }
        ResultChecks.throwOnFailure(result);
        UpdatesViewModel model = viewModel;
        UpdatesViewModel.handleMyStatusState($myStatusState, model);
        return UnitValue.INSTANCE;
    }
}
