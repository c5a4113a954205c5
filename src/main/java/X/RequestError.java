package X;

/** A failed creation request, with its error code. */
public final class RequestError extends RequestResult {
    public final int code;

    /**
     * The code is stored as given; any int is accepted.
     */
    public RequestError(int code) {
        this.code = code;
    }
}
