package X;

/** How a chat with a discovered bot was entered: the session, the feed position and the entry detail. */
public final class ChatEntryInfo {
    public final Object session;
    /** The feed position the chat was entered from, or null. */
    public final Integer position;
    public final Object detail;

    public ChatEntryInfo(Object session, Object position, Object detail) {
        this.session = session;
        // Anything that is not an Integer, a Long or null included, becomes null.
        this.position = position instanceof Integer ? (Integer) position : null;
        this.detail = detail;
    }
}
