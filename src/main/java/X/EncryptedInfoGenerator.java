package X;

import com.lanvedor.jid.UserJid;

/**
 * Makes the encrypted direct-connection info (the postcode, sealed with the business's public key)
 * that catalog requests carry. The business's key comes from the server, which can't be had on this
 * machine: every request answers null, saying that no encrypted info could be made.
 */
public class EncryptedInfoGenerator {

    public void generate(ResponseCallbackAdapter callback, BusinessProfile profile, UserJid jid, String postcode) {
        // Answers at once, on the caller's thread, before generate returns; the profile, jid and
        // postcode are not read.
        callback.onResult(null);
    }
}
