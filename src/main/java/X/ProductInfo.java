package X;

/** One product of a catalog, as the server answers it. */
public class ProductInfo {
    /**
     * Both values are kept exactly as given, with no check.
     */
    public final String productId;
    public final String name;

    public ProductInfo(String productId, String name) {
        this.productId = productId;
        this.name = name;
    }
}
