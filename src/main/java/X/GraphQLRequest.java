package X;

import org.json.JSONObject;

/** One GraphQL query or mutation to send: its operation name and its variables. */
public class GraphQLRequest {
    public final String operationName;
    public final JSONObject variables;

    public GraphQLRequest(String operationName, JSONObject variables) {
        this.operationName = operationName;
        // A null variables object becomes an empty one, so variables is never null.
        this.variables = variables == null ? new JSONObject() : variables;
    }
}
