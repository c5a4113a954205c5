package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** The variables of a GraphQL operation, set one by one. */
public class GraphqlParams extends GraphQlCallInput {
    public void put(String key, String value) {
        // Passes the key and value unchanged to the inherited A05.
        A05(key, value);
    }
}
