package X;

/**
 * One sent GraphQL operation: the callback added to it gets the server's answer (the response, or
 * the failure's code).
 */
public class GraphQlCall {
    /** What a call's answer is handed to. */
    public interface Listener {
        void onSuccess(Object response);

        void onError(int code);
    }

    public final NetworkResult result;

    public GraphQlCall(NetworkResult result) {
        this.result = result;
    }

    /** Hands the answer to the adapter's listener. */
    public void addCallback(ResponseCallbackAdapter adapter) {
        // Anything that is not a Failure is cast to Success; any other NetworkResult type throws
        // ClassCastException.
        if (result instanceof Failure) {
            // The listener is called at once, on the caller's thread, once for each addCallback.
            adapter.listener.onError(((Failure) result).code);
        } else {
            adapter.listener.onSuccess(((Success) result).data);
        }
    }
}
