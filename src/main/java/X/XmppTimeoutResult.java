package X;

/** The server did not answer a request in time. */
public final class XmppTimeoutResult {
    public static final XmppTimeoutResult INSTANCE = new XmppTimeoutResult();

    private XmppTimeoutResult() {
    }
}
