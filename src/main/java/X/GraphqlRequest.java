package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** A GraphQL request made from a {@link RequestBuilder}'s variables. */
public class GraphqlRequest extends GraphqlQuery {
    public GraphqlRequest(GraphQlCallInput params, Class<?> responseClass, String operationName) {
        super(params, responseClass, operationName);
    }

    /** The request for the builder's variables, read into responseClass, named operationName. */
    public static GraphqlRequest create(RequestBuilder builder, Class<?> responseClass, String operationName) {
        return new GraphqlRequest(builder.params, responseClass, operationName);
    }
}
