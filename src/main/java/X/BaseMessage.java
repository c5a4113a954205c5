package X;

/** What every stored message has: its key (chat, direction and id). Message adds the rest. */
public class BaseMessage<K extends MessageKey> {
    /**
     * Final: the field is set once at construction and never reassigned.
     */
    public final K key;

    public BaseMessage(K key) {
        this.key = key;
    }
}
