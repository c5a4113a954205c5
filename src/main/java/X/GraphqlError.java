package X;

import org.json.JSONArray;
import org.json.JSONObject;

/** One error of a GraphQL answer: its code, type and message as the server sent them. */
public class GraphqlError {
    public final int code;
    public final int type;
    public final String message;

    public GraphqlError(int code, int type, String message) {
        this.code = code;
        this.type = type;
        this.message = message;
    }

    /** The first error of the answer's "errors" list, or null when it has none. */
    public static GraphqlError firstOf(JSONObject answer) {
        // A missing "errors" list, an empty one, or a first element that is not an object all give
        // null.
        JSONArray errors = answer.optJSONArray("errors");
        JSONObject error = errors != null ? errors.optJSONObject(0) : null;
        if (error == null) {
            return null;
        }
        // A missing code reads as -1, a missing type as 0, and a missing message as null.
        return new GraphqlError(error.optInt("code", -1), error.optInt("type", 0), error.optString("message", null));
    }
}
