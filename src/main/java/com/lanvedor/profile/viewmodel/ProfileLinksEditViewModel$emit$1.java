/*
 * Sends one ProfileLinksEditEvent into the view model's messageEvents flow as a coroutine body,
 * then finishes with the unit value. create copies both captured fields into a new instance bound
 * to a new completion. invoke builds that instance through CoroutineUtils.recreate and runs
 * invokeSuspend with the unit value as the first result. invokeSuspend is a two-state machine
 * keyed by label: state 0 emits, and state 1 resumes after an emit that suspended.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ProfileLinksEditEvent;
import X.ProfileLinksEditViewModel;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ProfileLinksEditViewModel$emit$1 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume point: 0 before the emit and 1 once the emit has started. Any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ProfileLinksEditViewModel viewModel;
    public final ProfileLinksEditEvent messageEvent;

    public ProfileLinksEditViewModel$emit$1(ProfileLinksEditEvent messageEvent, ProfileLinksEditViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.messageEvent = messageEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksEditViewModel viewModel = this.viewModel;
        ProfileLinksEditEvent messageEvent = this.messageEvent;
        return new ProfileLinksEditViewModel$emit$1(messageEvent, viewModel, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ProfileLinksEditViewModel$emit$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.invalidStateError();
            }
            // On resumption, a failed emit is rethrown here rather than treated as completion.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActionFlow flow = viewModel.messageEvents;
            ProfileLinksEditEvent event = messageEvent;
            // Set before emitting, so that if emit suspends, the later resumption lands in the
            // label 1 branch and does not emit the event a second time.
            this.label = 1;
            // When the flow cannot take the event at once, the suspension marker goes up the call
            // chain and this object is resumed later with the outcome. Otherwise execution falls
            // through to the unit value.
            if (flow.emit(event, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
