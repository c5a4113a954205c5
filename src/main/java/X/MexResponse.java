package X;

import org.json.JSONObject;

/** The answer to a MEX request: the request, its data, and the resolver of the persisted ids of the program's calls. */
public final class MexResponse {
    /** Gives the persisted id of a call by its name, or null when it has none. */
    public interface PersistedIdResolver {
        String resolve(String callName);
    }

    public final MexRequest operation;
    public final JSONObject data;
    public final PersistedIdResolver persistedIdResolver;

    /**
     * Fields are stored as given. Built by MexRequestCallable, data is the JSON object of a
     * successful answer.
     */
    public MexResponse(MexRequest operation, JSONObject data, PersistedIdResolver persistedIdResolver) {
        this.operation = operation;
        this.data = data;
        this.persistedIdResolver = persistedIdResolver;
    }
}
