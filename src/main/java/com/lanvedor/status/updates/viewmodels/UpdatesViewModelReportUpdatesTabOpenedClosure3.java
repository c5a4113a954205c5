/*
 * Reports an updates-tab-opened event from inside a coroutine. It calls
 * UpdatesViewModel.reportUpdatesTabOpenedEvent with the captured UpdatesTabOpenEvent, the view
 * model and the captured item list. There is no suspension point. invokeSuspend runs once at label
 * 0 and returns Unit.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.LambdaFactory;
import X.SuspendLambdaBase;
import X.ResultChecks;
import X.UpdatesTabOpenEvent;

import java.util.List;

public final class UpdatesViewModelReportUpdatesTabOpenedClosure3 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;
    public final UpdatesTabOpenEvent $updatesTabOpenEvent;
    /**
     * Holds the list reference exactly as the constructor received it. create passes the same
     * reference to each new instance.
     */
    public final List $items;

    public UpdatesViewModelReportUpdatesTabOpenedClosure3(UpdatesTabOpenEvent updatesTabOpenEvent, UpdatesViewModel model, List items, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
        $updatesTabOpenEvent = updatesTabOpenEvent;
        $items = items;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        UpdatesTabOpenEvent updatesTabOpenEvent = $updatesTabOpenEvent;
        List items = $items;
        return new UpdatesViewModelReportUpdatesTabOpenedClosure3(updatesTabOpenEvent, model, items, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The object returned by createUnintercepted is cast to this class and started with Unit.
        return ((UpdatesViewModelReportUpdatesTabOpenedClosure3) LambdaFactory.createUnintercepted(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is never advanced, so any value other than 0 throws.
        if (label != 0) {
            throw CommonHelpers.illegalState();
        }
        ResultChecks.throwOnFailure(result);
        UpdatesViewModel model = viewModel;
        UpdatesViewModel.reportUpdatesTabOpenedEvent($updatesTabOpenEvent, model, $items);
        return UnitValue.INSTANCE;
    }
}
