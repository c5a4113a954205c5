package X;

/** Why a remote search failed. */
public class SearchFailure {
    /**
     * Stored as given; nothing here stops it from being null.
     */
    public final String message;

    public SearchFailure(String message) {
        this.message = message;
    }
}
