package X;

import com.lanvedor.jid.UserJid;

/** A request for the promotions running in a business's catalog. */
public class PromotionsRequest {
    /**
     * The business whose catalog promotions are asked for.
     */
    public final UserJid businessJid;

    public PromotionsRequest(UserJid businessJid) {
        this.businessJid = businessJid;
    }
}
