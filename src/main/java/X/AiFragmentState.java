package X;

/** What the immersive discovery screen shows: the feed, or its empty or error state. */
public final class AiFragmentState {
    public static final AiFragmentState FEED = new AiFragmentState(0);
    public static final AiFragmentState EMPTY = new AiFragmentState(1);
    public static final AiFragmentState ERROR = new AiFragmentState(2);

    /**
     * 0 is the feed, 1 empty and 2 error, as the shared instances use. Compare kind, since other
     * instances can be made.
     */
    public final int kind;

    public AiFragmentState(int kind) {
        this.kind = kind;
    }
}
