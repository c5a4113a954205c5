package X;

/** Starts GraphQL requests. */
public final class GraphQlRequests {
    private GraphQlRequests() {
    }

    /** Empty mutation variables. */
    public static MutationBuilder newParams() {
        // Each call gives a fresh builder shared with no other request.
        return new MutationBuilder();
    }
}
