package X;

/** The data part of a GraphQL answer: the value read from it, or null when the answer had no data. */
public class ResponseWrapper {
    /**
     * Untyped: callers cast it to the type their query reads.
     */
    public final Object value;

    public ResponseWrapper(Object value) {
        this.value = value;
    }
}
