package X;

/** The error state that means no error is shown. */
public final class NoError {
    public static final NoError INSTANCE = new NoError();

    /**
     * The constructor is private, so INSTANCE is the only value and callers can compare by
     * identity.
     */
    private NoError() {
    }
}
