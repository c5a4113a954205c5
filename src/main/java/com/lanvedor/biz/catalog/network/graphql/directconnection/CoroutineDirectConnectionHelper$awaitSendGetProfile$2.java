/*
 * Suspend lambda that asks the helper's businessProfileStore to fetch a jid's profile with
 * sendGetProfile, passing null as the last argument. It suspends until the SendGetProfileCallback
 * completes the callback tied to this continuation. label 0 starts the request and label 1 returns
 * the resumed value after throwOnFailure rethrows any failure, so a failed fetch surfaces as an
 * exception to the withContext caller.
 */
package com.lanvedor.biz.catalog.network.graphql.directconnection;

import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResponseCallback;
import X.ResultUtils;
import X.SendGetProfileCallback;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

public final class CoroutineDirectConnectionHelper$awaitSendGetProfile$2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final CoroutineDirectConnectionHelper this$0;
    public final UserJid $businessId;

    public CoroutineDirectConnectionHelper$awaitSendGetProfile$2(CoroutineDirectConnectionHelper coroutineDirectConnectionHelper, UserJid userJid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = coroutineDirectConnectionHelper;
        this.$businessId = userJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the copy keeps the same helper and business jid and binds
        // to the given completion.
        return new CoroutineDirectConnectionHelper$awaitSendGetProfile$2(this.this$0, this.$businessId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CoroutineDirectConnectionHelper$awaitSendGetProfile$2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineDirectConnectionHelper coroutineDirectConnectionHelper = this.this$0;
            UserJid userJid = this.$businessId;
            this.L$0 = coroutineDirectConnectionHelper;
            this.L$1 = userJid;
            // label is set to 1 before sendGetProfile runs, so the callback can resume this
            // continuation at any point after the call starts.
            this.label = 1;
            ResponseCallback createCallback = ContinuationCallbackFactory.createCallback(this);
            coroutineDirectConnectionHelper.businessProfileStore.sendGetProfile(new SendGetProfileCallback(createCallback, 1), userJid, null);
            Object await = createCallback.await();
            // The suspension marker passes straight up; any other value is the profile already
            // delivered, returned without suspending.
            return await == coroutineSuspended ? coroutineSuspended : await;
        } else if (this.label == 1) {
            ResultUtils.throwOnFailure(obj);
            return obj;
        } else {
            throw CollectionUtils.illegalState();
        }
    }
}
