package X;

/** A linked-accounts setting's value: whether it is allowed, until when (ms since the epoch; 0 for always). */
public final class WfalConfigValue {
    public final boolean allowed;
    /**
     * 0 means no expiry; any other value is wall-clock milliseconds since the epoch.
     */
    public final long expiresAtMs;

    public WfalConfigValue(boolean allowed, long expiresAtMs) {
        this.allowed = allowed;
        this.expiresAtMs = expiresAtMs;
    }
}
