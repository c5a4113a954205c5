package X;

/** A code to verify: the code typed, what it was sent for ("email_otp") and the verify mode. */
public final class OtpVerifyParams {
    public final String code;
    public final String purpose;
    public final int verifyMode;

    /**
     * Immutable: all three values are fixed when the params are built.
     */
    public OtpVerifyParams(String code, String purpose, int verifyMode) {
        this.code = code;
        this.purpose = purpose;
        this.verifyMode = verifyMode;
    }
}
