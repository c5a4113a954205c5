package X;

/** A reference to a stored message: its key and its timestamp. */
public final class MessageRef {
    public final MessageKey key;
    public final long timestamp;

    /**
     * Both values are stored as given. A null key is not rejected here.
     */
    public MessageRef(MessageKey key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
