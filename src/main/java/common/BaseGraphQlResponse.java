package common;

import org.json.JSONObject;

/** A GraphQL reply model read from one JSON object; it shares BaseGraphQlModel's field access. */
public class BaseGraphQlResponse extends X.BaseGraphQlModel {
    public BaseGraphQlResponse(JSONObject json) {
        // The JSON object is handed straight to BaseGraphQlModel.
        super(json);
    }
}
