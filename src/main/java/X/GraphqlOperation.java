package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * One GraphQL query or mutation ready to send: its variables, the class its response is read into,
 * and its operation name.
 */
public class GraphqlOperation extends GraphQLRequest implements GraphQlQuery {
    public final GraphQlCallInput params;
    public final Class<?> responseClass;

    public GraphqlOperation(GraphQlCallInput params, Class<?> responseClass, String operationName) {
        // The request's variables come from the input's params field, and the input itself is kept
        // too.
        super(operationName, params.params);
        this.params = params;
        this.responseClass = responseClass;
    }
}
