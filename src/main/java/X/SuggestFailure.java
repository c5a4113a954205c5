package X;

/** Suggesting groups failed: the text saying why. */
public final class SuggestFailure extends LinkResult {
    /**
     * A string resource id, resolved against the app's resources.
     */
    public final int messageRes;

    public SuggestFailure(int messageRes) {
        this.messageRes = messageRes;
    }
}
