package X;

import kotlin.coroutines.Continuation;

/** A ResponseCallback under the name some closures use for it. */
public class CallbackContinuation extends ResponseCallback {
    /**
     * Adds nothing; it behaves exactly as ResponseCallback with this continuation.
     */
    public CallbackContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
