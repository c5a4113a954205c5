package common;

/** The kind of empty state a gallery shows (0: the chat's media). */
public final class EmptyStateHelper {
    /**
     * 0 is the only kind with a stated meaning, the chat's media.
     */
    public final int kind;

    public EmptyStateHelper(int kind) {
        this.kind = kind;
    }
}
