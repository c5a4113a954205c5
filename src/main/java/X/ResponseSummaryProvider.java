/*
 * Scans the event's response list once, keeping per sender jid the response with the largest
 * timestamp; items that are not EventResponse are skipped.
 */
package X;

import com.lanvedor.jid.UserJid;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sums up an event's responses: each guest's latest one. */
public class ResponseSummaryProvider {
    @SuppressWarnings("rawtypes")
    public ResponseSummary summarize(Message event) {
        // Guests stay in first-answer order; a replaced response keeps its guest's position.
        Map<UserJid, EventResponse> latest = new LinkedHashMap<>();
        if (event.getResponses() != null) {
            for (Object item : event.getResponses()) {
                if (item instanceof EventResponse) {
                    EventResponse response = (EventResponse) item;
                    UserJid guest = response.getSenderJid();
                    EventResponse before = guest == null ? null : latest.get(guest);
                    // Null senders are dropped; on equal timestamps the later list item wins.
                    if (guest != null && (before == null || before.timestamp <= response.timestamp)) {
                        latest.put(guest, response);
                    }
                }
            }
        }
        return new ResponseSummary(latest);
    }
}
