package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The GraphQL client's registry of endpoints: each named query or mutation and its persisted id. */
public class GraphqlClient {
    /**
     * Maps each name to its id, and registering a name again replaces its id. ConcurrentHashMap
     * rejects null names and ids.
     */
    private final Map<String, String> endpointIds = new ConcurrentHashMap<>();

    /** Records the persisted id of the named endpoint. */
    public void registerEndpoint(String name, String id) {
        endpointIds.put(name, id);
    }

    /** The persisted id of the named endpoint, or null when it is not known. */
    public String getEndpointId(String name) {
        return endpointIds.get(name);
    }
}
