package X;

/** The type of a GraphQL call's input objects: it makes their builders. */
public class GraphQlCallInputType {
    /**
     * Each call gives a new, empty builder that shares no state with others.
     */
    public GraphQlCallInputBuilder newBuilder() {
        return new GraphQlCallInputBuilder();
    }
}
