package common;

import X.NetworkConnection;
import X.NetworkResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One GraphQL (mex) query: its variables, its operation, and whether its answer may be kept and
 * reused for the same variables. Enqueuing sends it over the connection and hands the answer on.
 */
public final class MexQuery {
    /** Answers kept for queries with caching on, by operation and variables. */
    private static final Map<String, NetworkResult> CACHE = new HashMap<>();

    public final NetworkConnection connection;
    public final JSONObject variables;
    public MexOperation operation;
    public boolean cacheEnabled;

    public MexQuery(NetworkConnection connection, JSONObject variables) {
        this.connection = connection;
        this.variables = variables;
    }

    public void setOperation(MexOperation operation) {
        this.operation = operation;
    }

    /** Sends the query (or reuses its kept answer) and hands the answer to the adapter. */
    public void enqueue(MexCallbackAdapter adapter) {
        // operation must be set first, or this throws NullPointerException. The key is the
        // operation name followed by the variables' JSON text, so queries match only when that
        // text is identical.
        String key = operation.operationName + variables;
        NetworkResult result;
        // The lock covers only the map. The network call runs outside it, so two identical queries
        // may both be sent.
        synchronized (CACHE) {
            result = cacheEnabled ? CACHE.get(key) : null;
        }
        if (result == null) {
            result = connection.execute(operation.operationName, variables);
            // Only successes are kept, so a failure is sent again next time.
            if (cacheEnabled && result instanceof X.Success) {
                synchronized (CACHE) {
                    CACHE.put(key, result);
                }
            }
        }
        adapter.onResult(result);
    }
}
