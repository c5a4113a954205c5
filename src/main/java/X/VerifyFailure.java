package X;

/** Email code screen state: the code did not match the one sent, or was checked for another purpose than the email code. */
public final class VerifyFailure {
    public final OtpVerifyResponse response;

    public VerifyFailure(OtpVerifyResponse response) {
        this.response = response;
    }
}
