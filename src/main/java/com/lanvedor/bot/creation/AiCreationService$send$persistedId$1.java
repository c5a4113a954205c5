/*
 * Resolves the persisted id for a request's operation by reading the response already held by a
 * future. It runs as a coroutine body that never suspends and returns the resolver's result for
 * the operation's call name.
 */
package com.lanvedor.bot.creation;

import X.Continuation;
import X.CollectionUtils;
import X.Function2;
import X.MexLoggableFuture;
import X.MexResponse;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiCreationService$send$persistedId$1 extends SuspendLambda implements Function2 {
    public final MexLoggableFuture $mexLoggableFuture;
    public int label;

    public AiCreationService$send$persistedId$1(MexLoggableFuture mexLoggableFuture, Continuation continuation) {
        super(2, continuation);
        this.$mexLoggableFuture = mexLoggableFuture;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationService$send$persistedId$1($mexLoggableFuture, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiCreationService$send$persistedId$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(result);
        // The response field is read directly, without waiting, so it must be set before this
        // runs.
        MexResponse mexResponse = $mexLoggableFuture.response;
        return mexResponse.persistedIdResolver.resolve(mexResponse.operation.getCallName());
    }
}
