package X;

import com.lanvedor.jid.UserJid;

/**
 * Receives the outcome of one product fetch for the view model that asked, through its actions
 * class (see {@link OwnerActions}): {@link #FETCHED} with the product, {@link #FAILED} with the
 * product id.
 */
public class ProductFetchCallback {
    /**
     * The action codes passed to OwnerActions.run: FETCHED goes with the product, FAILED with the
     * id only.
     */
    public static final int FETCHED = -1;
    public static final int FAILED = -2;

    public final Object owner;
    public final UserJid business;
    public final String productId;

    public ProductFetchCallback(Object owner, UserJid business, String productId) {
        this.owner = owner;
        this.business = business;
        this.productId = productId;
    }

    public void onFetched(Product product) {
        OwnerActions.run(owner, FETCHED, product);
    }

    public void onFailed() {
        // A failure passes the product id, so the owner can tell which fetch failed.
        OwnerActions.run(owner, FAILED, productId);
    }
}
