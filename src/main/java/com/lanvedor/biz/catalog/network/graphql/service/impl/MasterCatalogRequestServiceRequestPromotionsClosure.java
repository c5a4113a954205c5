/*
 * Runs one promotions request as a resumable coroutine body. The first run wraps the captured
 * request in a CoroutineGetCatalogPromotionsGraphQLService and awaits
 * MasterCatalogRequestService.executeRequest. The resumed run gives the Result to the captured
 * listener as either promotions or an error code. The label field is the resume point between the
 * two runs.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.MasterCatalogRequestService;
import X.PromotionsListener;
import X.PromotionsRequest;
import X.PromotionsResponse;
import X.Result;
import X.ResultUtils;
import X.Success;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MasterCatalogRequestServiceRequestPromotionsClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 before the request is sent, 1 while awaiting it; any other value throws.
     */
    public int label;
    public final MasterCatalogRequestService this$0;
    public final PromotionsRequest $request;
    public final PromotionsListener $listener;

    public MasterCatalogRequestServiceRequestPromotionsClosure(PromotionsRequest request, PromotionsListener listener, MasterCatalogRequestService masterService, Continuation continuation) {
        super(2, continuation);
        this$0 = masterService;
        $request = request;
        $listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MasterCatalogRequestService masterService = this$0;
        PromotionsRequest request = $request;
        PromotionsListener listener = $listener;
        // Copies the captured service, request and listener into a new instance at state 0; the
        // value argument is unused.
        return new MasterCatalogRequestServiceRequestPromotionsClosure(request, listener, masterService, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MasterCatalogRequestServiceRequestPromotionsClosure) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 starts the request, state 1 resumes with its result.
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.newIllegalStateException();
            }
            ResultUtils.throwOnFailure($result);
        } else {
            ResultUtils.throwOnFailure($result);
            MasterCatalogRequestService masterService = this$0;
            PromotionsRequest context = $request;
            masterService.graphQlClient.get();
            CoroutineGetCatalogPromotionsGraphQLService service = new CoroutineGetCatalogPromotionsGraphQLService(context);
            // Set before the call so a resume goes to the Result handling instead of sending the
            // request again.
            this.label = 1;
            $result = MasterCatalogRequestService.executeRequest(service, masterService, context, this);
            // On suspension the marker goes up to the caller, and the Result comes back later as
            // $result.
            if ($result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        Result response = (Result) $result;
        if (response instanceof Success) {
            PromotionsListener listener = $listener;
            PromotionsRequest request = $request;
            // The Success value is cast to PromotionsResponse and passed ahead of the request.
            listener.onPromotionsLoaded((PromotionsResponse) ((Success) response).value, request);
        } else if (response instanceof Failure) {
            // A Result that is neither Success nor Failure leaves the listener uncalled.
            $listener.onPromotionsError($request, ((Failure) response).code);
        }
        return UnitValue.INSTANCE;
    }
}
