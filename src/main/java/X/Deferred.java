package X;

/** A launched coroutine's future result as the program holds it: a kotlinx Deferred it wraps. */
public class Deferred extends Job {
    private final kotlinx.coroutines.Deferred deferred;

    public Deferred(kotlinx.coroutines.Deferred deferred) {
        super(deferred);
        this.deferred = deferred;
    }

    /** Suspends {@code continuation} until the result is ready and returns it. */
    public Object await(kotlin.coroutines.Continuation continuation) {
        return deferred.await(continuation);
    }

    /** Awaits the result like await; option is the caller's await option (DEFAULT: none). */
    public Object awaitResult(kotlin.coroutines.Continuation continuation, Object option) {
        // option does not change the wait.
        return await(continuation);
    }

    /** The kotlinx Deferred this wraps. */
    kotlinx.coroutines.Deferred deferred() {
        return deferred;
    }
}
