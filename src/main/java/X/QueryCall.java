package X;

/** One GraphQL query sent as a suspend call: it resumes with the answer, or fails with a {@link GraphQlException}. */
public class QueryCall {
    public final GraphqlCall call;

    public QueryCall(GraphqlCall call) {
        this.call = call;
    }

    /** Sends the query; returns the answer, or the suspension marker while it waits. */
    public Object execute(kotlin.coroutines.Continuation continuation, FetchOptions options) {
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(continuation);
        // Set before execute so the query is sent with it.
        call.cacheable = options.cacheable;
        call.execute(new GraphqlCall.Handler() {
            @Override
            public void onResponse(Object response) {
                // A cancelled waiter is skipped, so an answer that arrives after cancellation is
                // dropped.
                if (waiting.isActive()) {
                    waiting.resumeWith(response);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (waiting.isActive()) {
                    waiting.resumeWith(kotlin.ResultKt.createFailure(GraphQlException.of(error)));
                }
            }
        });
        // Gives the answer at once if the handler has already run, else the suspension marker.
        return waiting.getResult();
    }
}
