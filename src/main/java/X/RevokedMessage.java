package X;

/** A message its sender revoked (deleted for everyone): only its key and time remain. */
public class RevokedMessage extends ChatMessage {
    /**
     * Carries no body; only the key and time reach ChatMessage.
     */
    public RevokedMessage(MessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
