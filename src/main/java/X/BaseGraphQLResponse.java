package X;

import org.json.JSONObject;

/** A GraphQL reply model read from one JSON object; it shares BaseGraphQlModel's field access. */
public class BaseGraphQLResponse extends X.BaseGraphQlModel {
    /**
     * Keeps the (JSONObject) constructor that wrap looks up by reflection.
     */
    public BaseGraphQLResponse(JSONObject json) {
        super(json);
    }
}
