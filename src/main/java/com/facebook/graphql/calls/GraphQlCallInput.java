package com.facebook.graphql.calls;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The variables of one GraphQL call input object, kept as the JSON object that is sent. */
public class GraphQlCallInput {
    /** Makes new input objects. */
    public static final X.CallInputFactory FACTORY = new X.CallInputFactory();

    public final JSONObject params = new JSONObject();

    /** Sets one variable; a null value removes it. */
    public void A05(String key, Object value) {
        // A JSONException (e.g. for a NaN or infinite number) becomes unchecked, so callers need
        // no try.
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad value for " + key, e);
        }
    }

    /** Sets one variable to a list, sent as a JSON array in the list's order. */
    public void putList(String key, List<?> values) {
        // The list's elements are copied now, so later changes to the list are not sent.
        A05(key, new JSONArray(values));
    }

    /** The input object type of the calls' inputs. */
    public static final X.GraphQlCallInputType A02 = new X.GraphQlCallInputType();
}
