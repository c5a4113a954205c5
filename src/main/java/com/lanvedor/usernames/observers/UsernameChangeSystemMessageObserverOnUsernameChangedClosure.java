/*
 * Moves the username-change system message work for one user onto the observer's dispatcher. In
 * state 0 it passes the captured user jid and the old and new usernames to
 * UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2 through withContext. If
 * that call suspends, the body returns the suspended marker and is later resumed in state 1, where
 * it only checks the result. Both paths end with Unit, so the messages are in place once this body
 * completes.
 */
package com.lanvedor.usernames.observers;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import common.UsernameChangeSystemMessageObserver;

import com.lanvedor.jid.UserJid;

public final class UsernameChangeSystemMessageObserverOnUsernameChangedClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $newUsername;
    public final /* synthetic */ String $oldUsername;
    public final /* synthetic */ UserJid $userJid;
    /**
     * Resume state: 0 starts the work, 1 resumes after withContext, and any other value throws.
     */
    public int label;
    public final /* synthetic */ UsernameChangeSystemMessageObserver this$0;

    public UsernameChangeSystemMessageObserverOnUsernameChangedClosure(UserJid userJid, UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameChangeSystemMessageObserver;
        this.$userJid = userJid;
        this.$oldUsername = str;
        this.$newUsername = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver = this.this$0;
        UserJid userJid = this.$userJid;
        String str = this.$oldUsername;
        String str2 = this.$newUsername;
        return new UsernameChangeSystemMessageObserverOnUsernameChangedClosure(userJid, usernameChangeSystemMessageObserver, str, str2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameChangeSystemMessageObserverOnUsernameChangedClosure) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker withContext returns when it has not finished yet.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalState();
            }
            // Resumed after withContext: the result is checked, and then the body finishes below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            UsernameChangeSystemMessageObserver usernameChangeSystemMessageObserver = this.this$0;
            UserJid userJid = this.$userJid;
            String str = this.$oldUsername;
            String str2 = this.$newUsername;
            // The label is set before the call, so a resume after suspension finishes instead of
            // inserting the messages a second time.
            this.label = 1;
            // A null continuation is passed, so the inner body gets its own when withContext
            // starts it on the observer's dispatcher.
            if (ContextSwitcher.withContext(this, usernameChangeSystemMessageObserver.dispatcher, new UsernameChangeSystemMessageObserver$insertUsernameChangeSystemMessage$2(userJid, this.this$0, str, str2, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached when withContext finished without suspending or when the body is resumed in
        // state 1.
        return Unit.INSTANCE;
    }
}
