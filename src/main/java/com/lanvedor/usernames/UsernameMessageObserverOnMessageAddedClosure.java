/*
 * Two-step coroutine body that moves the mark-shared work for the captured jid onto the observer's
 * dispatcher. In state 0 it starts UsernameMessageObserver$markOwnPnShared$2 through withContext.
 * If that call suspends, the body returns the suspended marker and is later resumed in state 1. In
 * state 1 it only checks the result and finishes with Unit.
 */
package com.lanvedor.usernames;

import X.CollectionUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Continuation;
import X.ContextSwitcher;
import X.Function2;
import common.LidJid;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import common.UsernameMessageObserver;

public final class UsernameMessageObserverOnMessageAddedClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ LidJid $jid;
    public int label;
    public final /* synthetic */ UsernameMessageObserver this$0;

    public UsernameMessageObserverOnMessageAddedClosure(LidJid lidJid, UsernameMessageObserver usernameMessageObserver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameMessageObserver;
        this.$jid = lidJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameMessageObserver usernameMessageObserver = this.this$0;
        LidJid lidJid = this.$jid;
        return new UsernameMessageObserverOnMessageAddedClosure(lidJid, usernameMessageObserver, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameMessageObserverOnMessageAddedClosure) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker withContext returns when it suspends instead of finishing at once.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // State 1 is the resume after withContext; any other non-zero state throws.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            UsernameMessageObserver usernameMessageObserver = this.this$0;
            LidJid lidJid = this.$jid;
            // The label is set before the call so that a resume after suspension enters the state
            // 1 branch rather than starting the work again.
            this.label = 1;
            // A null continuation is passed, so the inner body gets its own when withContext
            // starts it.
            if (ContextSwitcher.withContext(this, usernameMessageObserver.dispatcher, new UsernameMessageObserver$markOwnPnShared$2(lidJid, this.this$0, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
