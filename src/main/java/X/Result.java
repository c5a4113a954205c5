package X;

/**
 * An operation's outcome: the base of Success and Failure (and their *Result twins), and the box
 * a suspend call's value is returned in. A00 is Kotlin's Result.exceptionOrNull.
 */
public class Result extends AvatarResult implements NetworkResult, CallResult {
    /** The boxed value (for Success, what the operation produced). */
    public final Object value;
    /** The request this result answers, when the caller keeps it. */
    public Object request;

    public Result() {
        // No value; request stays null until a caller sets it.
        this(null);
    }

    public Result(Object value) {
        this.value = value;
    }

    public Object getRequest() {
        return request;
    }

    /** The exception of a failed Kotlin Result or of a Failure, or null. */
    public static Throwable A00(Object result) {
        // A Failure is checked first. Any other value goes to ResultChecks, which covers
        // ResultFailure and kotlin.Result failures.
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return ResultChecks.exceptionOrNull(result);
    }
}
