package shared;

/**
 * Work a conversation screen hands to its background workers (call site 26: the user touched the
 * conversations while one was active, which records the interaction on it). Other call sites have
 * no work here.
 */
public final class DispatchedRunnable implements Runnable {
    public final ConversationHost host;
    public final ConversationItem item;
    public final int id;

    public DispatchedRunnable(ConversationHost host, ConversationItem item, int id) {
        this.host = host;
        this.item = item;
        this.id = id;
    }

    @Override
    public void run() {
        // Every other id does nothing.
        if (id == 26) {
            // The time is taken when a worker runs this, not when it was dispatched.
            item.onUserInteraction(System.currentTimeMillis());
        }
    }
}
