package X;

/** The media poll screen's state when its poll or its sender cannot be found. */
public final class MediaPollEmptyState implements MediaPollState {
    /**
     * One shared instance with no fields; compare it by identity or instanceof.
     */
    public static final MediaPollEmptyState INSTANCE = new MediaPollEmptyState();

    private MediaPollEmptyState() {
    }
}
