/*
 * Refreshes the settings view model from its own sources in one non-suspending pass. It first
 * loads links from linksSource and applies them through the static applyLinks. It then copies the
 * current value of settingsFlow into the settingsData holder.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.ProfileLinksSettingsViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksSettingsViewModel$startCollection$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksSettingsViewModel viewModel;

    public ProfileLinksSettingsViewModel$startCollection$1(ProfileLinksSettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$startCollection$1(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation c = (Continuation) completion;
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$startCollection$1(viewModel, c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw ThrowableFactory.invalidStateError();
        }
        ResultUtils.throwOnFailure(result);
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        // loadLinks is called synchronously, so the links are applied before the settings copy
        // below runs.
        ProfileLinksSettingsViewModel.applyLinks(viewModel, viewModel.linksSource.loadLinks());
        ProfileLinksSettingsViewModel viewModel2 = this.viewModel;
        // Copies a single snapshot of settingsFlow. Later changes to that flow are not carried
        // over by this method.
        viewModel2.settingsData.setValue(viewModel2.settingsFlow.getValue());
        return UnitValue.INSTANCE;
    }
}
