package X;

/** Email code screen state: the code was checked for the email code purpose; the response says if it matched. */
public final class VerifySuccess {
    /**
     * Whether the code matched is in the response, not in this state.
     */
    public final OtpVerifyResponse response;

    public VerifySuccess(OtpVerifyResponse response) {
        this.response = response;
    }
}
