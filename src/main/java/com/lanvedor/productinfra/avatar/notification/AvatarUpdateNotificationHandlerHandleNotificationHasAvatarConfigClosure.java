/*
 * Runs as a coroutine body that gets a SearchPresenter from the handler's lazily held value and
 * awaits its load call, returning whatever load produces. Both invoke and create build a fresh
 * instance bound to the same handler and ignore their first argument; invoke then starts
 * invokeSuspend with Unit. label selects between the first run (state 0) and resumption after load
 * suspends (state 1).
 */
package com.lanvedor.productinfra.avatar.notification;

import X.AvatarUpdateNotificationHandler;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LazyValues;
import X.ResultUtils;
import X.SearchPresenter;
import X.SuspendLambda;
import X.Unit;

public final class AvatarUpdateNotificationHandlerHandleNotificationHasAvatarConfigClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AvatarUpdateNotificationHandler this$0;

    public AvatarUpdateNotificationHandlerHandleNotificationHasAvatarConfigClosure(AvatarUpdateNotificationHandler avatarUpdateNotificationHandler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = avatarUpdateNotificationHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarUpdateNotificationHandlerHandleNotificationHasAvatarConfigClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AvatarUpdateNotificationHandlerHandleNotificationHasAvatarConfigClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The presenter is resolved only in state 0 and kept in a local, since state 1 needs
            // only the result.
            SearchPresenter searchPresenter = (SearchPresenter) LazyValues.get(this.this$0.searchPresenter);
            // Set before load so that a suspended load resumes into the state-1 branch instead of
            // calling load again.
            this.label = 1;
            obj = searchPresenter.load(this, false);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CollectionUtils.illegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // In state 0 this is load's direct result; in state 1 it is the value delivered on
        // resumption, after a failure check.
        return obj;
    }
}
