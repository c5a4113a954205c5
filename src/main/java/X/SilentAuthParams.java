package X;

/**
 * What one silent phone-number verification needs: the registration session it belongs to and the
 * operator's verification address, which is asked over the cellular network.
 */
public class SilentAuthParams {
    public final String sessionId;
    public final String verificationUrl;

    /**
     * Both values are stored as given, with no check for null or empty.
     */
    public SilentAuthParams(String sessionId, String verificationUrl) {
        this.sessionId = sessionId;
        this.verificationUrl = verificationUrl;
    }
}
