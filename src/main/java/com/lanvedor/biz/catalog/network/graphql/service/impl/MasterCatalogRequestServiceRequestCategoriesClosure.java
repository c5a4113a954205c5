/*
 * Runs one categories request as a resumable coroutine body. invoke starts it at state 0, where
 * invokeSuspend wraps the captured request in a CoroutineGetCategoriesGraphQLService and awaits
 * MasterCatalogRequestService.executeRequest. The Result then goes to the captured listener. The
 * label field is the only state carried between the first run and the resume.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.CategoriesListener;
import X.CategoriesRequest;
import X.CategoriesRequestCallback;
import X.CategoriesSuccessCallback;
import X.CategoryResponse;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.ListenerAdapter;
import X.MasterCatalogRequestService;
import X.Result;
import X.ResultUtils;
import X.Success;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MasterCatalogRequestServiceRequestCategoriesClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume point; any value other than 0 or 1 makes invokeSuspend throw.
     */
    public int label;
    public final MasterCatalogRequestService this$0;
    public final CategoriesRequest $request;
    public final CategoriesListener $listener;

    public MasterCatalogRequestServiceRequestCategoriesClosure(CategoriesRequest request, CategoriesListener listener, MasterCatalogRequestService masterService, Continuation continuation) {
        super(2, continuation);
        this$0 = masterService;
        $request = request;
        $listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MasterCatalogRequestService masterService = this$0;
        CategoriesRequest request = $request;
        CategoriesListener listener = $listener;
        return new MasterCatalogRequestServiceRequestCategoriesClosure(request, listener, masterService, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The object returned by CoroutineUtils.create is cast to this closure type and run with
        // the unit value as its first result.
        return ((MasterCatalogRequestServiceRequestCategoriesClosure) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            CategoriesRequest context = $request;
            masterService.graphQlClient.get();
            CoroutineGetCategoriesGraphQLService service = new CoroutineGetCategoriesGraphQLService(context);
            // Set before the call, so a resume after suspension handles the Result instead of
            // sending a second request.
            this.label = 1;
            $result = MasterCatalogRequestService.executeRequest(service, masterService, context, this);
            // When executeRequest suspends, the marker is passed up and the Result arrives later
            // as $result.
            if ($result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        Result response = (Result) $result;
        if (response instanceof Success) {
            CategoriesListener listener = $listener;
            CategoriesRequest request = $request;
            CategoryResponse categoryResponse = (CategoryResponse) ((Success) response).value;
            // The listener must be a ListenerAdapter or this cast throws; its type field picks the
            // callback form.
            ListenerAdapter adapter = (ListenerAdapter) listener;
            // A nonzero type receives both the request and the response; type 0 receives only the
            // response.
            if (adapter.type != 0) {
                ((CategoriesRequestCallback) adapter.listener).onCategoriesResult(request, categoryResponse);
            } else {
                ((CategoriesSuccessCallback) adapter.listener).onCategoriesLoaded(categoryResponse);
            }
        } else if (response instanceof Failure) {
            // A Result that is neither Success nor Failure reaches no callback at all.
            $listener.onCategoriesError($request, ((Failure) response).code);
        }
        return UnitValue.INSTANCE;
    }
}
