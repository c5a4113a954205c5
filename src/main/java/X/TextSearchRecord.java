/*
 * Represents a typed query as a recent-search entry, written to JSON under the "text" type tag.
 */
package X;

import org.json.JSONException;
import org.json.JSONObject;

/** A recent search that is the text the user typed. */
public class TextSearchRecord extends RecentSearchEntry {
    static final String TYPE = "text";

    public final String query;

    public TextSearchRecord(String query) {
        this.query = query;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put(KEY_TYPE, TYPE).put("query", query);
    }

    @Override
    public boolean equals(Object other) {
        // Equality, like hashCode, depends on query alone, so records with equal text match as
        // hash keys.
        return other instanceof TextSearchRecord && query.equals(((TextSearchRecord) other).query);
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }
}
