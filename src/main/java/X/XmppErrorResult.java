package X;

/** The server refused a request with an error code. */
public final class XmppErrorResult {
    /**
     * The refusal code, e.g. 400 (bad request) from XmppSender.
     */
    public final int code;

    public XmppErrorResult(int code) {
        this.code = code;
    }
}
