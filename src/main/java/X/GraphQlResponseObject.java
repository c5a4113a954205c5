package X;

import org.json.JSONObject;

/** A GraphQL reply model read from one JSON object; it shares BaseGraphQlModel's field access. */
public class GraphQlResponseObject extends X.BaseGraphQlModel {
    /**
     * Only passes json to BaseGraphQlModel; the class adds no fields.
     */
    public GraphQlResponseObject(JSONObject json) {
        super(json);
    }
}
