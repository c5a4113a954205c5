package X;

/** A username request could not be answered (no connection to the server). */
public final class UnavailableResponse implements UsernameResponse {
    /**
     * Stateless, so one shared instance serves every failed request.
     */
    public static final UnavailableResponse INSTANCE = new UnavailableResponse();

    private UnavailableResponse() {
    }
}
