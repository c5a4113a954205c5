/*
 * Builds a loggable future for a request as a coroutine body that never suspends. The service's
 * request factory prepares the request, and the prepared request is marked loggable and given the
 * standard result policy. It is then wrapped in a callable and a future, which the persisted-id
 * step reads once a response has been stored on it.
 */
package com.lanvedor.bot.creation;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MexLoggableFuture;
import X.MexRequest;
import X.MexRequestBuilder;
import X.MexRequestCallable;
import X.ResultPolicy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiCreationService$send$mexLoggableFuture$1 extends SuspendLambda implements Function2 {
    public final MexRequest $request;
    public int label;
    public final AiCreationService this$0;

    public AiCreationService$send$mexLoggableFuture$1(MexRequest mexRequest, AiCreationService aiCreationService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiCreationService;
        this.$request = mexRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationService$send$mexLoggableFuture$1($request, this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiCreationService$send$mexLoggableFuture$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body finishes without suspending, so only state 0 is valid, and any resume in
        // another state throws.
        if (this.label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(result);
        MexRequestBuilder prepareMexRequest = this$0.mexRequestFactory.prepare($request);
        // These flags are set on the builder before it is wrapped, so the callable created below
        // sees them.
        prepareMexRequest.loggable = true;
        prepareMexRequest.setResultPolicy(ResultPolicy.STANDARD);
        return new MexLoggableFuture(new MexRequestCallable(prepareMexRequest));
    }
}
