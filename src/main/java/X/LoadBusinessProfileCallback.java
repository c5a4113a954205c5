package X;

/** Hands the business profile loaded from this device (or null) to the waiting coroutine. */
public class LoadBusinessProfileCallback {
    public final ResponseCallback callback;

    public LoadBusinessProfileCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void onLoaded(BusinessProfile profile) {
        // A null profile is passed on as it is.
        callback.complete(profile);
    }
}
