package X;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends GraphQL operations to the server. Stands in for that server, which can't be had on this
 * machine: every operation ends in a {@link Failure} saying that no endpoint is reachable.
 */
public class NetworkConnection {

    /** The operation's answer as a Success, or a Failure. */
    public NetworkResult execute(String operationName, JSONObject variables) {
        // Every call returns a new Failure whose IOException message names the operation. No call
        // ever returns Success.
        return new Failure(new IOException("no GraphQL endpoint is reachable for " + operationName));
    }
}
