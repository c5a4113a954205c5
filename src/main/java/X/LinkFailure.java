package X;

/** Linking failed with the server's error code (409 already linked, 419 community full, 429 too many requests, …). */
public final class LinkFailure extends LinkResult {
    /**
     * The server's code as received, with no mapping or range check here.
     */
    public final int code;

    public LinkFailure(int code) {
        this.code = code;
    }
}
