package X;

import org.json.JSONObject;

/** A GraphQL request as the MEX client sends it: its call (operation) name, its variables and the model class of its answer. */
public final class MexRequest {
    public final String callName;
    public final JSONObject variables;
    public final Class<?> responseType;

    public MexRequest(String callName, JSONObject variables, Class<?> responseType) {
        this.callName = callName;
        this.variables = variables;
        this.responseType = responseType;
    }

    /**
     * The name MexRequestCallable sends to the connection and puts in its log line and error
     * messages.
     */
    public String getCallName() {
        return callName;
    }
}
