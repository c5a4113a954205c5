/*
 * Turns a recommendation request into an unsent MexQuery with name and count as its variables. The
 * caller must set the operation before enqueue, because enqueue reads its name.
 */
package common;

import X.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the username recommendation queries, sent over the program's GraphQL connection. */
public final class MexQueryClient {
    public final NetworkConnection connection;

    public MexQueryClient(NetworkConnection connection) {
        this.connection = connection;
    }

    public MexQuery buildQuery(RecommendationRequest request) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("name", request.name);
            variables.put("count", request.count);
        } catch (JSONException e) {
            // Callers see an unchecked error instead of JSONException.
            throw new IllegalArgumentException(e);
        }
        return new MexQuery(connection, variables);
    }
}
