/*
 * Runs one product request as a resumable coroutine body and reduces the answer to a product id.
 * The first run gets the product GraphQL client through the service component of
 * MasterCatalogRequestService, builds a CoroutineGetProductGraphQLService with the request and
 * awaits executeRequest. The resumed run passes the Result to the captured callback as either the
 * id or an error code. The label field holds which of those runs comes next.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.GraphQlClient;
import X.MasterCatalogRequestService;
import X.ProductInfo;
import X.ProductRequest;
import X.ProductRequestCallback;
import X.ProductResponse;
import X.Result;
import X.ResultUtils;
import X.ServiceComponent;
import X.Success;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MasterCatalogRequestServiceRequestProductClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 before the request is sent, 1 while awaiting it; any other value throws.
     */
    public int label;
    public final MasterCatalogRequestService this$0;
    public final ProductRequest $productRequest;
    public final ProductRequestCallback $productRequestCallback;

    public MasterCatalogRequestServiceRequestProductClosure(MasterCatalogRequestService masterService, ProductRequestCallback productRequestCallback, ProductRequest productRequest, Continuation continuation) {
        super(2, continuation);
        this$0 = masterService;
        $productRequest = productRequest;
        $productRequestCallback = productRequestCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MasterCatalogRequestService masterService = this$0;
        ProductRequest productRequest = $productRequest;
        ProductRequestCallback productRequestCallback = $productRequestCallback;
        // Copies the captured service, callback and request into a new instance at state 0; the
        // value argument is unused.
        return new MasterCatalogRequestServiceRequestProductClosure(masterService, productRequestCallback, productRequest, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MasterCatalogRequestServiceRequestProductClosure) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            ProductRequest context = $productRequest;
            ServiceComponent serviceComponent = MasterCatalogRequestService.getComponent(masterService);
            // The client is fetched from the provider on each start and handed to the service, not
            // stored here.
            GraphQlClient graphQlClient = serviceComponent.productServiceFactory.component.graph.productGraphQlClientProvider.get();
            CoroutineGetProductGraphQLService service = new CoroutineGetProductGraphQLService(context, graphQlClient);
            // Set first so that the resume after a suspension skips request setup.
            this.label = 1;
            $result = MasterCatalogRequestService.executeRequest(service, masterService, context, this);
            if ($result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        Result response = (Result) $result;
        Success success;
        ProductResponse productResponse;
        ProductInfo product;
        String productId;
        // All four links must be non-null: the Success, its ProductResponse, the product and its
        // productId.
        if (response instanceof Success && (success = (Success) response) != null && (productResponse = (ProductResponse) success.value) != null
                && (product = productResponse.product) != null && (productId = product.productId) != null) {
            // Only the id string reaches the callback, not the rest of the product data.
            $productRequestCallback.onProductLoaded($productRequest, productId);
        } else {
            boolean isFailure = response instanceof Failure;
            // A Success broken anywhere in the chain also lands here, with code 0; for example, a
            // product whose productId is null gives onProductError(request, 0).
            $productRequestCallback.onProductError($productRequest, isFailure ? ((Failure) response).code : 0);
        }
        return UnitValue.INSTANCE;
    }
}
