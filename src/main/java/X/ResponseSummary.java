package X;

import com.lanvedor.jid.UserJid;

import java.util.Map;

/** The latest response of each guest to an event, by the guest's jid. */
public class ResponseSummary {
    public final Map<UserJid, EventResponse> responsesByJid;

    public ResponseSummary(Map<UserJid, EventResponse> responsesByJid) {
        // The map is kept as passed, not copied here, so later changes to it show through.
        this.responsesByJid = responsesByJid;
    }
}
