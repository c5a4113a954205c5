package com.facebook.graphql.calls;

import org.json.JSONException;
import org.json.JSONObject;

/** The variables of one GraphQL call input object, kept as the JSON object that is sent. */
public class GraphQlCallInput {
    public final JSONObject params = new JSONObject();

    /** Sets one variable; a null value removes it. */
    public void A05(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad value for " + key, e);
        }
    }
}
