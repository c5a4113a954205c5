package X;

import com.lanvedor.jid.UserJid;

/** A request for one collection of a business's catalog: the business and the collection's id. */
public class CollectionRequest {
    public final UserJid businessJid;
    public final String collectionId;

    public CollectionRequest(UserJid businessJid, String collectionId) {
        this.businessJid = businessJid;
        this.collectionId = collectionId;
    }
}
