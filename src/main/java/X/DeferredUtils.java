package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.AwaitKt;

/** Waiting on several of the program's {@link Deferred} results at once. */
public class DeferredUtils {

    /**
     * Suspends {@code continuation} until every deferred in {@code deferreds} has its result and
     * returns the results as a list, in the same order; fails as soon as one of them fails.
     */
    public static Object awaitAll(Collection deferreds, kotlin.coroutines.Continuation continuation) {
        List<kotlinx.coroutines.Deferred> all = new ArrayList<>();
        for (Object deferred : deferreds) {
            // Unwraps the program's Deferred. Any other element must be a kotlinx Deferred or the
            // cast throws ClassCastException.
            all.add(deferred instanceof Deferred ? ((Deferred) deferred).deferred() : (kotlinx.coroutines.Deferred) deferred);
        }
        return AwaitKt.awaitAll((Collection) all, continuation);
    }

    /**
     * Suspends the caller (through its one-shot continuation) until the future completes; the caller
     * gets a {@link _1co} with the future's value or a failure. callSite numbers the caller's await.
     */
    public static Object await(java.util.concurrent.CompletableFuture<?> future, _1cy continuation, int callSite) {
        future.whenComplete((value, error) -> {
            // The future's CompletionException wrapper is removed so the caller sees the real
            // failure.
            Throwable cause = error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error;
            // A failure goes through Strings.failureOf; a value goes as it is.
            continuation.resumeWith(new _1co(cause != null ? Strings.failureOf(cause) : value));
        });
        return continuation.A0B();
    }
}
