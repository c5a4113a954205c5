/*
 * View model for setting the push name. It holds the dispatcher that the save coroutine switches
 * to and the collaborators the update body uses. Its collaborators come from ServiceLocator,
 * BottomSheetInjector and Strings at construction. Four further values are created lazily through
 * LazyFactory. The save path reads pushNameSaver, pushNameManager and saveInProgress from here.
 */
package com.lanvedor.profile.viewmodel;

import X.BaseViewModel;
import X.BottomSheetInjector;
import X.IntConstants;
import X.LazyFactory;
import X.MeManager;
import common.ParameterChecks;
import X.PushNameFlagSupplier;
import X.PushNameManager;
import X.PushNameSaveSupplier;
import X.PushNameSaver;
import X.PushNameStateSupplier;
import X.PushNameStore;
import X.PushNameValidatorSupplier;
import X.ServiceLocator;
import X.Strings;
import X.ViewModelOwner;
import X.WorkDispatcher;

public final class SetPushNameViewModel extends BaseViewModel {
    /**
     * Passed to withContext by the save coroutine, so the update body runs on it.
     */
    public final WorkDispatcher dispatcher;
    public final PushNameSaver pushNameSaver;
    public final PushNameStore pushNameStore;
    public final MeManager meManager;
    public final PushNameManager pushNameManager;
    public final ViewModelOwner pushNameState;
    public final ViewModelOwner pushNameValidator;
    public final ViewModelOwner saveInProgress;
    public final ViewModelOwner pushNameStatus;

    public SetPushNameViewModel(WorkDispatcher dispatcher) {
        super();
        ParameterChecks.checkNotNull(dispatcher, 1);
        this.dispatcher = dispatcher;
        // Looked up by numeric key and cast. If the key maps to another type, the cast throws
        // during construction.
        pushNameSaver = (PushNameSaver) ServiceLocator.get(66406);
        pushNameStore = BottomSheetInjector.getPushNameStore();
        meManager = Strings.getMeManager();
        pushNameManager = (PushNameManager) ServiceLocator.get(34038);
        Integer integer = IntConstants.TWO;
        // Every lazy value is created with the same IntConstants.TWO argument. The state and save
        // suppliers receive this view model, while the validator and flag suppliers are shared
        // single instances.
        pushNameState = LazyFactory.create(integer, new PushNameStateSupplier(this));
        pushNameValidator = LazyFactory.create(integer, PushNameValidatorSupplier.INSTANCE);
        saveInProgress = LazyFactory.create(integer, PushNameFlagSupplier.INSTANCE);
        pushNameStatus = LazyFactory.create(integer, new PushNameSaveSupplier(this));
    }
}
