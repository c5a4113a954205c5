/*
 * Signals a successful link removal by emitting the shared ProfileLinkRemoved instance into the
 * settings view model's removeEvents flow. Only the view model is captured, so create and invoke
 * each just build a new instance bound to the given completion. invoke ignores its first argument
 * and runs invokeSuspend with the unit value.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ProfileLinkRemoved;
import X.ProfileLinksSettingsViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksSettingsViewModel viewModel;

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(ProfileLinksSettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation c = (Continuation) completion;
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        // Unlike the bodies that go through CoroutineUtils.recreate, this one constructs the copy
        // directly. Nothing besides the view model and the completion is needed.
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, c).invokeSuspend(UnitValue.INSTANCE);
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
            // A single shared object is emitted, so the event carries no detail about which link
            // was removed.
            ProfileLinkRemoved removed = ProfileLinkRemoved.INSTANCE;
            // label becomes 1 before emitting, so a resumed call goes straight to the failure
            // check and completion without emitting a second ProfileLinkRemoved.
            this.label = 1;
            if (flow.emit(removed, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
