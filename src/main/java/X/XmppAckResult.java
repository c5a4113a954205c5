package X;

/** The server accepted a request. */
public final class XmppAckResult {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final XmppAckResult INSTANCE = new XmppAckResult();

    private XmppAckResult() {
    }
}
