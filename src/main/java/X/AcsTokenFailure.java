package X;

/** No ACS token could be had; reason says why. */
public final class AcsTokenFailure implements AcsTokenResult {
    public final String reason;

    public AcsTokenFailure(String reason) {
        // Kept as given; null and empty reasons are not rejected.
        this.reason = reason;
    }
}
