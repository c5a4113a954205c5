package X;

/** A creation request that gave a value. */
public final class RequestSuccess extends RequestResult {
    public final Object value;

    /**
     * The value is kept as given, null included.
     */
    public RequestSuccess(Object value) {
        this.value = value;
    }
}
