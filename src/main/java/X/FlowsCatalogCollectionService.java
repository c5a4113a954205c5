package X;

import com.lanvedor.biz.catalog.flows.collection.FlowsCatalogCollectionService$requestCollection$1;

/** Fetches a catalog collection for a Flows extension and tells its listener the outcome. */
public class FlowsCatalogCollectionService {
    /** Provider of the {@link CollectionRequestHandler}. */
    public final Provider<CollectionRequestHandler> collectionHandlerProvider;
    public final kotlinx.coroutines.CoroutineScope scope;

    public FlowsCatalogCollectionService(Provider<CollectionRequestHandler> collectionHandlerProvider, kotlinx.coroutines.CoroutineScope scope) {
        this.collectionHandlerProvider = collectionHandlerProvider;
        this.scope = scope;
    }

    /** Requests the collection; extensionsRequest is the extension's own request, kept with it. */
    public LaunchedJob requestCollection(CollectionRequest request, Object extensionsRequest, ExtensionsListener listener) {
        // Returns at once; the request runs inside scope, and its outcome reaches the listener
        // from the launched block, not through this return value.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new FlowsCatalogCollectionService$requestCollection$1(this, listener, request, extensionsRequest, null), scope);
    }
}
