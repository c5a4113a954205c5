/*
 * Starts collecting the view model's membership flow into updatesChannel. It uses a
 * MembershipObserver built for the view model and the argument 42. The return value of
 * FlowCollection.collectIn is not checked. invokeSuspend therefore returns Unit from its first run
 * and never sets label itself. The label 1 branch repeats the same collection unless
 * CommonHelpers.isFailure reports the result as a failure.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;
import X.MembershipFlow;
import X.FlowCollection;
import X.MembershipObserver;

public final class UpdatesViewModelInitLiveDataClosure2 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelInitLiveDataClosure2(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelInitLiveDataClosure2(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Creates a new instance for the given continuation and runs it from label 0. The scope
        // argument is ignored.
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelInitLiveDataClosure2(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalState();
            }
            ResultChecks.throwOnFailure(result);
            // Only start observing membership updates when the resumed result allows it
            if (!CommonHelpers.isFailure(result)) {
                MembershipFlow value = (MembershipFlow) viewModel.membershipFlow.getValue();
                FlowCollection.collectIn(viewModel.updatesChannel, value, new MembershipObserver(viewModel), 42);
            }
        } else {
            // On the first run at label 0, the membership flow is collected into the updates
            // channel and the method then returns Unit.
            ResultChecks.throwOnFailure(result);
            // The value of membershipFlow is read at the moment this runs, so the collection uses
            // whatever flow the holder returns at that time.
            MembershipFlow value = (MembershipFlow) viewModel.membershipFlow.getValue();
            // A new MembershipObserver is built on each call and tied to the view model that this
            // instance captured.
            FlowCollection.collectIn(viewModel.updatesChannel, value, new MembershipObserver(viewModel), 42);
        }
        return UnitValue.INSTANCE;
    }
}
