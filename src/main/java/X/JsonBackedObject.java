package X;

import org.json.JSONObject;

/** A GraphQL reply model read from one JSON object; it shares BaseGraphQlModel's field access. */
public class JsonBackedObject extends X.BaseGraphQlModel {
    public JsonBackedObject(JSONObject json) {
        // All field access comes from BaseGraphQlModel over this JSON object.
        super(json);
    }
}
