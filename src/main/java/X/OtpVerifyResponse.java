package X;

/** The answer to a code check: whether the code matched the one sent. */
public final class OtpVerifyResponse {
    public final boolean verified;

    public OtpVerifyResponse(boolean verified) {
        // False for any mismatch, including when no code was issued.
        this.verified = verified;
    }
}
