package X;

import java.util.ArrayList;
import java.util.List;

/** Records the call-link events of a screen: where the link was made and of which kind. */
public class CallLinkEventLogger {

    /** One recorded event. */
    public static final class Entry {
        public final String callId;
        public final String linkToken;
        public final int surface;
        public final Integer action;
        public final String error;
        public final int linkType;

        Entry(String callId, String linkToken, int surface, Integer action, String error, int linkType) {
            this.callId = callId;
            this.linkToken = linkToken;
            this.surface = surface;
            this.action = action;
            this.error = error;
            this.linkType = linkType;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    /** Records an event: the surface it came from (e.g. 31 create, 49 edit) and the link type (16 call link). */
    public void record(String callId, String linkToken, int surface, Integer action, String error, int linkType) {
        // record only appends, so entries grows with every event for the logger's life.
        entries.add(new Entry(callId, linkToken, surface, action, error, linkType));
        // Only surface and link type reach the log, while ids, token and error stay in entries.
        android.util.Log.i("CallLinkEventLogger", "surface=" + surface + " linkType=" + linkType);
    }
}
