/*
 * Forwards a changed username to the settings view model's usernameUpdates flow. The emit happens
 * at label 0. If it suspends, the object resumes at label 1 and simply finishes. Any other label
 * throws, and a failure value passed in is rethrown first.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class UsernameSettingsViewModel$onUsernameChanged$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final UsernameSettingsViewModel this$0;
    public final String $newUsername;

    public UsernameSettingsViewModel$onUsernameChanged$1(UsernameSettingsViewModel usernameSettingsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSettingsViewModel;
        this.$newUsername = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSettingsViewModel usernameSettingsViewModel = this.this$0;
        String str = this.$newUsername;
        return new UsernameSettingsViewModel$onUsernameChanged$1(usernameSettingsViewModel, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation in the second argument and starts it
        // with a unit input.
        return ((UsernameSettingsViewModel$onUsernameChanged$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The flow is taken from usernameUpdates at the moment of the emit, not when the
                // coroutine was created.
                ActionFlow actionFlow = (ActionFlow) this.this$0.usernameUpdates.getValue();
                this.label = 1;
                // The label is set before the emit so that a suspended emit re-enters at case 1
                // instead of emitting again.
                if (actionFlow.emit(this.$newUsername, this) != coroutineSingleton) {
                    return UnitValue.INSTANCE;
                }
                return coroutineSingleton;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            default:
                throw ThrowableFactory.illegalResume();
        }
    }
}
