package X;

/** Told a loaded catalog page, or the error code of its request. */
public interface ProductCatalogListener {
    void onProductCatalogLoaded(ProductCatalogResponse catalog, ProductCatalogPageRequest request);

    /**
     * The request comes back so failures can be matched to it.
     */
    void onProductCatalogError(ProductCatalogPageRequest request, int code);
}
