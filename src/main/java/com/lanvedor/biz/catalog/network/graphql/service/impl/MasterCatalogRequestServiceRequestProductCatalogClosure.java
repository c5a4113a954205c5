/*
 * Runs one product catalog page request as a resumable coroutine body. On the first run
 * invokeSuspend gets the product catalog GraphQL client through the service component of
 * MasterCatalogRequestService, wraps it with the page request in a
 * CoroutineGetProductCatalogGraphQLService and awaits executeRequest. When the Result comes back,
 * the captured listener gets either the loaded catalog or an error. The label field carries the
 * resume point between those runs.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Failure;
import X.GraphQlClient;
import X.MasterCatalogRequestService;
import X.ProductCatalogListener;
import X.ProductCatalogPageRequest;
import X.ProductCatalogResponse;
import X.ProductCatalogResultHolder;
import X.Result;
import X.ResultUtils;
import X.ServiceComponent;
import X.Success;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MasterCatalogRequestServiceRequestProductCatalogClosure extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 until the request is sent and 1 after; other values are rejected with a thrown exception.
     */
    public int label;
    public final MasterCatalogRequestService this$0;
    public final ProductCatalogPageRequest $catalogPageRequest;
    public final ProductCatalogListener $listener;

    public MasterCatalogRequestServiceRequestProductCatalogClosure(MasterCatalogRequestService masterService, ProductCatalogListener listener, ProductCatalogPageRequest catalogPageRequest, Continuation continuation) {
        super(2, continuation);
        this$0 = masterService;
        $catalogPageRequest = catalogPageRequest;
        $listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MasterCatalogRequestService masterService = this$0;
        ProductCatalogPageRequest catalogPageRequest = $catalogPageRequest;
        ProductCatalogListener listener = $listener;
        // Builds a fresh copy at state 0 around the same service, listener and page request; the
        // value argument is unused.
        return new MasterCatalogRequestServiceRequestProductCatalogClosure(masterService, listener, catalogPageRequest, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MasterCatalogRequestServiceRequestProductCatalogClosure) CoroutineUtils.create(continuation, scope, this)).invokeSuspend(UnitValue.INSTANCE);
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
            ProductCatalogPageRequest context = $catalogPageRequest;
            ServiceComponent serviceComponent = MasterCatalogRequestService.getComponent(masterService);
            // A client is taken from the provider each time a request starts rather than kept on
            // the closure.
            GraphQlClient graphQlClient = serviceComponent.catalogServiceFactory.component.graph.productCatalogGraphQlClientProvider.get();
            CoroutineGetProductCatalogGraphQLService service = new CoroutineGetProductCatalogGraphQLService(context, graphQlClient);
            // Must be set before executeRequest, since a suspended call resumes straight into the
            // Result handling below.
            this.label = 1;
            $result = MasterCatalogRequestService.executeRequest(service, masterService, context, this);
            if ($result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        Result response = (Result) $result;
        Success success;
        ProductCatalogResultHolder resultHolder;
        ProductCatalogResponse catalog;
        // Counts as loaded only when the Result is a Success whose holder and catalog are both
        // non-null; any gap in that chain falls to the error branch.
        if (response instanceof Success && (success = (Success) response) != null && (resultHolder = (ProductCatalogResultHolder) success.value) != null
                && (catalog = resultHolder.catalog) != null) {
            $listener.onProductCatalogLoaded(catalog, $catalogPageRequest);
        } else {
            boolean isFailure = response instanceof Failure;
            // The error names the request held by the Result rather than the captured one, with
            // the Failure code or else 0; a Success whose holder has a null catalog gives code 0.
            $listener.onProductCatalogError((ProductCatalogPageRequest) response.getRequest(), isFailure ? ((Failure) response).code : 0);
        }
        return UnitValue.INSTANCE;
    }
}
