package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** Collects the variables of one GraphQL request before it is made into a request. */
public class RequestBuilder {
    public final GraphQlCallInput params = new GraphQlCallInput();

    /** Sets one string variable. */
    public void putString(String key, String value) {
        params.A05(key, value);
    }
}
