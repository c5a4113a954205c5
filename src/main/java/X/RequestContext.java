package X;

/** The default context of a request: no extra headers, tags or timeouts. */
public final class RequestContext {
    /**
     * Holds no state, so one shared instance stands for every default.
     */
    public static final RequestContext INSTANCE = new RequestContext();

    private RequestContext() {
    }
}
