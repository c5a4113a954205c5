package X;

/** ML work the user is waiting for; an urgent one goes before queued work that is not. */
public class ImmediateRequest extends MLTaskRequest {
    public final boolean urgent;

    public ImmediateRequest(Object key, boolean urgent) {
        super(key);
        // The key goes to MLTaskRequest; this class adds only the urgent flag.
        this.urgent = urgent;
    }
}
