package X;

import com.lanvedor.ohai.HttpResponse;

/** Hands an HTTP client's response (or null when the request failed) to a waiting suspended call. */
public class ContinuationResponseCallback {
    public final PendingContinuation pending;

    public ContinuationResponseCallback(PendingContinuation pending) {
        this.pending = pending;
    }

    public void onResponse(HttpResponse response) {
        pending.resume(response);
    }

    /** The request failed: the waiting call gets no response (null). */
    public void onFailure(Throwable error) {
        android.util.Log.w("ContinuationResponseCallback", "request failed", error);
        // Resuming with null lets the suspended call continue after a failure instead of waiting
        // forever. Callers must read null as a failed request.
        pending.resume(null);
    }
}
