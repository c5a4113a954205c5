package X;

/** A memory a bot noted from a user's message: its key, its text, whether it is in use, and who sent the message. */
public final class MemoryRecord {
    public final String keyId;
    public final String content;
    public final boolean enabled;
    /**
     * The sender's jid as a raw string, kept as received and not parsed.
     */
    public final String senderJid;

    public MemoryRecord(String keyId, String content, boolean enabled, String senderJid) {
        this.keyId = keyId;
        this.content = content;
        this.enabled = enabled;
        this.senderJid = senderJid;
    }
}
