package X;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A GraphQL request in flight: it completes once its answer (or error) was delivered, or is cancelled. */
public class GraphQLCall {
    public final GraphQLRequest request;
    /**
     * A second complete returns false and does nothing, so cancel after complete changes only the
     * flag.
     */
    public final CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred(null);
    public volatile boolean cancelled;

    public GraphQLCall(GraphQLRequest request) {
        this.request = request;
    }

    /** The answer was delivered. */
    public void complete() {
        done.complete(kotlin.Unit.INSTANCE);
    }

    /** Stops the call: no answer is delivered after this. */
    public void cancel() {
        // The flag is set before completing, so anything woken by done already sees cancelled.
        cancelled = true;
        done.complete(kotlin.Unit.INSTANCE);
    }
}
