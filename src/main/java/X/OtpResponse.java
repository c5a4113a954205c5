package X;

/** The answer to a code request: whether a code was sent, its length, and the error when not. */
public final class OtpResponse {
    public final boolean sent;
    public final int codeLength;
    public final String error;

    /**
     * All three fields are final; a response is built once and not changed.
     */
    public OtpResponse(boolean sent, int codeLength, String error) {
        this.sent = sent;
        this.codeLength = codeLength;
        this.error = error;
    }
}
