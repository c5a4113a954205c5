/*
 * Emits a generic removal failure into the settings view model's removeEvents flow: a
 * ProfileLinkRemoveError with REMOVE_ERROR_GENERIC and no code. It shares that flow with the
 * success path and the error-code path. A collector tells the outcomes apart by event type and by
 * whether the code is null. create and invoke both build a new instance around the captured view
 * model. invokeSuspend runs the same two-state label machine: emit at label 0, resume at label 1.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ProfileLinkRemoveError;
import X.ProfileLinksError;
import X.ProfileLinksSettingsViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksSettingsViewModel viewModel;

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(ProfileLinksSettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation c = (Continuation) completion;
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(viewModel, c).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.invalidStateError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionFlow flow = viewModel.removeEvents;
            ProfileLinksError error = ProfileLinksError.REMOVE_ERROR_GENERIC;
            // The code is null here, whereas the error-code path boxes an int. Readers of the code
            // must handle the missing value.
            ProfileLinkRemoveError errorEvent = new ProfileLinkRemoveError(error, null);
            // Marking label 1 first means a suspended emit resumes into the branch that only
            // checks for failure, so each instance sends the event at most once.
            this.label = 1;
            if (flow.emit(errorEvent, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
