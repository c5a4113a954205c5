package X;

import org.json.JSONException;
import org.json.JSONObject;

/** A recent search that opened a channel; timestamp is when it was searched. */
public class NewsletterSearchRecord extends RecentSearchEntry {
    /**
     * Written as the record's type so readers can tell channel searches from other kinds.
     */
    static final String TYPE = "newsletter";

    public final String jidRaw;
    public final long timestamp;

    public NewsletterSearchRecord(String jidRaw, long timestamp) {
        this.jidRaw = jidRaw;
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Readers of stored searches must use these same keys: "jid" and "timestamp".
        return new JSONObject().put(KEY_TYPE, TYPE).put("jid", jidRaw).put("timestamp", timestamp);
    }

    /** Equal when it names the same channel, whenever it was searched. */
    @Override
    public boolean equals(Object other) {
        // timestamp is ignored, so searching a channel again equals its older entry and can
        // replace it in a set.
        return other instanceof NewsletterSearchRecord && jidRaw.equals(((NewsletterSearchRecord) other).jidRaw);
    }

    @Override
    public int hashCode() {
        // Hashes only jidRaw, to agree with equals. jidRaw must not be null.
        return jidRaw.hashCode();
    }
}
