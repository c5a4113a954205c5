package X;

import com.lanvedor.jid.UserJid;

/** A request for one page of a business's catalog: at most limit products after the cursor (null for the first page). */
public class ProductCatalogPageRequest {
    public final UserJid businessJid;
    public final int limit;
    public final String afterCursor;

    /**
     * Stored unchecked; pass the last page's nextCursor as afterCursor.
     */
    public ProductCatalogPageRequest(UserJid businessJid, int limit, String afterCursor) {
        this.businessJid = businessJid;
        this.limit = limit;
        this.afterCursor = afterCursor;
    }
}
