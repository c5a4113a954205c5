/*
 * Starts the links observation as a separate job. It takes the view model's scope from
 * ViewModelScopes and launches ProfileLinksViewModel$observeMyProfileLinks$1 on the view model's
 * dispatcher. It does not suspend or wait for the launched job, so it completes as soon as the
 * launch call returns.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.CoroutineConfig;
import X.ProfileLinksViewModel;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.ViewModelScopes;

public final class ProfileLinksViewModel$observeData$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksViewModel viewModel;

    public ProfileLinksViewModel$observeData$1(ProfileLinksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksViewModel viewModel = this.viewModel;
        return new ProfileLinksViewModel$observeData$1(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation c = (Continuation) completion;
        ProfileLinksViewModel viewModel = this.viewModel;
        return new ProfileLinksViewModel$observeData$1(viewModel, c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        ProfileLinksViewModel viewModel = this.viewModel;
        // The scope comes from the view model, not from this coroutine, so the launched work is
        // not a child of this short body.
        CoroutineConfig scope = ViewModelScopes.of(viewModel);
        // The nested body is built with a null completion. It runs under the scope and dispatcher
        // passed here instead of inside this coroutine.
        Strings.launch(viewModel.dispatcher, new ProfileLinksViewModel$observeMyProfileLinks$1(this.viewModel, null), scope);
        return UnitValue.INSTANCE;
    }
}
