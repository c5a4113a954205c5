package X;

/** The catalog services' wiring: the providers of each service's GraphQL client. */
public class CatalogServiceGraph {
    public final Provider<GraphQlClient> productGraphQlClientProvider;
    public final Provider<GraphQlClient> productCatalogGraphQlClientProvider;
    public final Provider<GraphQlClient> productListGraphQlClientProvider;

    /**
     * All three providers are one instance, so the three services share one source of clients.
     */
    public CatalogServiceGraph(Provider<GraphQlClient> client) {
        this.productGraphQlClientProvider = client;
        this.productCatalogGraphQlClientProvider = client;
        this.productListGraphQlClientProvider = client;
    }
}
