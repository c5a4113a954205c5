package X;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds one GraphQL input object: its fields, with nested input objects put in by key. */
public class GraphQlCallInputBuilder {
    public final JSONObject json = new JSONObject();

    /** Sets the field key to value. */
    public GraphQlCallInputBuilder put(String key, Object value) {
        try {
            // org.json rejects NaN and infinite numbers with a JSONException.
            json.put(key, value);
        } catch (JSONException e) {
            // JSONException is checked; rethrown unchecked so that put can be chained.
            throw new IllegalArgumentException("Bad value for " + key, e);
        }
        return this;
    }

    /** Sets the field key to the nested input object that child builds. */
    public void putBuilder(GraphQlCallInputBuilder child, String key) {
        // The child's own object is put, so later puts on child still show here.
        put(key, child.json);
    }

    /** Sets the string field key of builder to value. */
    public static void putString(GraphQlCallInputBuilder builder, String value, String key) {
        builder.put(key, value);
    }
}
