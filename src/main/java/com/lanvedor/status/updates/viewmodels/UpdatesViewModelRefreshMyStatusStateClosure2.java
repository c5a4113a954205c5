/*
 * Recomputes the view model's own-status state and posts it to updatesChannel. The mapper held by
 * myStatusStateMapperProvider maps two inputs: the current MyStatusInput and whether
 * hasUnseenStatus reports unseen status. The mapped value is then set on the channel. Nothing in
 * the method suspends, so label 0 is the only valid state.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.LiveValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;
import X.MyStatusInput;
import X.MyStatusStateMapperProvider;
import X.MyStatusStateMapper;

public final class UpdatesViewModelRefreshMyStatusStateClosure2 extends SuspendLambdaBase implements TwoArgFunction {
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelRefreshMyStatusStateClosure2(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelRefreshMyStatusStateClosure2(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        // Makes a new instance for the given continuation and runs it straight from label 0. The
        // scope argument is not used.
        return new UpdatesViewModelRefreshMyStatusStateClosure2(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point and no resume state is ever stored, so any label other than
        // 0 throws.
        if (label != 0) {
            throw CommonHelpers.illegalState();
        }
        ResultChecks.throwOnFailure(result);
        UpdatesViewModel model = viewModel;
        LiveValue channel = model.updatesChannel;
        MyStatusStateMapperProvider mapperProvider = model.myStatusStateMapperProvider;
        MyStatusInput input = model.myStatusInput.getMyStatusInput();
        // Both inputs are read just before mapping, so the posted state reflects their values at
        // that moment.
        boolean hasUnseen = UpdatesViewModel.hasUnseenStatus(viewModel);
        // The mapper is fetched through mapper.get() on every run and is not cached in this class.
        channel.setValue(((MyStatusStateMapper) mapperProvider.mapper.get()).mapState(input, hasUnseen));
        return UnitValue.INSTANCE;
    }
}
