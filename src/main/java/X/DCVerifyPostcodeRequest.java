package X;

import com.lanvedor.jid.UserJid;

/** Asks whether a business delivers to a postcode (direct-connection catalogs). */
public class DCVerifyPostcodeRequest {
    public final UserJid businessJid;
    public final String postcode;

    /**
     * Both fields are final, so a request keeps the business and postcode it was made with.
     */
    public DCVerifyPostcodeRequest(UserJid businessJid, String postcode) {
        this.businessJid = businessJid;
        this.postcode = postcode;
    }
}
