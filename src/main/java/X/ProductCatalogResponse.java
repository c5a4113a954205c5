package X;

import java.util.List;

/** One page of a business's catalog: its products and the cursor of the next page (null at the end). */
public class ProductCatalogResponse {
    public final List<ProductInfo> products;
    /**
     * Use as the next request's afterCursor; null means no more pages.
     */
    public final String nextCursor;

    public ProductCatalogResponse(List<ProductInfo> products, String nextCursor) {
        this.products = products;
        this.nextCursor = nextCursor;
    }
}
