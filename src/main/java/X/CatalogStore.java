package X;

import com.lanvedor.jid.UserJid;

/** The businesses' catalog settings, read from the products the app holds. */
public class CatalogStore {
    /** Whether the business's catalog shows whether products are in stock. */
    public boolean isAvailabilityEnabled(UserJid business) {
        // The repository is looked up on every call, and nothing is cached here.
        return ((ProductRepository) ServiceRegistry.get(ProductRepository.SERVICE_ID)).tracksAvailability(business);
    }
}
