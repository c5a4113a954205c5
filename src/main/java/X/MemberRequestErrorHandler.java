package X;

/** Logs a failed members request (mode 4: the request failed, 5: it timed out). */
public final class MemberRequestErrorHandler {
    public final MemberRequestFactory factory;
    public final int mode;
    /** The last error code handled, or 0. */
    public volatile int lastError;

    public MemberRequestErrorHandler(MemberRequestFactory factory, int mode) {
        this.factory = factory;
        this.mode = mode;
    }

    public void onError(int code) {
        // Set before logging; the field is volatile, so another thread reading lastError sees the
        // latest code.
        lastError = code;
        android.util.Log.w("MemberRequest", "members request failed (mode " + mode + "): " + code);
    }
}
