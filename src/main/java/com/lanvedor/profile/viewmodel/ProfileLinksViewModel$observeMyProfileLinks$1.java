/*
 * Wires the view model to its link store. It first calls updateState with a null value and the
 * flag true. It then wraps the store's observeLinks flow in a ProfileLinksLiveData tied to the
 * view model. The same wrapper is published through linksData and kept as linksSource, so both
 * fields refer to one object.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.ProfileLinksFlow;
import X.ProfileLinksLiveData;
import X.ProfileLinksViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksViewModel$observeMyProfileLinks$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksViewModel viewModel;

    public ProfileLinksViewModel$observeMyProfileLinks$1(ProfileLinksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksViewModel viewModel = this.viewModel;
        return new ProfileLinksViewModel$observeMyProfileLinks$1(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation c = (Continuation) completion;
        ProfileLinksViewModel viewModel = this.viewModel;
        return new ProfileLinksViewModel$observeMyProfileLinks$1(viewModel, c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        // Called before the store is asked for its flow, so the state is updated first even if
        // observeLinks later throws.
        ProfileLinksViewModel.updateState(this.viewModel, null, true);
        ProfileLinksFlow flow = this.viewModel.linksStore.observeLinks();
        ProfileLinksViewModel viewModel = this.viewModel;
        // The wrapper receives the view model as well as the flow.
        ProfileLinksLiveData liveData = new ProfileLinksLiveData(flow, viewModel);
        this.viewModel.linksData.setValue(liveData);
        // Assigned after linksData is set, so both fields hold the same instance once this
        // returns. Running the body again replaces both with a new wrapper.
        this.viewModel.linksSource = liveData;
        return UnitValue.INSTANCE;
    }
}
