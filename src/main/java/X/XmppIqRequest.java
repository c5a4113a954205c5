package X;

/**
 * A "set" IQ about a request's chat; of its optional parts only the feature to turn on or off is
 * used (the others are null), and {@link #stanza} is what goes to the server.
 */
public class XmppIqRequest {
    public final Object stanza;

    public XmppIqRequest(XmppRequest request, Object a, Object b, Object c, Object d, XmppFeatureSet enable, XmppFeatureSet disable, String id) {
        // When both are given, enable wins; when both are null, the stanza carries no feature and
        // XmppSender refuses it.
        this.stanza = new XmppStanza(id, request.to, enable != null ? enable : disable);
    }
}
