package X;

import org.json.JSONException;
import org.json.JSONObject;

/** A recent search that opened a contact's status. */
public class StatusSearchRecord extends RecentSearchEntry {
    static final String TYPE = "status";

    public final String jidRaw;

    public StatusSearchRecord(String jidRaw) {
        this.jidRaw = jidRaw;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put(KEY_TYPE, TYPE).put("jid", jidRaw);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusSearchRecord && jidRaw.equals(((StatusSearchRecord) other).jidRaw);
    }

    @Override
    public int hashCode() {
        return jidRaw.hashCode();
    }
}
