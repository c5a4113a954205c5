package X;

/** The connection the catalog's GraphQL queries are sent over (a {@link NetworkConnection}). */
public class GraphQlClient extends NetworkConnection {
}
