/*
 * Debounces username input. After a 600 ms delay, it asks the checker from usernameCheckerProvider
 * to check the typed username on behalf of this view model. Label 0 starts the delay and label 1
 * marks the resume after it; any other label throws. The check runs only once the delay has
 * completed, whether the delay finished at once or after a suspend and resume.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayKt;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.UsernameChecker;

public final class UsernameSetViewModel$onUsernameInputUpdated$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final UsernameSetViewModel this$0;
    public final String $username;

    public UsernameSetViewModel$onUsernameInputUpdated$1(UsernameSetViewModel usernameSetViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSetViewModel;
        this.$username = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSetViewModel usernameSetViewModel = this.this$0;
        String str = this.$username;
        return new UsernameSetViewModel$onUsernameInputUpdated$1(usernameSetViewModel, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameSetViewModel$onUsernameInputUpdated$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // Wait 600 ms before checking the entered username.
                this.label = 1;
                // If the delay suspends, returning the marker lets the caller resume this object
                // later, which re-enters at case 1 and goes straight to the check.
                if (DelayKt.A00(this, 600L) == coroutineSingleton) {
                    return coroutineSingleton;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ThrowableFactory.illegalResume();
        }
        ((UsernameChecker) this.this$0.usernameCheckerProvider.get()).check(this.this$0, this.$username);
        return UnitValue.INSTANCE;
    }
}
