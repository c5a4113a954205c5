/*
 * Reports a failed link removal by emitting a ProfileLinkRemoveError into the settings view
 * model's removeEvents flow. The event is built from the captured ProfileLinksError and a numeric
 * error code. The three captured values are final fields, and create passes them unchanged into a
 * new instance bound to a new completion. invokeSuspend uses a two-step label scheme: at label 0
 * it builds the event, sets label to 1 and emits. If emit suspends, the later call at label 1 only
 * rethrows a failure and completes.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ProfileLinkRemoveError;
import X.ProfileLinksError;
import X.ProfileLinksSettingsViewModel;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ProfileLinksSettingsViewModel viewModel;
    public final ProfileLinksError profileLinksError;
    /**
     * Kept as a primitive int and boxed into an Integer only when the event is built.
     */
    public final int errorCode;

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(ProfileLinksError profileLinksError, ProfileLinksSettingsViewModel viewModel, Continuation completion, int errorCode) {
        super(2, completion);
        this.viewModel = viewModel;
        this.profileLinksError = profileLinksError;
        this.errorCode = errorCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.viewModel;
        ProfileLinksError error = profileLinksError;
        int errorCode = this.errorCode;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(error, viewModel, completion, errorCode);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other value means the object was resumed in a
                // state it never set.
                throw ThrowableFactory.invalidStateError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionFlow flow = viewModel.removeEvents;
            ProfileLinksError error = profileLinksError;
            // Boxing happens here, so the event's second argument is an Integer. The generic
            // removal failure passes null in the same position.
            Integer code = Strings.boxInt(errorCode);
            ProfileLinkRemoveError errorEvent = new ProfileLinkRemoveError(error, code);
            // Marked before emitting, so a resumed call skips building and sending a second error
            // event.
            this.label = 1;
            if (flow.emit(errorEvent, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
