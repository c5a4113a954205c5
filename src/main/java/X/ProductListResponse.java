package X;

import java.util.List;

/**
 * The products answered for a product-list request, or (with no products) its status: 0 pending,
 * 2 the request failed, 3 the server could not be reached (code -1), 4 no such products.
 */
public class ProductListResponse {
    public List<ProductInfo> products;
    public int status;

    /** Tells the callback the request's status, with no products. */
    public static void dispatchStatus(ProductListCallback callback, int status) {
        // products stays null here, so a callback must check status before reading products.
        ProductListResponse response = new ProductListResponse();
        response.status = status;
        callback.onProductListLoaded(response);
    }
}
