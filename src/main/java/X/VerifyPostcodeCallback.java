package X;

/** Told the outcome of a postcode check. */
public interface VerifyPostcodeCallback {
    /**
     * The answer may still say the postcode is not served.
     */
    void onVerified(VerifyPostcodeResponse response);

    /** reason is a short tag ("error"); error is the failure's own error value. */
    void onVerifyFailed(String reason, Object error);
}
