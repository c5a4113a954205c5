package base;

import org.json.JSONObject;

/** A GraphQL reply model read from one JSON object; it shares BaseGraphQlModel's field access. */
public class GraphQLResponseBase extends X.BaseGraphQlModel {
    /**
     * json goes to BaseGraphQlModel as is. This class adds nothing to it.
     */
    public GraphQLResponseBase(JSONObject json) {
        super(json);
    }
}
