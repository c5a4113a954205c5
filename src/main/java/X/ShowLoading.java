package X;

/** Email code screen state: a code is being requested (isResend: for a resend). */
public final class ShowLoading {
    public final boolean isResend;

    public ShowLoading(boolean isResend) {
        // The same state is used for a first request and for a resend.
        this.isResend = isResend;
    }
}
