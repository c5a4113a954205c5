package X;

/** Makes the calls of GraphQL queries through the app's GraphQL client. */
public final class GraphQlClients {
    private GraphQlClients() {
    }

    /** A call of the query; the bots' flags are the caller's (the query is the same either way). */
    public static QueryCall newCall(GraphQlQuery query, BotFeatureFlags flags) {
        // The query must be a GraphqlOperation, or the cast fails; flags is not used.
        return new QueryCall(ServiceLocator.get(GraphQLClient.class).newCall((GraphqlOperation) query));
    }
}
