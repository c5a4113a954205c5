package X;

/** Questions about the status broadcast address (status@broadcast). */
public final class StatusUtils {
    private StatusUtils() {}

    /** Whether the address is the status broadcast. */
    public static boolean isStatus(Object jid) {
        // Both user and server must match; null or any other type gives false.
        return jid instanceof Jid && "status".equals(((Jid) jid).user) && "broadcast".equals(((Jid) jid).server);
    }
}
