package X;

import com.lanvedor.jid.UserJid;

/** Told a business's public key (used to encrypt what is sent to its direct connection), or that it could not be had. */
public interface BusinessPublicKeyListener {
    void onPublicKeyReceived(UserJid businessJid, String keyId, String publicKey, long expiration);

    /**
     * On failure only the business is passed, with no reason.
     */
    void onPublicKeyFailed(UserJid businessJid);
}
