package X;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Sends GraphQL requests. Stands in for the GraphQL endpoint, which can't be had on this machine:
 * every request is answered with an IOException saying that no endpoint is reachable, so callers
 * take their error path. A cancelled call gets no answer.
 */
public class GraphQLClient {

    public GraphQLCall fetch(GraphQLSuccessCallback onSuccess, GraphQLErrorCallback onError, GraphQLRequest request, Consumer<Object> progress) {
        GraphQLCall call = new GraphQLCall(request);
        progress.accept(request);
        if (!call.cancelled) {
            onError.onError(new IOException("no GraphQL endpoint is reachable for " + request.operationName));
        }
        call.complete();
        return call;
    }
}
