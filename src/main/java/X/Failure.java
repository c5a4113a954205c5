package X;

/** A failed Result: the error object, its exception when it is one, and a status code (0 if none). */
public class Failure extends Result {
    public final Object error;
    public final Throwable exception;
    public final int code;

    public Failure(Object error) {
        // Without a code, the status is 0.
        this(error, 0);
    }

    public Failure(Object error, int code) {
        this.error = error;
        // Only an error that is a Throwable fills exception; any other error leaves it null.
        this.exception = error instanceof Throwable ? (Throwable) error : null;
        this.code = code;
    }
}
