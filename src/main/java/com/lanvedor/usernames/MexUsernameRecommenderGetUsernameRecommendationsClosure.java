/*
 * Asks the owner's client for username recommendations without waiting for them. The body builds a
 * query from the captured request, turns caching on, sets the recommendations operation and
 * enqueues it with the captured callback wrapped in an adapter. It then completes at once with
 * Unit, so results reach the caller only through that callback. create copies the captured
 * request, callback and owner into a fresh instance for a new continuation, and invoke obtains
 * such an instance and runs its body.
 */
package com.lanvedor.usernames;

import X.CollectionUtils;
import X.CoroutineInvoker;
import X.Continuation;
import common.MexCallbackAdapter;
import common.MexOperation;
import common.MexQuery;
import common.MexUsernameRecommender;
import common.RecommendationCallback;
import common.RecommendationRequest;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.Function2;

public final class MexUsernameRecommenderGetUsernameRecommendationsClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ RecommendationCallback $callback;
    public final /* synthetic */ RecommendationRequest $request;
    /**
     * Resume state; this body has no suspension point, so 0 is the only state it accepts.
     */
    public int label;
    public final /* synthetic */ MexUsernameRecommender this$0;

    public MexUsernameRecommenderGetUsernameRecommendationsClosure(RecommendationRequest recommendationRequest, RecommendationCallback recommendationCallback, MexUsernameRecommender mexUsernameRecommender, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mexUsernameRecommender;
        this.$request = recommendationRequest;
        this.$callback = recommendationCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MexUsernameRecommender mexUsernameRecommender = this.this$0;
        RecommendationRequest recommendationRequest = this.$request;
        RecommendationCallback recommendationCallback = this.$callback;
        return new MexUsernameRecommenderGetUsernameRecommendationsClosure(recommendationRequest, recommendationCallback, mexUsernameRecommender, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets a fresh instance through CoroutineInvoker.invokeCreate and runs its body with Unit
        // as the resume value.
        return ((MexUsernameRecommenderGetUsernameRecommendationsClosure) CoroutineInvoker.invokeCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0 means the body was resumed after it had already run, which this
        // single-step body does not allow.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        MexQuery buildQuery = this.this$0.client.buildQuery(this.$request);
        // Caching is set on the query before it is enqueued, so it applies to this request.
        buildQuery.cacheEnabled = true;
        buildQuery.setOperation(MexOperation.USERNAME_RECOMMENDATIONS);
        // The adapter forwards the response to the captured callback; this body returns right
        // after enqueueing and does not wait for it.
        buildQuery.enqueue(new MexCallbackAdapter(this.$callback));
        return Unit.INSTANCE;
    }
}
