package X;

import com.lanvedor.jid.UserJid;

/** A request for one product of a business's catalog. */
public class ProductRequest {
    public final UserJid businessJid;
    /**
     * This is the product within businessJid's catalog; neither value is checked.
     */
    public final String productId;

    public ProductRequest(UserJid businessJid, String productId) {
        this.businessJid = businessJid;
        this.productId = productId;
    }
}
