package X;

/** The avatar config could not be fetched because of an I/O (network) problem. */
public final class NetworkError extends AvatarError {
    public NetworkError(Throwable cause) {
        // Passes the I/O failure up to AvatarError unchanged.
        super(cause);
    }
}
