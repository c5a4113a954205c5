package X;

import com.facebook.graphql.calls.GraphQlCallInput;

import org.json.JSONException;
import org.json.JSONObject;

/** The variables of a GraphQL mutation being built. */
public class MutationBuilder {
    public final JSONObject variables = new JSONObject();

    /** Sets the variable key to the input object. */
    public void putObject(GraphQlCallInput input, String key) {
        put(key, input.params);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        try {
            // A null value removes the key rather than storing JSON null.
            variables.put(key, value);
        } catch (JSONException e) {
            // Only a NaN or infinite number or a null key ends here; rethrown unchecked.
            throw new IllegalArgumentException("Bad value for " + key, e);
        }
    }
}
