package X;

/** The catalog services' factories (product, catalog page, product list), sharing one wiring graph. */
public class ServiceComponent {
    public final CatalogServiceFactory productServiceFactory;
    public final CatalogServiceFactory catalogServiceFactory;
    public final CatalogServiceFactory productListServiceFactory;

    public ServiceComponent(CatalogServiceGraph graph) {
        // All three fields hold this one factory, and so share one graph holder.
        CatalogServiceFactory factory = new CatalogServiceFactory(new ServiceGraphHolder(graph));
        this.productServiceFactory = factory;
        this.catalogServiceFactory = factory;
        this.productListServiceFactory = factory;
    }
}
