package X;

/** A bot's linked account: its auth token and when the token expires (0: never). */
public final class LinkedAccountState {
    public final Object token;
    public final long expiresAtMillis;

    public LinkedAccountState(Object token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    public boolean isExpired(long nowMillis) {
        // Zero means the token never expires. Otherwise it is expired from the expiry instant
        // onward, so an expiry of 1000 is already expired at now 1000.
        return expiresAtMillis != 0 && nowMillis >= expiresAtMillis;
    }
}
