package X;

/** The outcome of a change to a list: success (ListResultSuccess) or a failure with its code. */
public class ListResult {
    /** Why the change failed (0 for success). */
    public final int errorCode;

    public ListResult(int errorCode) {
        // Any int is kept as given; only 0 means success.
        this.errorCode = errorCode;
    }
}
