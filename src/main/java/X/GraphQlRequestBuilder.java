package X;

/** The variables of a GraphQL request being built. */
public class GraphQlRequestBuilder extends RequestBuilder {
    /**
     * Takes string values only, the same as putString.
     */
    public void put(String key, String value) {
        putString(key, value);
    }
}
