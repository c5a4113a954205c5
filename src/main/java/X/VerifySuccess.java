package X;

/** Email code screen state: the code was checked for the email code purpose and matched the one sent. */
public final class VerifySuccess {
    public final OtpVerifyResponse response;

    public VerifySuccess(OtpVerifyResponse response) {
        this.response = response;
    }
}
