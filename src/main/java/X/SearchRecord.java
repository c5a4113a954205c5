package X;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the status tab's recent searches: a typed query, a channel or a contact's status.
 * Records are equal when they name the same thing, so a repeated search replaces the old entry.
 */
public abstract class SearchRecord {
    static final String KEY_TYPE = "type";

    /** The record as a JSON object, for the store. */
    public abstract JSONObject toJson() throws JSONException;

    /** The record stored as json; null for a type this version does not know. */
    public static SearchRecord fromJson(JSONObject json) throws JSONException {
        // A missing or non-string type throws JSONException to the caller.
        switch (json.getString(KEY_TYPE)) {
            case TextSearchRecord.TYPE:
                return new TextSearchRecord(json.getString("query"));
            case NewsletterSearchRecord.TYPE:
                // A missing jid or timestamp throws JSONException.
                return new NewsletterSearchRecord(json.getString("jid"), json.getLong("timestamp"));
            case StatusSearchRecord.TYPE:
                return new StatusSearchRecord(json.getString("jid"));
            default:
                // Unknown types give null, so callers can skip such records instead of failing the
                // whole load.
                return null;
        }
    }
}
