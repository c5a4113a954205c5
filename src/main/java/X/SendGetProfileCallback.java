package X;

/** Hands the business profile the server answered (or null) to the waiting coroutine. */
public class SendGetProfileCallback {
    public final ResponseCallback callback;
    public final int variant;

    /** variant is the compiler's tag of the callback and plays no part. */
    public SendGetProfileCallback(ResponseCallback callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    public void onProfile(BusinessProfile profile) {
        // A null profile is completed as it is, so the waiting coroutine must accept null.
        callback.complete(profile);
    }
}
