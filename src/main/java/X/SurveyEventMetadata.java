package X;

import com.lanvedor.jid.UserJid;

/** Who a survey event is about, its type and source, and when it happened. */
public final class SurveyEventMetadata {
    public final UserJid userJid;
    /**
     * type and source may be null, and toString prints them as "null".
     */
    public final Integer type;
    public final Integer source;
    public final long timestamp;

    public SurveyEventMetadata(UserJid userJid, Integer type, Integer source, long timestamp) {
        this.userJid = userJid;
        this.type = type;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // For example, "user=null type=1 source=2 at=0" for a null user.
        return "user=" + userJid + " type=" + type + " source=" + source + " at=" + timestamp;
    }
}
