package X;

/** A feature switch a request carries: 16 turns a group's history sharing on, 17 off. */
public class XmppFeatureSet {
    /**
     * XmppSender accepts only these two values and refuses any other.
     */
    public static final int HISTORY_ON = 16;
    public static final int HISTORY_OFF = 17;

    public final int feature;

    public XmppFeatureSet(int feature) {
        this.feature = feature;
    }
}
