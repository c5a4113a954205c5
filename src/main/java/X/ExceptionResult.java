package X;

/** A call Result whose answer came but could not be read: carries the exception reading it threw. */
public class ExceptionResult extends Result {
    public final Throwable throwable;

    public ExceptionResult(Throwable throwable) {
        // Stored unchanged; it may be any Throwable, including an Error.
        this.throwable = throwable;
    }
}
