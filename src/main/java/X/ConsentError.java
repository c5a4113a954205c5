package X;

/** Asking for the status failed; codes 2 and 3 are final, the others are retried. */
public class ConsentError extends ConsentStatus {
    /**
     * May be null, which is neither of the final codes 2 and 3.
     */
    public final Integer code;

    public ConsentError(Integer code) {
        super("error");
        this.code = code;
    }
}
