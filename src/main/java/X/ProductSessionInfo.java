package X;

/** The product (effect package) behind an AR effect in a call session, and whether it can be used now. */
public final class ProductSessionInfo {
    public final String productId;
    /**
     * The value is fixed when made, so a change in availability needs a new instance.
     */
    public final boolean available;

    public ProductSessionInfo(String productId, boolean available) {
        this.productId = productId;
        this.available = available;
    }
}
