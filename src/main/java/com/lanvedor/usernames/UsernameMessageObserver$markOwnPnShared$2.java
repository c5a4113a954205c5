/*
 * Marks the captured lid user jid as shared in the owning observer's store and completes with
 * Unit, without suspending. UsernameMessageObserverOnMessageAddedClosure runs it through
 * withContext on the observer's dispatcher, so the store call happens there.
 */
package com.lanvedor.usernames;

import X.CollectionUtils;
import X.CoroutineInvoker;
import X.Continuation;
import X.Function2;
import common.LidJid;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import common.UsernameMessageObserver;

public final class UsernameMessageObserver$markOwnPnShared$2 extends SuspendLambda implements Function2 {
    public final /* synthetic */ LidJid $lidUserJid;
    public int label;
    public final /* synthetic */ UsernameMessageObserver this$0;

    public UsernameMessageObserver$markOwnPnShared$2(LidJid lidJid, UsernameMessageObserver usernameMessageObserver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameMessageObserver;
        this.$lidUserJid = lidJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameMessageObserver usernameMessageObserver = this.this$0;
        LidJid lidJid = this.$lidUserJid;
        return new UsernameMessageObserver$markOwnPnShared$2(lidJid, usernameMessageObserver, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameMessageObserver$markOwnPnShared$2) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body does all its work in state 0; being resumed in any other state throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The store update happens synchronously inside this call, before Unit is returned to
        // withContext.
        this.this$0.store.markShared(this.$lidUserJid);
        return Unit.INSTANCE;
    }
}
