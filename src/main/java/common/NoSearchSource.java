package common;

/** The search state when no media search is active. */
public final class NoSearchSource {
    /**
     * A single instance, so the no-search state can be compared by identity.
     */
    public static final NoSearchSource INSTANCE = new NoSearchSource();

    private NoSearchSource() {
    }
}
