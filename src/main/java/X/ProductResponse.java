package X;

/** The server's answer to a product request: the product, or null when there is none. */
public class ProductResponse {
    /**
     * Null means there is no such product, so check it before use.
     */
    public final ProductInfo product;

    public ProductResponse(ProductInfo product) {
        this.product = product;
    }
}
