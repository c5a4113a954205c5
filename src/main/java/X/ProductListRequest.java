package X;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** A request for several products of a business's catalog, by id. */
public class ProductListRequest {
    public final UserJid businessJid;
    /**
     * The list is kept, not copied, so later changes to it show here.
     */
    public final List<String> productIds;

    public ProductListRequest(UserJid businessJid, List<String> productIds) {
        this.businessJid = businessJid;
        this.productIds = productIds;
    }
}
