package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * A GraphQL request whose variables can still be filled in (made empty, then given its input), or
 * one made from a {@link RequestBuilder}'s variables.
 */
public class GraphQlRequest extends GraphqlOperation {
    /** An empty request; its name and response class are given when it is sent. */
    public GraphQlRequest() {
        // Empty variables with no response class or name; GraphQlRequestFactory.create supplies
        // those later.
        super(new GraphQlCallInput(), null, null);
    }

    public GraphQlRequest(GraphQlCallInput params, Class<?> responseClass, String operationName) {
        super(params, responseClass, operationName);
    }

    /** The request for the builder's variables, read into responseClass, named operationName. */
    public static GraphQlRequest create(RequestBuilder builder, Class<?> responseClass, String operationName) {
        // responseClass and operationName are passed on as given.
        return new GraphQlRequest(builder.params, responseClass, operationName);
    }
}
