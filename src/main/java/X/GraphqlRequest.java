package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** A GraphQL request made from a {@link RequestBuilder}'s variables. */
public class GraphqlRequest extends GraphqlQuery {
    public GraphqlRequest(GraphQlCallInput params, Class<?> responseClass, String operationName) {
        super(params, responseClass, operationName);
    }

    /** The request for the builder's variables, read into responseClass, named operationName. */
    public static GraphqlRequest create(RequestBuilder builder, Class<?> responseClass, String operationName) {
        // Uses the builder's params as they stand at this call.
        return new GraphqlRequest(builder.params, responseClass, operationName);
    }

    /** The client that execute sends this request through (set by the requests that are run). */
    public GraphQLClient client;

    /** The value the answer's "data" object stands for: the object itself unless a request reads it. */
    public Object readData(org.json.JSONObject data) {
        return data;
    }

    /**
     * Sends this request through its client as a suspend call. The result is a SuccessResult holding
     * the answer as a BankListResponse, a FailureResult when the call failed, or an ExceptionResult
     * when the answer could not be read; the suspension marker while it waits.
     */
    public Object execute(kotlin.coroutines.Continuation continuation, RequestContext context) {
        PendingContinuation waiting = new PendingContinuation(continuation);
        // Without a client nothing is sent, and the continuation resumes at once with a failure
        // naming the operation.
        if (client == null) {
            waiting.resume(new FailureResult(new IllegalStateException("no client to send " + operationName)));
            return waiting.awaitResult();
        }
        client.newCall(this).execute(new GraphqlCall.Handler() {
            @Override
            public void onResponse(Object answer) {
                Result result;
                try {
                    // A non-JSONObject answer throws ClassCastException, a RuntimeException, so it
                    // becomes an ExceptionResult rather than escaping.
                    result = new SuccessResult(BankListResponse.read((org.json.JSONObject) answer, GraphqlRequest.this::readData));
                } catch (RuntimeException e) {
                    result = new ExceptionResult(e);
                }
                waiting.resume(result);
            }

            @Override
            public void onError(Throwable error) {
                waiting.resume(new FailureResult(error));
            }
        });
        // The handler may already have run by now, because GraphqlCall answers a cache hit
        // synchronously.
        return waiting.awaitResult();
    }
}
