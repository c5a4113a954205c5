package X;

/** Whom a request to the messaging server is about: the chat (a group) it addresses. */
public class XmppRequest {
    /**
     * XmppSender checks this against GroupJid; any other Jid is refused with 400.
     */
    public final Jid to;

    public XmppRequest(Jid to) {
        this.to = to;
    }
}
