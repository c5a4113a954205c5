/*
 * Runs a username search after a delay. It first waits for the delay given by the owner's
 * searchDelay setting. It then runs UsernameSearchManager$queryUsername$2 on the owner's
 * dispatcher through withContext. Label 0 starts the delay, label 1 resumes after the delay, and
 * label 2 resumes after the query. Each label is stored before its call, so a resume after
 * suspension continues with the next step.
 */
package com.lanvedor.usernames;

import X.AbPropsFlags;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import common.UsernameSearchManager;

public final class UsernameSearchManagerSetSearchSourceClosure2x1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $username;
    public final /* synthetic */ String $usernamePin;
    public int label;
    public final /* synthetic */ UsernameSearchManager this$0;

    public UsernameSearchManagerSetSearchSourceClosure2x1(UsernameSearchManager usernameSearchManager, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSearchManager;
        this.$username = str;
        this.$usernamePin = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSearchManager usernameSearchManager = this.this$0;
        String str = this.$username;
        String str2 = this.$usernamePin;
        return new UsernameSearchManagerSetSearchSourceClosure2x1(usernameSearchManager, str, str2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UsernameSearchManagerSetSearchSourceClosure2x1) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker returned by delay or withContext when they suspend.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resumed after the delay: the result is checked, and control falls through to the
            // query step below.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else if (i != 2) {
                throw CollectionUtils.illegalState();
            } else {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // The wait time is taken from the current value of searchDelay through
            // AbPropsFlags.getDelayMillis.
            long delayMillis = AbPropsFlags.getDelayMillis(this.this$0.searchDelay.getValue());
            this.label = 1;
            if (Delays.delay(this, delayMillis) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both a delay that finished without suspending and a resume in state 1 reach this step.
        UsernameSearchManager usernameSearchManager = this.this$0;
        String str = this.$username;
        String str2 = this.$usernamePin;
        // Label 2 is set before the call, so a resume after withContext finishes instead of
        // starting the query again.
        this.label = 2;
        if (ContextSwitcher.withContext(this, usernameSearchManager.dispatcher, new UsernameSearchManager$queryUsername$2(this.this$0, str, str2, null)) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
