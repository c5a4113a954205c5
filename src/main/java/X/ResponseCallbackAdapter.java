package X;

/** Hands a callback-style answer to the waiting coroutine's {@link ResponseCallback}. */
public class ResponseCallbackAdapter {
    public final ResponseCallback callback;
    public final int variant;

    /** variant is the compiler's tag of the callback and plays no part. */
    public ResponseCallbackAdapter(ResponseCallback callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    public void onResult(Object value) {
        // Only for adapters made with a callback; the listener constructor leaves callback null.
        callback.complete(value);
    }

    /** The listener a GraphQL call hands its answer to (null for a coroutine's callback). */
    public GraphQlCall.Listener listener;

    /** An adapter handing a GraphQL call's answer to listener. */
    public ResponseCallbackAdapter(GraphQlCall.Listener listener) {
        // No coroutine waits here, so variant is 0 and callback is null in the listener form.
        this.callback = null;
        this.variant = 0;
        this.listener = listener;
    }
}
