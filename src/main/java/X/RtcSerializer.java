/*
 * Builds a top-level object holding a nested payload plus type and version, and adds optional
 * fields only when they are non-null.
 */
package X;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes messages to the AI voice call as JSON (absent fields are left out). */
public final class RtcSerializer {
    private RtcSerializer() {
    }

    public static JSONObject serialize(RtcRequest request) {
        try {
            JSONObject payload = new JSONObject();
            RtcPayload body = request.payload;
            if (body.accountCenterToken != null) {
                payload.put("account_center_token", body.accountCenterToken.token);
            }
            if (body.eventType != null) {
                // The enum constant's name is written, for example "APP_BACKGROUNDED".
                payload.put("event_type", body.eventType.name());
            }
            if (body.text != null) {
                payload.put("text", body.text);
            }
            // Type and version go through put(String, Object), which in org.json removes the key
            // for a null value, so a null type or version is left out as well.
            JSONObject json = new JSONObject().put("payload", payload).put("type", request.type).put("version", request.version);
            if (request.id != null) {
                json.put("id", request.id);
            }
            if (request.timestamp != null) {
                json.put("timestamp", request.timestamp);
            }
            return json;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }
}
