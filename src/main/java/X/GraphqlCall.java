package X;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One GraphQL operation sent through a client, answered to a {@link Handler}: the answer read into
 * the operation's response class, or the failure. A cacheable call is answered from the last
 * answer of the same operation and variables while the cache policy keeps it fresh.
 */
public class GraphqlCall {
    /** Receives a call's answer or its failure. */
    public interface Handler {
        void onResponse(Object response);

        void onError(Throwable error);
    }

    /**
     * Shared by every call. Each value is {answer time as a Long, response}, and both the read at
     * 42 and the write at 56 rely on that order.
     */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    public final GraphQLClient client;
    public final GraphqlOperation operation;
    public boolean cacheable;
    public CachePolicy cachePolicy;

    public GraphqlCall(GraphQLClient client, GraphqlOperation operation) {
        this.client = client;
        this.operation = operation;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public void execute(Handler handler) {
        // Two calls share an entry only when the operation name and the variables' string form
        // both match.
        String key = operation.operationName + operation.variables;
        if (cacheable && cachePolicy != null) {
            Object[] cached = CACHE.get(key);
            // Only cacheable calls with a policy read the cache, and cached[0] is the time written
            // at 56.
            if (cached != null && !cachePolicy.isExpired((Long) cached[0])) {
                handler.onResponse(cached[1]);
                return;
            }
        }
        client.send(operation, answer -> {
            Object response;
            try {
                response = read(answer);
            } catch (ReflectiveOperationException | RuntimeException e) {
                handler.onError(e);
                return;
            }
            // Only responses that were read successfully are stored. This check ignores the
            // policy, so calls without one still write.
            if (cacheable) {
                CACHE.put(key, new Object[] {Clock.getInstance().now(), response});
            }
            handler.onResponse(response);
        }, handler::onError);
    }

    /** The answer read into the operation's response class (a JSON answer), or as it came. */
    private Object read(Object answer) throws ReflectiveOperationException {
        // Answers that are not JSONObjects, or any answer when no response class is set, are
        // handed back unchanged.
        if (operation.responseClass == null || !(answer instanceof JSONObject)) {
            return answer;
        }
        // The response class needs a public constructor taking a JSONObject; otherwise the
        // reflective error reaches onError.
        return operation.responseClass.getConstructor(JSONObject.class).newInstance(answer);
    }
}
