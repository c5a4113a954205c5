package X;

/** Email code screen state: the answer to a code request (isResend: for a resend). */
public final class ShowResult {
    public final OtpResponse response;
    public final boolean isResend;

    public ShowResult(OtpResponse response, boolean isResend) {
        this.response = response;
        // isResend lets a resend's answer be told apart from the first one.
        this.isResend = isResend;
    }
}
