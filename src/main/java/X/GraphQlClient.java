package X;

/** The connection the catalog's GraphQL queries are sent over (a {@link NetworkConnection}). */
public class GraphQlClient extends NetworkConnection {

    /** Whether operations can reach the server: this stand-in has no reachable endpoint (see NetworkConnection). */
    public boolean isConnected() {
        // Always false, whatever the device's network.
        return false;
    }

    /** Sends request; the call hands its answer to the callback added to it. */
    public GraphQlCall send(GraphQlRequest request) {
        // The result is obtained before send returns; the call only holds it.
        return new GraphQlCall(execute(request.operationName, request.variables));
    }
}
