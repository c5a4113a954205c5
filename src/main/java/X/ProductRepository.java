package X;

import com.lanvedor.biz.catalog.manager.CatalogManager;
import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The products of the businesses' catalogs that the app holds, by business and product id. A
 * stored product is announced to the catalog observers.
 */
public class ProductRepository {
    /** Its id among the app's services. */
    public static final int SERVICE_ID = 67851;

    /**
     * A concurrent map, so reads from the fetch executor need no lock.
     */
    private final Map<String, Product> products = new ConcurrentHashMap<>();

    private static String key(UserJid business, String productId) {
        // For example, raw string R and product id 9 give the key "R/9".
        return business.getRawString() + "/" + productId;
    }

    /** The stored product, or null. */
    public Product getProduct(UserJid business, String productId) {
        return products.get(key(business, productId));
    }

    /** Stores the product of the business and tells the catalog observers. */
    public void put(UserJid business, Product product) {
        // The product is stored before the observers are told, so they can read the new product.
        products.put(key(business, product.productId), product);
        ((CatalogManager) ServiceRegistry.get(CatalogManager.SERVICE_ID)).notifyChanged(business);
    }

    /** Whether the business reports the availability of its products (any stored product has it). */
    public boolean tracksAvailability(UserJid business) {
        // The trailing slash stops one business's prefix from matching a longer raw string that
        // merely starts with it.
        String prefix = business.getRawString() + "/";
        // This scans every stored product, so the cost grows with the whole repository.
        for (Map.Entry<String, Product> entry : products.entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue().available != null) {
                return true;
            }
        }
        return false;
    }
}
