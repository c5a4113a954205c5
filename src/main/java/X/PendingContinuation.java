package X;

/**
 * A suspended call waiting for one result from a callback: resumed at most once, before or after
 * awaitResult() is asked (Kotlin's SafeContinuation, see {@link _1cy}).
 */
public final class PendingContinuation {
    private final _1cy safe;

    public PendingContinuation(kotlin.coroutines.Continuation<?> caller) {
        this.safe = new _1cy(caller);
    }

    /** Hands the result to the waiting call. */
    public void resume(Object value) {
        // value is handed over as the result itself; an error must go through fail instead.
        safe.resumeWith(value);
    }

    /** Fails the waiting call with error. */
    public void fail(Throwable error) {
        // The error is wrapped as a Kotlin Result failure, so the resumed caller throws it.
        safe.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    /** The result if it came already, else Kotlin's suspended marker (the caller is resumed later). */
    public Object awaitResult() {
        return safe.A0B();
    }
}
