package X;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** The state of one voice or video call: ids, call state and status code. */
public class CallInfo {
    public final String callId;
    /** The key of the call's log entry, or null. */
    public String callKey;
    public CallState callState = CallState.NONE;
    /** The call's status code (e.g. 3: connected). */
    public int status;

    public CallInfo(String callId) {
        this.callId = callId;
    }

    /** The call's ids and state encoded as UTF-8 JSON, for a call offer. */
    public byte[] toByteArray() {
        try {
            // A null callKey is left out, as JSONObject.put removes a key whose value is null.
            JSONObject json = new JSONObject()
                    .put("call_id", callId)
                    .put("call_key", callKey)
                    .put("state", callState.name())
                    .put("status", status);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // Wrapped unchecked so that callers need no throws clause for JSONException.
            throw new IllegalStateException(e);
        }
    }
}
