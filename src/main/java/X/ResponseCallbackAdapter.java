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
        callback.complete(value);
    }
}
