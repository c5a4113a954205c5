package X;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Sends GraphQL requests. Stands in for the GraphQL endpoint, which can't be had on this machine:
 * every request is answered with an IOException saying that no endpoint is reachable, so callers
 * take their error path. A cancelled call gets no answer.
 */
public class GraphQLClient {

    /**
     * progress gets the request before any answer; onSuccess is never called.
     */
    public GraphQLCall fetch(GraphQLSuccessCallback onSuccess, GraphQLErrorCallback onError, GraphQLRequest request, Consumer<Object> progress) {
        GraphQLCall call = new GraphQLCall(request);
        progress.accept(request);
        // The call is new and not yet returned, so cancelled is always false here and onError
        // always runs.
        if (!call.cancelled) {
            onError.onError(new IOException("no GraphQL endpoint is reachable for " + request.operationName));
        }
        // Completed after the callback, so the returned call is already done.
        call.complete();
        return call;
    }

    /** Sends the request and hands its answer or its failure to the callbacks. */
    public GraphQLCall send(GraphQLRequest request, Consumer<Object> onAnswer, Consumer<Throwable> onFailure) {
        GraphQLCall call = new GraphQLCall(request);
        // onAnswer is never called; onFailure runs synchronously, before send returns.
        if (!call.cancelled) {
            onFailure.accept(new IOException("no GraphQL endpoint is reachable for " + request.operationName));
        }
        call.complete();
        return call;
    }

    /** A call of the operation through this client, to be configured and then executed. */
    public GraphqlCall newCall(GraphqlOperation operation) {
        // This only makes the call; nothing is sent until it is executed.
        return new GraphqlCall(this, operation);
    }
}
