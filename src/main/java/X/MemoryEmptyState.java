package X;

/** The bot memory screen when the bot remembers nothing, with the string resource it shows. */
public final class MemoryEmptyState {
    /**
     * A string resource id; resolve it before showing.
     */
    public final int message;

    public MemoryEmptyState(int message) {
        this.message = message;
    }
}
