/*
 * Dismisses a snackbar after a two-second pause. The coroutine suspends in the delay with label 1,
 * and on resumption falls through to dismiss the captured snackbar handle.
 */
package com.lanvedor.contact.picker.invite;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayHelper;
import X.ResultUtils;
import X.SnackbarHandle;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class InviteContactUtilsShowSendingInviteSnackBarClosure3 extends SuspendLambda implements SuspendFunction2 {
    public final SnackbarHandle $snackbar;
    /**
     * 0 means the delay has not started, 1 means it has, and any other value is a state error.
     */
    public int label;

    public InviteContactUtilsShowSendingInviteSnackBarClosure3(SnackbarHandle snackbar, Continuation continuation) {
        super(2, continuation);
        this.$snackbar = snackbar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Must be set before calling delay, or resuming would run the delay again and never
            // reach the dismiss.
            this.label = 1;
            if (DelayHelper.delay(this, 2000L) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ThrowableFactory.coroutineStateError();
        }
        // Reached either directly, when the delay did not suspend, or on resumption after it.
        this.$snackbar.dismiss();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InviteContactUtilsShowSendingInviteSnackBarClosure3(this.$snackbar, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts a new instance with the given continuation instead of reusing this one, so this
        // object's label is left untouched.
        return new InviteContactUtilsShowSendingInviteSnackBarClosure3(this.$snackbar, (Continuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }
}
