package X;

/** The server's answer to a catalog page request: the page, or null when there is none. */
public class ProductCatalogResultHolder {
    /**
     * Null when there is no page; check before reading.
     */
    public final ProductCatalogResponse catalog;

    public ProductCatalogResultHolder(ProductCatalogResponse catalog) {
        this.catalog = catalog;
    }
}
