package X;

import org.json.JSONObject;

/** A GraphQL mutation to send: its operation name, its variables and the model class of its answer. */
public final class MutationRequest {
    public final String operationName;
    public final JSONObject variables;
    public final Class<?> responseType;

    public MutationRequest(String operationName, JSONObject variables, Class<?> responseType) {
        this.operationName = operationName;
        // Holds the builder's own variables object, so later puts on the builder show here.
        this.variables = variables;
        this.responseType = responseType;
    }
}
