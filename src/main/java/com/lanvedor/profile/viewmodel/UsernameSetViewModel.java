/*
 * View model for setting a username. It acts as listener for username events, check results and
 * username changes, and keeps lazily created flows for button, loading, error and success state.
 * onResult hands each response to the onResult lambda, which updates those flows.
 * onUsernameChanged pushes the current user's new username into usernameLiveData, and onEvent
 * writes usernames to MeManager. onCleared unregisters the view model from the listener registry
 * and clears pendingJob.
 */
package com.lanvedor.profile.viewmodel;

import X.AvailabilityRefresher;
import X.AvailabilityStateInitializer;
import X.BaseViewModel;
import X.BottomSheetInjector;
import X.ChangeListener;
import X.CommonUtils;
import X.CoroutineConfig;
import X.EventListener;
import X.FlowHelper;
import X.InstanceProvider;
import X.IntConstants;
import X.IntegerConstants;
import X.Intrinsics;
import X.JidKind;
import X.Job;
import X.LazyFactory;
import X.LazyFactory2;
import X.LazyValue;
import X.LoadingRefresher;
import X.LoadingStateInitializer;
import X.MeManager;
import X.NavigationHelper;
import X.NextButtonRefresher;
import X.NextButtonStateInitializer;
import common.ParameterChecks;
import X.RefreshableState;
import X.ResponseHandlerInitializer;
import X.ResponseListener;
import X.ResultListener;
import X.ServiceInjector;
import X.ServiceLocator;
import X.ServiceLookup;
import X.StateFlow;
import X.StateFlowWrapper;
import X.StateProvider;
import X.StringResolver;
import X.UsernameAvailableInitializer;
import X.UsernameChangedEvent;
import X.UsernameErrorEvent;
import X.UsernameEvent;
import X.UsernameIdleEvent;
import X.UsernameLiveDataInitializer;
import X.UsernameRepositoryInitializer;
import X.UsernameResponse;
import X.UsernameSettingsInitializer;
import X.UsernameViewStateInitializer;
import X.ViewModelOwner;
import X.ViewModelScopes;
import X.ViewModelUtils;
import X.WamoUiComponentProvider;

import com.lanvedor.jid.UserJid;

public final class UsernameSetViewModel extends BaseViewModel implements EventListener, ResultListener, StateProvider, ChangeListener, ResponseListener {
    /**
     * Millisecond timestamp that the onResult coroutine measures against, holding its handling
     * until 200 ms have passed since it.
     */
    public long lastRequestTime;
    /**
     * onCleared passes this job to its AVy call with null and then sets the field to null.
     */
    public Job pendingJob;
    /**
     * The onResult coroutine calls get() on this provider and then reads System.currentTimeMillis
     * itself.
     */
    public final InstanceProvider timeProvider = ViewModelUtils.clockProvider();
    public final InstanceProvider usernameCheckerProvider = LazyFactory2.provider(33793);
    public final InstanceProvider listenerRegistryProvider = ServiceInjector.provider(50755);
    public final StringResolver stringResolver = BottomSheetInjector.stringResolver();
    public final MeManager meManager = (MeManager) ServiceLocator.get(50708);
    public final NavigationHelper navigationHelper = (NavigationHelper) ServiceLookup.get(66155);
    public final RefreshableState availabilityRefresh;
    public final RefreshableState nextButtonRefresh;
    public final RefreshableState loadingRefresh;
    public final ViewModelOwner usernameRepository;
    public final ViewModelOwner usernameSettings;
    public final ViewModelOwner usernameLiveData;
    public final ViewModelOwner errorMessages;
    public final ViewModelOwner nextButtonState;
    public final ViewModelOwner buttonState;
    public final ViewModelOwner loadingState;
    public final ViewModelOwner usernameSetState;
    public final StateFlow usernameSetFlow;
    /**
     * Saved to MeManager when a SuccessResponse is handled by the onResult coroutine.
     */
    public String pendingUsername;
    public final ViewModelOwner viewState;

    @Override
    public final void onCleared() {
        IntegerConstants.listenerRegistry(this.listenerRegistryProvider).unregister(this);
        Job job = this.pendingJob;
        if (job != null) {
            job.AVy(null);
        }
        this.pendingJob = null;
    }

    @Override
    public final void onEvent(UsernameEvent usernameEvent) {
        String str;
        MeManager meManager;
        // Changed events save their username, and a 404 error saves an empty string. Every other
        // event returns without touching MeManager.
        if (usernameEvent instanceof UsernameChangedEvent) {
            meManager = this.meManager;
            str = ((UsernameChangedEvent) usernameEvent).username;
        } else if (usernameEvent instanceof UsernameErrorEvent) {
            // A 404 error clears the stored username; other errors are ignored.
            if (((UsernameErrorEvent) usernameEvent).errorCode == 404L) {
                meManager = this.meManager;
                str = "";
            } else {
                return;
            }
        } else if (!Intrinsics.areEqual(usernameEvent, UsernameIdleEvent.INSTANCE)) {
            return;
        } else {
            return;
        }
        meManager.setUsername(str);
    }

    @Override
    public final void onResult(UsernameResponse response) {
        // Each response launches its own coroutine on the view model's scope; nothing here cancels
        // an earlier one.
        CoroutineConfig coroutineConfig = ViewModelScopes.scopeOf(this);
        ViewModelUtils.launch(new UsernameSetViewModel$onResult$1(this, response, null), coroutineConfig);
    }

    @Override
    public final void onUsernameChanged(String str, UserJid userJid, String str2) {
        ParameterChecks.checkParameters(userJid, str2);
        // Only changes for the current user's own jid reach usernameLiveData. The first string
        // argument is not used.
        if (JidKind.isSelf(userJid)) {
            FlowHelper.setValue(CommonUtils.lazyValue(this.usernameLiveData), str2);
        }
    }

    public UsernameSetViewModel(WamoUiComponentProvider wamoUiComponentProvider) {
        Intrinsics.A0Q(wamoUiComponentProvider, 1);
        // Each refreshable state gets a refresher that holds this view model. The
        // usernameSetViewState lambda refreshes all three of them.
        this.availabilityRefresh = new RefreshableState(IntConstants.DEFAULT, new AvailabilityRefresher(this));
        this.nextButtonRefresh = new RefreshableState(IntConstants.DEFAULT, new NextButtonRefresher(this));
        this.loadingRefresh = new RefreshableState(IntConstants.DEFAULT, new LoadingRefresher(this));
        this.usernameRepository = LazyFactory.create(new UsernameRepositoryInitializer(wamoUiComponentProvider));
        this.usernameSettings = LazyFactory.create(new UsernameSettingsInitializer(wamoUiComponentProvider));
        this.usernameLiveData = LazyFactory.create(new UsernameLiveDataInitializer(this));
        this.errorMessages = LazyFactory.create(AvailabilityStateInitializer.INSTANCE);
        this.nextButtonState = LazyFactory.create(NextButtonStateInitializer.INSTANCE);
        this.buttonState = LazyFactory.create(LoadingStateInitializer.INSTANCE);
        this.loadingState = LazyFactory.create(ResponseHandlerInitializer.INSTANCE);
        this.usernameSetState = LazyFactory.create(UsernameAvailableInitializer.INSTANCE);
        // Reading usernameSetState here forces its lazy value to be created during construction.
        // The wrapped flow is the one the onResult coroutine sets to true on success.
        this.usernameSetFlow = new StateFlowWrapper(null, (StateFlow) ((LazyValue) this.usernameSetState).getValue());
        // Starts empty. The onResult coroutine saves whatever value this field holds when a
        // success arrives.
        this.pendingUsername = "";
        this.viewState = LazyFactory.create(new UsernameViewStateInitializer(this));
    }
}
