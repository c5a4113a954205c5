package X;

/** A request for on-device ML work (e.g. transcribing one voice message), known by its key. */
public abstract class MLTaskRequest {
    /**
     * No equals is defined here, so two requests with the same key are still different objects.
     * Callers must compare keys.
     */
    private final Object key;
    /** When the request was made, for dropping requests that waited too long. */
    public final long createdAtMillis = System.currentTimeMillis();

    protected MLTaskRequest(Object key) {
        this.key = key;
    }

    /** The work's identity: requests with the same key are the same work. */
    public Object key() {
        return key;
    }
}
