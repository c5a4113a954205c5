package X;

/** A successful call Result; response is the same payload as value. */
public class SuccessResult extends Result {
    /**
     * Holds the same object as value, exposed again as response.
     */
    public final Object response;

    public SuccessResult(Object value) {
        super(value);
        this.response = value;
    }
}
