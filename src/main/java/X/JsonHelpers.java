package X;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON parsing and lookups that throw on bad input. */
public final class JsonHelpers {
    private JsonHelpers() {}

    public static JSONObject parseObject(String text) throws JSONException {
        // Throws JSONException for malformed text or for text that is not a JSON object.
        return new JSONObject(text);
    }

    /** The object under name; throws when there is none. */
    public static JSONObject getObject(String name, JSONObject json) throws JSONException {
        // Throws when the name is missing or its value is not an object.
        return json.getJSONObject(name);
    }
}
