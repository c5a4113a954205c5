package X;

/** Told the id of the product loaded for a request, or the error code. */
public interface ProductRequestCallback {
    void onProductLoaded(ProductRequest request, String productId);

    /**
     * The request comes back so that a caller with several in flight can match each answer.
     */
    void onProductError(ProductRequest request, int code);
}
