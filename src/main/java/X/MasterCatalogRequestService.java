/*
 * Each request method launches a closure in the given scope, carrying the request, its listener or
 * callback, and this service, and returns the launched job at once. executeRequest is the step
 * shared by the request kinds. It takes a connection from the client provider only when the
 * service lacks one, sends the operation on the IO dispatcher, and attaches the originating
 * request to a Result. The component and executeRequest's fallback connection are built over the
 * same client provider.
 */
package X;

import com.lanvedor.biz.catalog.network.graphql.service.impl.BaseCoroutineGraphQLRequestService;
import com.lanvedor.biz.catalog.network.graphql.service.impl.MasterCatalogRequestServiceRequestCategoriesClosure;
import com.lanvedor.biz.catalog.network.graphql.service.impl.MasterCatalogRequestServiceRequestProductCatalogClosure;
import com.lanvedor.biz.catalog.network.graphql.service.impl.MasterCatalogRequestServiceRequestProductClosure;
import com.lanvedor.biz.catalog.network.graphql.service.impl.MasterCatalogRequestServiceRequestProductListClosure;
import com.lanvedor.biz.catalog.network.graphql.service.impl.MasterCatalogRequestServiceRequestPromotionsClosure;

/** Sends a business catalog's GraphQL requests (categories, products, catalog pages, promotions) and tells each listener the outcome. */
public class MasterCatalogRequestService {
    /** Provider of the connection the requests are sent over. */
    public final Provider<GraphQlClient> graphQlClient;
    /** The catalog services' factories, each handing its service the client. */
    public final ServiceComponent component;
    /**
     * The scope that every request method passes to ContextSwitcher.launch; it is held for the
     * service's whole life.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public MasterCatalogRequestService(Provider<GraphQlClient> graphQlClient, kotlinx.coroutines.CoroutineScope scope) {
        this.graphQlClient = graphQlClient;
        // The service graph is built over the same client provider that executeRequest draws a
        // missing connection from.
        this.component = new ServiceComponent(new CatalogServiceGraph(graphQlClient));
        this.scope = scope;
    }

    /**
     * A static accessor to the service factories, taking the master service as its argument
     * instead of being an instance method.
     */
    public static ServiceComponent getComponent(MasterCatalogRequestService master) {
        return master.component;
    }

    /**
     * All five request methods pass the same start argument 0 and an empty coroutine context; only
     * the closure and the order of its constructor arguments differ.
     */
    public LaunchedJob requestCategories(CategoriesRequest request, CategoriesListener listener) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MasterCatalogRequestServiceRequestCategoriesClosure(request, listener, this, null), scope);
    }

    public LaunchedJob requestProduct(ProductRequest request, ProductRequestCallback callback) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MasterCatalogRequestServiceRequestProductClosure(this, callback, request, null), scope);
    }

    public LaunchedJob requestProductCatalog(ProductCatalogPageRequest request, ProductCatalogListener listener) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MasterCatalogRequestServiceRequestProductCatalogClosure(this, listener, request, null), scope);
    }

    public LaunchedJob requestProductList(ProductListRequest request, ProductListCallback callback) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MasterCatalogRequestServiceRequestProductListClosure(this, request, callback, null), scope);
    }

    public LaunchedJob requestPromotions(PromotionsRequest request, PromotionsListener listener) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MasterCatalogRequestServiceRequestPromotionsClosure(request, listener, this, null), scope);
    }

    /**
     * Sends the service's operation on the IO dispatcher over master's connection (when the service
     * has none) and gives its Success or Failure; request is the one the service was built from.
     */
    public static Object executeRequest(BaseCoroutineGraphQLRequestService service, MasterCatalogRequestService master, Object request, Continuation continuation) {
        // A connection already set on the service, for example by an earlier call with the same
        // service, is kept; only a null one is filled from the provider.
        if (service.connection == null) {
            service.connection = master.graphQlClient.get();
        }
        // send runs inside withContext on the IO dispatcher, so it leaves the caller's dispatcher,
        // and the suspended caller resumes with its outcome.
        return ContextSwitcher.withContext(continuation, kotlinx.coroutines.Dispatchers.getIO(), (Function2) (scope, next) -> {
            NetworkResult result = service.send();
            // Only results of type Result get the request attached; any other NetworkResult is
            // returned untouched.
            if (result instanceof Result) {
                ((Result) result).request = request;
            }
            return result;
        });
    }
}
