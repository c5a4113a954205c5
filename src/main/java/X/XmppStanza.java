package X;

/** One IQ stanza to the messaging server: its id, whom it addresses and the feature it sets. */
public class XmppStanza {
    public final String id;
    public final Jid to;
    public final XmppFeatureSet feature;

    public XmppStanza(String id, Jid to, XmppFeatureSet feature) {
        this.id = id;
        this.to = to;
        this.feature = feature;
    }
}
