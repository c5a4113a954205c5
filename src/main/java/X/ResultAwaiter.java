package X;

/**
 * The result a callback hands back to a suspended caller: the caller asks getResult() (the value,
 * or the suspended marker until the callback resumes it).
 */
public class ResultAwaiter {
    private final _1cy continuation;

    public ResultAwaiter(kotlin.coroutines.Continuation<?> caller) {
        // The caller is wrapped once here; every resume and getResult goes through this one _1cy.
        this.continuation = new _1cy(caller);
    }

    /** Hands the value to the caller. */
    public void resume(Object value) {
        continuation.resumeWith(value);
    }

    /** Hands the failure to the caller, who gets it thrown. */
    public void fail(Throwable error) {
        // Boxed as a Kotlin Result failure, so the caller gets the exception thrown rather than
        // received as a value.
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    /** The value if it came already (a failure is thrown), else the suspended marker. */
    public Object getResult() {
        return continuation.A0B();
    }
}
