package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** A GraphQL operation sent as a query (its answer is read, nothing is changed). */
public class GraphqlQuery extends GraphqlOperation {
    public GraphqlQuery(GraphQlCallInput params, Class<?> responseClass, String operationName) {
        // Adds nothing to GraphqlOperation; the type alone marks a query.
        super(params, responseClass, operationName);
    }
}
