package shared;

/** A conversation shown on a screen, which keeps when the user last touched it. */
public class ConversationItem {
    public final String id;
    /**
     * Volatile because background workers write it while other threads read it.
     */
    public volatile long lastInteractionAt;

    public ConversationItem(String id) {
        this.id = id;
    }

    /** The user touched the screen while this conversation was active. */
    public void onUserInteraction(long now) {
        // Each call overwrites the time; an earlier value is never kept.
        lastInteractionAt = now;
    }
}
