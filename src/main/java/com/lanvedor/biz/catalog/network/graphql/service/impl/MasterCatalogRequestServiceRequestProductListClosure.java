/*
 * Runs one product list request as a resumable coroutine body and reports every outcome through
 * onProductListLoaded. The first run sends status 0 to the callback, gets the product list GraphQL
 * client through the service component of MasterCatalogRequestService, and awaits executeRequest
 * with a CoroutineGetProductListGraphQLService. The resumed run hands over the full response when
 * it has products. Otherwise it hands over an empty response carrying a status chosen from the
 * Result.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.GraphQlClient;
import X.MasterCatalogRequestService;
import X.ProductListCallback;
import X.ProductListRequest;
import X.ProductListResponse;
import X.Result;
import X.ResultUtils;
import X.ServiceComponent;
import X.Success;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import java.util.List;

public final class MasterCatalogRequestServiceRequestProductListClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 until the request is sent, 1 after; other values throw.
     */
    public int label;
    public final ProductListCallback $callback;
    public final MasterCatalogRequestService this$0;
    public final ProductListRequest $productListRequest;

    public MasterCatalogRequestServiceRequestProductListClosure(MasterCatalogRequestService masterService, ProductListRequest productListRequest, ProductListCallback callback, Continuation continuation) {
        super(2, continuation);
        $callback = callback;
        this$0 = masterService;
        $productListRequest = productListRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductListCallback callback = $callback;
        MasterCatalogRequestService masterService = this$0;
        ProductListRequest productListRequest = $productListRequest;
        // A new instance at state 0 around the same callback, service and request; the value
        // argument is unused.
        return new MasterCatalogRequestServiceRequestProductListClosure(masterService, productListRequest, callback, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MasterCatalogRequestServiceRequestProductListClosure) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            // Dispatched before the client is fetched, and only on the first run, since the resume
            // branch skips it.
            ProductListResponse.dispatchStatus($callback, 0);
            MasterCatalogRequestService masterService = this$0;
            ProductListRequest context = $productListRequest;
            ServiceComponent serviceComponent = MasterCatalogRequestService.getComponent(masterService);
            GraphQlClient graphQlClient = serviceComponent.productListServiceFactory.component.graph.productListGraphQlClientProvider.get();
            CoroutineGetProductListGraphQLService service = new CoroutineGetProductListGraphQLService(context, graphQlClient);
            // Set before the call so resuming does not dispatch status 0 or send the request
            // again.
            this.label = 1;
            $result = MasterCatalogRequestService.executeRequest(service, masterService, context, this);
            if ($result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        Result response = (Result) $result;
        ProductListResponse productListResponse;
        ProductListCallback callback;
        int status;
        if (response instanceof Success) {
            Success success = (Success) response;
            if (success != null) {
                productListResponse = (ProductListResponse) success.value;
                if (productListResponse != null) {
                    List products = productListResponse.products;
                    // A null or empty product list does not count as loaded.
                    if (products != null && !products.isEmpty()) {
                        callback = $callback;
                        callback.onProductListLoaded(productListResponse);
                        // Returning here skips the status-only response below.
                        return UnitValue.INSTANCE;
                    }
                }
            }
            callback = $callback;
            // A Success with no value or no products gets status 4.
            status = 4;
        } else if (response instanceof Failure && ((Failure) response).code == -1) {
            callback = $callback;
            // Only a Failure whose code is exactly -1 gets status 3.
            status = 3;
        } else {
            callback = $callback;
            // Any other Failure code and any other Result type get status 2; for example, a
            // Failure with code 5 gives status 2.
            status = 2;
        }
        // Empty results and failures are reported as a response carrying only a status.
        productListResponse = new ProductListResponse();
        productListResponse.status = status;
        // No separate error method is called; the status is the only sign that the request did not
        // yield products.
        callback.onProductListLoaded(productListResponse);
        return UnitValue.INSTANCE;
    }
}
