package X;

/** A request for an email code: whether it is a resend, and the code the user was sent before (or null). */
public final class OtpRequestParams {
    /**
     * Set on a resend; otp then holds the code that was sent before.
     */
    public final boolean isResend;
    public final String otp;

    public OtpRequestParams(boolean isResend, String otp) {
        this.isResend = isResend;
        this.otp = otp;
    }
}
