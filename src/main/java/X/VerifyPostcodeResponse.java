package X;

/** The server's answer to a postcode check: whether the business serves that postcode. */
public class VerifyPostcodeResponse {
    public final String postcode;
    /**
     * False when the business does not serve the postcode.
     */
    public final boolean serviceable;

    public VerifyPostcodeResponse(String postcode, boolean serviceable) {
        this.postcode = postcode;
        this.serviceable = serviceable;
    }
}
