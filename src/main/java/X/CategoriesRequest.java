package X;

import com.lanvedor.jid.UserJid;

/** A request for the product categories of a business's catalog. */
public class CategoriesRequest {
    public final UserJid businessJid;

    /**
     * The catalog is named by business alone, with no paging or filter.
     */
    public CategoriesRequest(UserJid businessJid) {
        this.businessJid = businessJid;
    }
}
