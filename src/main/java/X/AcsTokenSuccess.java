package X;

/** An ACS token for one project. */
public final class AcsTokenSuccess implements AcsTokenResult {
    public final String token;

    public AcsTokenSuccess(String token) {
        // Kept as given; nothing checks that it is non-empty.
        this.token = token;
    }
}
