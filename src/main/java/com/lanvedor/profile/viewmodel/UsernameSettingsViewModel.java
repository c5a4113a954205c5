/*
 * View model for username settings. The constructor gathers its services and sets up lazily
 * created state. onUsernameChanged launches the onUsernameChanged lambda, which emits the new
 * username on usernameUpdates. onCleared unregisters the view model from the listener registry
 * obtained from listenerRegistryProvider.
 */
package com.lanvedor.profile.viewmodel;

import X.BaseViewModel;
import X.CommonUtils;
import X.CoroutineConfig;
import X.ErrorLazyInitializer;
import X.InstanceProvider;
import X.IntConstants;
import X.IntegerConstants;
import X.Intrinsics;
import X.JidKind;
import X.LazyFactory;
import X.MeManager;
import X.NavigationHelper;
import X.RefreshableState;
import X.ServiceInjector;
import X.ServiceLocator;
import X.ServiceLookup;
import X.SettingsFlowRefresher;
import X.StateLazyInitializer;
import X.StateProvider;
import X.SubmitLazyInitializer;
import X.UsernameHelper;
import X.ViewModelOwner;
import X.ViewModelScopes;
import X.ViewModelUtils;
import X.WamoUiComponentProvider;

import com.lanvedor.jid.UserJid;

public final class UsernameSettingsViewModel extends BaseViewModel implements StateProvider {
    public final WamoUiComponentProvider uiComponentProvider;
    public final UsernameHelper usernameHelper;
    public final InstanceProvider listenerRegistryProvider;
    public final MeManager meManager;
    public final NavigationHelper navigationHelper;
    public final RefreshableState settingsRefresh;
    public final ViewModelOwner errorState;
    public final ViewModelOwner usernameUpdates;
    public final ViewModelOwner settingsState;

    @Override
    public final void onCleared() {
        IntegerConstants.listenerRegistry(this.listenerRegistryProvider).unregister(this);
    }

    @Override
    public final void onUsernameChanged(String str, UserJid userJid, String str2) {
        // Checks userJid and the new username; the first string argument is not used.
        Intrinsics.A0R(userJid, 0, str2);
        // Only the current user's own changes are forwarded. Each one starts its own coroutine on
        // the view model's scope, and nothing cancels an earlier one.
        if (JidKind.isSelf(userJid)) {
            CoroutineConfig coroutineConfig = ViewModelScopes.scopeOf(this);
            ViewModelUtils.launch(new UsernameSettingsViewModel$onUsernameChanged$1(this, str2, null), coroutineConfig);
        }
    }

    public UsernameSettingsViewModel(WamoUiComponentProvider wamoUiComponentProvider) {
        Intrinsics.A0Q(wamoUiComponentProvider, 1);
        this.uiComponentProvider = wamoUiComponentProvider;
        this.usernameHelper = (UsernameHelper) ServiceLocator.get(82634);
        this.listenerRegistryProvider = ServiceInjector.provider(50755);
        this.meManager = CommonUtils.meManager();
        this.navigationHelper = (NavigationHelper) ServiceLookup.get(66155);
        // settingsState, usernameUpdates and errorState are built lazily with initializers that
        // hold this view model. settingsRefresh uses a SettingsFlowRefresher over the same
        // instance.
        this.settingsState = LazyFactory.create(new StateLazyInitializer(this));
        this.usernameUpdates = LazyFactory.create(new SubmitLazyInitializer(this));
        this.settingsRefresh = new RefreshableState(IntConstants.DEFAULT, new SettingsFlowRefresher(this));
        this.errorState = LazyFactory.create(new ErrorLazyInitializer(this));
    }
}
