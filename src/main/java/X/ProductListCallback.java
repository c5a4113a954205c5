package X;

/** Gets the answer to a product-list request (its products, or its status when it has none). */
public interface ProductListCallback {
    /**
     * With no products the response carries only its status, so check status first.
     */
    void onProductListLoaded(ProductListResponse response);
}
