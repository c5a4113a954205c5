package X;

/** A business's public key as the server answers it: the key's id, the key, and when it expires (seconds since the epoch). */
public class BusinessPublicKeyResponse {
    public final String keyId;
    public final String publicKey;
    /**
     * Seconds, not milliseconds: multiply by 1000 before comparing with System.currentTimeMillis.
     */
    public final long expiration;

    public BusinessPublicKeyResponse(String keyId, String publicKey, long expiration) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.expiration = expiration;
    }
}
