/*
 * Refreshes the settings view model's settingsRefresh state once and completes without suspending.
 * Only label 0 is valid; entry with any other label throws. A failure value passed in is rethrown
 * before the refresh.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class UsernameSettingsViewModel$usernameSettingsViewState$2$4 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final UsernameSettingsViewModel this$0;

    public UsernameSettingsViewModel$usernameSettingsViewState$2$4(UsernameSettingsViewModel usernameSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSettingsViewModel usernameSettingsViewModel = this.this$0;
        return new UsernameSettingsViewModel$usernameSettingsViewState$2$4(usernameSettingsViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        UsernameSettingsViewModel usernameSettingsViewModel = this.this$0;
        // The new instance is built directly with the continuation from the second argument; the
        // first argument is not used.
        return new UsernameSettingsViewModel$usernameSettingsViewState$2$4(usernameSettingsViewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        // settingsRefresh was built in the view model's constructor with a SettingsFlowRefresher
        // that holds that view model.
        this.this$0.settingsRefresh.refresh();
        return UnitValue.INSTANCE;
    }
}
